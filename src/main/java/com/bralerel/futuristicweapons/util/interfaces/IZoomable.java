/*
 * Lets an item say whether the player can zoom, and supply its FOV multiplier array.
 */
package com.bralerel.futuristicweapons.util.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IZoomable {

	public boolean canZoom(EntityPlayer player, ItemStack stack);
	public float[] getZoomFOVMults(EntityPlayer player, ItemStack stack);
}
