/*
 * Client screen for the hypercondenser, built over a new container for the same tile, so its slots
 * match the ones the server's container has.
 */
package com.bralerel.futuristicweapons.block.gui;

import com.bralerel.futuristicweapons.block.container.ContainerEnergyHypercondenser;
import com.bralerel.futuristicweapons.block.tile.TileEnergyHypercondenser;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The client's screen for the hypercondenser, over the same slots as the server's container.
 */
@SideOnly(Side.CLIENT)
public class GuiEnergyHypercondenser extends GuiContainer {

	public GuiEnergyHypercondenser(InventoryPlayer playerInv, TileEnergyHypercondenser tile) {
		super(new ContainerEnergyHypercondenser(playerInv, tile));
	}

	/**
	 * The background step draws nothing.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
