// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world.chunk;

public interface IChunkProvider {
    /** Whether chunk (x, z) has been generated. */
    boolean func_191062_e(int x, int z);
}
