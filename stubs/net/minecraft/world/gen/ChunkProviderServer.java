// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world.gen;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** Keeps which chunks of a world have been generated. */
public class ChunkProviderServer implements IChunkProvider {
    public final IChunkGenerator field_186029_c;
    private final World world;
    private final Set<Long> generated = new HashSet<Long>();

    public ChunkProviderServer(World worldIn, IChunkGenerator chunkGeneratorIn) {
        this.world = worldIn;
        this.field_186029_c = chunkGeneratorIn;
    }

    public static long key(int x, int z) {
        return ((long) x & 4294967295L) | ((long) z & 4294967295L) << 32;
    }

    /** Marks (x, z) generated; false if it already was. */
    public boolean markGenerated(int x, int z) {
        return generated.add(key(x, z));
    }

    @Override
    public boolean func_191062_e(int x, int z) { return generated.contains(key(x, z)); }
}
