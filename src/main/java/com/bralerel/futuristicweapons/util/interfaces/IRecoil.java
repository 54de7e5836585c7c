/*
 * Gives the recoil angle, as a float, for an item's stack.
 */
package com.bralerel.futuristicweapons.util.interfaces;

import net.minecraft.item.ItemStack;

public interface IRecoil {
	public float getRecoilAngle(ItemStack stack);
}
