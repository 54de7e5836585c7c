/*
 * A storage block that adds nothing to BlockBase; its constructor passes each argument on
 * unchanged.
 */
package com.bralerel.futuristicweapons.block.types;

import com.bralerel.futuristicweapons.block.BlockBase;

import net.minecraft.block.material.Material;

public class BlockCryosteelStorage extends BlockBase {

	public BlockCryosteelStorage(Material material, String tool, int harvestLevel, EnumBlockType type) {
		super(material, tool, harvestLevel, type);
	}
}
