// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world.gen;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public interface IChunkGenerator {
    /** Vanilla decoration pass for chunk (x, z); runs before the mod generators. */
    void func_185931_b(int x, int z);

    /**
     * Stand-in for the chunk's generated terrain: the block the generator put at (x, y, z). The
     * world stores only blocks set after generation and asks this for the rest.
     */
    default IBlockState generatedStateAt(int x, int y, int z) {
        return Blocks.field_150350_a.func_176223_P();
    }
}
