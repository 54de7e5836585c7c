// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Water or lava: no collision box, traced only when the caller asks to stop on liquids (source blocks). */
public class BlockLiquid extends Block {
    public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

    public BlockLiquid(Material materialIn) {
        super(materialIn);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176367_b, Integer.valueOf(0)));
        this.func_149713_g(materialIn == Material.field_151587_i ? 255 : 3);
    }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176367_b }); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176367_b).intValue(); }
    @Override public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return field_185506_k; }
    @Override public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
        return hitIfLiquid && state.func_177229_b(field_176367_b).intValue() == 0;
    }

    @Override public int func_149745_a(java.util.Random random) { return 0; }
}
