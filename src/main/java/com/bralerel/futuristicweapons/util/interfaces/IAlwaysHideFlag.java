/*
 * Lets an item give a per-stack integer flag through getFlag.
 */
package com.bralerel.futuristicweapons.util.interfaces;

import net.minecraft.item.ItemStack;

public interface IAlwaysHideFlag {
	public int getFlag(ItemStack stack);
}
