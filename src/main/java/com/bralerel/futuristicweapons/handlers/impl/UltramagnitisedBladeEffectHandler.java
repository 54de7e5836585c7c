/*
 * Melee hit handler for "ultramagnitised_blade": a powered hit deals 8 damage and adds 0.75 to the
 * crit multiplier, an unpowered hit deals 4, and the other arguments are ignored.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.handlers.generic.MeleeEffectHandler;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class UltramagnitisedBladeEffectHandler extends MeleeEffectHandler {

	public UltramagnitisedBladeEffectHandler() {
		super("ultramagnitised_blade");
	}

	@Override
	public OnHitDataContainer onHit(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z,
			Entity hit, Entity attacker, boolean isPowered, double cooledAttackStrength) {
		
		OnHitDataContainer container = new OnHitDataContainer();
		if (isPowered) {
			// The crit bonus is set only on powered hits; unpowered hits keep the container's
			// default.
			container.setAdditionalCritMultiplier(0.75);
			container.setDamage(8);
		} else {
			container.setDamage(4);
		}
		return container;
	}
}
