// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase implements IStateMapper {
    protected Map<IBlockState, ModelResourceLocation> field_178133_b = new LinkedHashMap<IBlockState, ModelResourceLocation>();

    /** getModelResourceLocation */
    protected abstract ModelResourceLocation func_178132_a(IBlockState state);
}
