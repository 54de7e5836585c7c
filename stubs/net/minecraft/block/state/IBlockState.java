// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block.state;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Declares, with no bodies or defaults, the block-state queries the mod calls; those about a place
 * take a world or block access and a position.
 */
public interface IBlockState {
    Block func_177230_c();

    Collection<IProperty<?>> func_177227_a();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    Material func_185904_a();

    float func_185887_b(World worldIn, BlockPos pos);

    AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos);

    AxisAlignedBB func_185900_c(IBlockAccess blockAccess, BlockPos pos);

    RayTraceResult func_185910_a(World worldIn, BlockPos pos, Vec3d start, Vec3d end);

    int getLightOpacity(IBlockAccess world, BlockPos pos);

    int func_185906_d();
}
