// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/** The models chosen for items (per metadata), item mesh definitions and block state mappers; kept for lookup. */
public class ModelLoader {
    private static final Map<Pair<Item, Integer>, ModelResourceLocation> customModels = new HashMap<Pair<Item, Integer>, ModelResourceLocation>();
    private static final Map<Item, ItemMeshDefinition> customMeshDefinitions = new HashMap<Item, ItemMeshDefinition>();
    private static final Map<Block, IStateMapper> customStateMappers = new HashMap<Block, IStateMapper>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        customModels.put(Pair.of(item, metadata), model);
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
        customMeshDefinitions.put(item, meshDefinition);
    }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        customStateMappers.put(block, mapper);
    }
}
