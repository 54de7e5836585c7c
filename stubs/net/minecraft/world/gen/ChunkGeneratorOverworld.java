// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world.gen;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Plain stand-in for the default generator: bedrock at y 0, stone up to y 59, dirt to 62 and a
 * grass surface at 63 (sea level), everywhere. No noise, caves or ores.
 */
public class ChunkGeneratorOverworld implements IChunkGenerator {
    private final World field_185995_n;
    private final long seed;

    public ChunkGeneratorOverworld(World worldIn, long seed, boolean mapFeaturesEnabledIn, String generatorOptions) {
        this.field_185995_n = worldIn;
        this.seed = seed;
    }

    @Override
    public void func_185931_b(int x, int z) {
    }

    @Override
    public IBlockState generatedStateAt(int x, int y, int z) {
        if (y == 0) return Blocks.field_150357_h.func_176223_P();
        if (y > 0 && y < 60) return Blocks.field_150348_b.func_176223_P();
        if (y >= 60 && y < 63) return Blocks.field_150346_d.func_176223_P();
        if (y == 63) return Blocks.field_150349_c.func_176223_P();
        return Blocks.field_150350_a.func_176223_P();
    }
}
