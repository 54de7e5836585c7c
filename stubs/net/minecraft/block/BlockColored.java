// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;

/** Wool and the other sixteen-colour blocks; the metadata is the colour's ordinal (white 0 .. black 15). */
public class BlockColored extends Block {
    public static final PropertyEnum<EnumDyeColor> field_176581_a = PropertyEnum.func_177709_a("color", EnumDyeColor.class);

    public BlockColored(Material materialIn) {
        super(materialIn);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176581_a, EnumDyeColor.values()[0]));
    }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176581_a }); }

    @Override public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176581_a).ordinal(); }

    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176581_a).ordinal(); }
}
