/*
 * Base for melee handlers. Its onHit receives the struck entity, the attacker, an isPowered flag
 * and the cooled attack strength, and by default returns a fresh, unchanged OnHitDataContainer.
 */
package com.bralerel.futuristicweapons.handlers.generic;

import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class MeleeEffectHandler extends EffectHandler {

	public MeleeEffectHandler(String id) {
		super(id);
	}
	
	public OnHitDataContainer onHit(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z, Entity hit, Entity attacker, boolean isPowered, double cooledAttackStrength) {
		OnHitDataContainer container = new OnHitDataContainer();
		return container;
	}
}
