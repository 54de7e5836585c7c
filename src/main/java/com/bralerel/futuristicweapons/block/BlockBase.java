package com.bralerel.futuristicweapons.block;

import com.bralerel.futuristicweapons.items.ItemGloweyBlock;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Plain block of the mod that brings its own item. The type picks the model folder in
 * RenderHelper.
 */
public class BlockBase extends Block {

	public static enum EnumBlockType {
		MISC, STORAGE, ORE
	}

	public final EnumBlockType type;

	/**
	 * Built by getItemBlock, so it is null until the block is registered.
	 */
	public Item item;

	private Color color = null;

	public BlockBase(Material material, String tool, int harvestLevel, EnumBlockType type) {
		super(material);
		this.setHarvestLevel(tool, harvestLevel);
		this.type = type;
	}

	/**
	 * A block with a colour drops as a glowing item of that colour.
	 */
	public BlockBase setColor(Color color) {
		this.color = color;
		return this;
	}

	/**
	 * Builds the item on the first call, named after the block, so the registry name must be set
	 * by then. Later calls return the same item.
	 */
	public Item getItemBlock() {
		if (item == null) {
			item = (color != null ? new ItemGloweyBlock(this, color) : new ItemBlock(this)).setRegistryName(this.getRegistryName());
		}
		return item;
	}
}
