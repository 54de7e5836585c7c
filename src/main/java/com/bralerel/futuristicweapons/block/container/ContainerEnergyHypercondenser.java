package com.bralerel.futuristicweapons.block.container;

import com.bralerel.futuristicweapons.block.tile.TileEnergyHypercondenser;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The hypercondenser's slots: the three ingredients in a row, the ammo to their right, and the
 * player's inventory below.
 */
public class ContainerEnergyHypercondenser extends Container {

	private final TileEnergyHypercondenser tile;

	public ContainerEnergyHypercondenser(InventoryPlayer playerInv, TileEnergyHypercondenser tile) {
		this.tile = tile;

		for (int i = 0; i < TileEnergyHypercondenser.OUTPUT; i++) {
			this.func_75146_a(new Slot(tile, i, 30 + i * 18, 35));
		}
		// the output slot only gives
		this.func_75146_a(new Slot(tile, TileEnergyHypercondenser.OUTPUT, 124, 35) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}
		});

		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.func_75146_a(new Slot(playerInv, col, 8 + col * 18, 142));
		}
	}

	// shift-click moves nothing; the game repeats it while this gives back a stack
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return tile.func_70300_a(playerIn);
	}
}
