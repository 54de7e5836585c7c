/*
 * Registers items and blocks with Forge and returns them for chaining; each block also gets an
 * item, BlockBase's own or else a plain ItemBlock.
 */
package com.bralerel.futuristicweapons.helpers;

import com.bralerel.futuristicweapons.block.BlockBase;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class RegistryHelper {

	public static Item register(Item item){
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	public static Block register(Block block){
		ForgeRegistries.BLOCKS.register(block);

		if(block instanceof BlockBase) {
			RegistryHelper.register(((BlockBase) block).getItemBlock()); // REGISTER WITH SPECIFIC ITEM
		}
		else {
			// Needs the block's registry name already set, since the ItemBlock is named from it.
			RegistryHelper.register(new ItemBlock(block).setRegistryName(block.getRegistryName().func_110623_a())); // DEFAULT REGISTER
		}

		return block;
	}
}
