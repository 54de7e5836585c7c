// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A Forge fluid block: no collision box, level 0 is the source. */
public class BlockFluidClassic extends Block {
    public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);

    /**
     * Forge's BlockFluidClassic extends BlockFluidBase and also takes a Fluid; this one takes only
     * a material and has no tick logic, so the block never flows.
     */
    public BlockFluidClassic(Material material) {
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LEVEL, Integer.valueOf(0)));
        this.func_149713_g(3);
    }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { LEVEL }); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(LEVEL).intValue(); }
    @Override public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return field_185506_k; }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) { return hitIfLiquid && state.func_177229_b(LEVEL).intValue() == 0; }
    @Override public int func_149745_a(java.util.Random random) { return 0; }
}
