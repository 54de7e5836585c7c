// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A block plus its property values. States are interned per block, so equal states are the same object. */
public class BlockStateImpl implements IBlockState {
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> properties;

    public BlockStateImpl(Block block, Map<IProperty<?>, Comparable<?>> properties) {
        this.block = block;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<IProperty<?>, Comparable<?>>(properties));
    }

    @Override public Block func_177230_c() { return block; }
    @Override public Collection<IProperty<?>> func_177227_a() { return properties.keySet(); }

    @Override
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> v = properties.get(property);
        if (v == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return property.func_177699_b().cast(v);
    }

    @Override
    public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
        if (!properties.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value);
        }
        Map<IProperty<?>, Comparable<?>> copy = new LinkedHashMap<IProperty<?>, Comparable<?>>(properties);
        copy.put(property, value);
        return block.internState(copy);
    }

    @Override public Material func_185904_a() { return block.func_149688_o(this); }
    @Override public float func_185887_b(World worldIn, BlockPos pos) { return block.func_176195_g(this, worldIn, pos); }
    @Override public AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos) { return block.func_180646_a(this, worldIn, pos); }
    @Override public AxisAlignedBB func_185900_c(IBlockAccess blockAccess, BlockPos pos) { return block.func_185496_a(this, blockAccess, pos); }
    @Override public RayTraceResult func_185910_a(World worldIn, BlockPos pos, Vec3d start, Vec3d end) { return block.func_180636_a(this, worldIn, pos, start, end); }
    @Override public int getLightOpacity(IBlockAccess world, BlockPos pos) { return block.getLightOpacity(this, world, pos); }
    @Override public int func_185906_d() { return block.func_149750_m(this); }

    @Override
    public String toString() {
        // Properties print as a Java map in braces here, while vanilla prints them in square
        // brackets as name=value pairs.
        return String.valueOf(block.getRegistryName()) + (properties.isEmpty() ? "" : properties.toString());
    }
}
