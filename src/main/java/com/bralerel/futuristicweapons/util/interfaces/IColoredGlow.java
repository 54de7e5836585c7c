/*
 * Glow settings for an item; each stack-aware variant defaults to its stackless one, so
 * implementers override it only for per-stack values.
 */
package com.bralerel.futuristicweapons.util.interfaces;

import net.minecraft.item.ItemStack;

public interface IColoredGlow {
	
	public boolean isGlowey();
	public default boolean isGlowey(ItemStack stack) {
		return isGlowey();
	}
	
	public boolean isMegaGlow();
	public default boolean isMegaGlow(ItemStack stack) {
		return isMegaGlow();
	}
	
	public int getColor();
	public default int getColor(ItemStack stack) {
		return getColor();
	}
}
