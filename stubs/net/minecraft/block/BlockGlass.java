// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/** See-through full block (glass, slime): lets light through and drops nothing when broken unless told otherwise. */
public class BlockGlass extends Block {
    private final boolean dropsNothing;

    public BlockGlass(Material materialIn, boolean dropsNothing) {
        super(materialIn);
        this.dropsNothing = dropsNothing;
    }

    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public int func_149745_a(Random random) { return dropsNothing ? 0 : 1; }
}
