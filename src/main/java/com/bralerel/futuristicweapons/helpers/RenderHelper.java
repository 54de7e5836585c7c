/*
 * Binds item and block models on the client by turning each object's kind and registry path into a
 * model location in the futuristicweapons domain. registerBlockModel gives fluid blocks one shared
 * fluid variant and passes blocks that are not BlockBase on to registerItemModel.
 * registerItemModel records weapon and ammo locations in IMPORTANT_CACHES. Both first call
 * isClient, so on a server they do nothing.
 */
package com.bralerel.futuristicweapons.helpers;

import com.bralerel.futuristicweapons.block.BlockBase;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal;
import com.bralerel.futuristicweapons.items.material.ItemFWPart;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RenderHelper {

	public static Item registerItemModel(Item item) {
		if (RenderHelper.isClient()) {
			// Only the first matching branch runs, so an item that is both an IEnergyWeapon and an
			// ItemAmmo would get the weapon model. Part and metal items map each enum constant's
			// damage value to material/<lowercased name>; for example,
			// SUPERCONDUCTING_ELECTROMAGNET becomes
			// futuristicweapons:material/superconducting_electromagnet.
			if (item instanceof ItemFWPart) {
				for (ItemFWPart.EnumPartType i : ItemFWPart.EnumPartType.values())
					ModelLoader.setCustomModelResourceLocation(item, i.damage, new ModelResourceLocation("futuristicweapons:material/" + i.name().toLowerCase(), "inventory"));
			} else if (item instanceof ItemFWMetal) {
				for (ItemFWMetal.EnumMetalType i : ItemFWMetal.EnumMetalType.values())
					ModelLoader.setCustomModelResourceLocation(item, i.damage, new ModelResourceLocation("futuristicweapons:material/" + i.name().toLowerCase(), "inventory"));
			} else if (item instanceof IEnergyWeapon) {
				ModelResourceLocation mrl = new ModelResourceLocation("futuristicweapons:weapon/" + item.getRegistryName().func_110623_a() + "/main", "inventory");
				ModelLoader.setCustomModelResourceLocation(item, 0, mrl);
				IMPORTANT_CACHES.put(item, mrl);
			} else if (item instanceof ItemAmmo) {
				ModelResourceLocation mrl = new ModelResourceLocation("futuristicweapons:ammo/" + item.getRegistryName().func_110623_a(), "inventory"); 
				ModelLoader.setCustomModelResourceLocation(item, 0, mrl);
				IMPORTANT_CACHES.put(item, mrl);
				// Ammo with a fired state gets a second model at metadata 1 under
				// ammo/active/<path>, next to the metadata 0 model cached above.
				if (((ItemAmmo) item).hasFiredState()) {
					ModelLoader.setCustomModelResourceLocation(item, 1, new ModelResourceLocation("futuristicweapons:ammo/active/" + item.getRegistryName().func_110623_a(), "inventory")); 
				}
			} else if (item.func_77614_k()) {
				// One model per metadata from 0 up to, but not including, func_77612_l(), named
				// <path>_0, <path>_1 and so on.
				for (int i = 0; i < item.func_77612_l(); i++) {
					ModelLoader.setCustomModelResourceLocation(item, i, new ModelResourceLocation("futuristicweapons:" + item.getRegistryName().func_110623_a() + "_" + i, "inventory"));
				}
			} else {
				ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("futuristicweapons:" + item.getRegistryName().func_110623_a(), "inventory"));
			}
		}
		return item;
	}
	
	/**
	 * Filled only by registerItemModel on the client, and only with the metadata 0 location. As a
	 * static initializer it exists before any static method can run, even though it is declared
	 * below one.
	 */
	public static final Map<Item, ModelResourceLocation> IMPORTANT_CACHES = new HashMap<>();

	public static void registerBlockModel(Block block) {
		if (RenderHelper.isClient()) {
			// A fluid block that is not a BlockBase also falls through to registerItemModel below.
			if (block instanceof BlockFluidClassic) {
				RenderHelper.registerFluidCustomMeshesAndStates(block);
			}
			if (block instanceof BlockBase) {
				Item item = ((BlockBase) block).item;
				ModelLoader.setCustomModelResourceLocation(((BlockBase) block).item, 0, new ModelResourceLocation("futuristicweapons:block/" + ((BlockBase) block).type.name().toLowerCase() + "/" + item.getRegistryName().func_110623_a(), "inventory"));
			} else {
				registerItemModel(Item.func_150898_a(block));
			}
		}
	}
	// DONT CALL THIS ON A (RECIPIENT) SERVER

	public static void registerFluidCustomMeshesAndStates(Block blockIn) {
		// Both the item mesh and the block state mapper return the same fluid variant of the
		// block's registry name, so every stack and every state share one model.
		ModelLoader.setCustomMeshDefinition(Item.func_150898_a(blockIn), new ItemMeshDefinition() {
			public ModelResourceLocation func_178113_a(ItemStack stack) {
				return new ModelResourceLocation(blockIn.getRegistryName(), "fluid");
			}
		});
		
		ModelLoader.setCustomStateMapper(blockIn, new StateMapperBase() {
			@Override
			protected ModelResourceLocation func_178132_a(IBlockState state) {
				return new ModelResourceLocation(blockIn.getRegistryName(), "fluid");
			}
		});
	}

	public static boolean isClient() {
		boolean isclient = true;

		// On a dedicated server Forge strips @SideOnly(Side.CLIENT) members, so this call raises
		// NoSuchMethodError, which is read as the server side.
		try {
			emptyClientFunc();
		} catch (NoSuchMethodError e) {
			isclient = false;
		}

		return isclient;
	}
	
	@SideOnly(Side.CLIENT)
	private static void emptyClientFunc() {}
}
