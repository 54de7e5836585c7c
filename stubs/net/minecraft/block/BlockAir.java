// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockAir extends Block {
    public BlockAir() {
        super(Material.field_151579_a);
    }

    @Override public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return field_185506_k; }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149703_v() { return false; }
    @Override public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) { return false; }
    @Override public int func_149745_a(java.util.Random random) { return 0; }
}
