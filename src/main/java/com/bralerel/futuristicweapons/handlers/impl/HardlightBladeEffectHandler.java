/*
 * Melee handler registered as hardlight_blade. Only a powered hit does anything: it applies three
 * 200-tick potion effects to a living target and sets damage 6. An unpowered hit returns an
 * unchanged container.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.handlers.generic.MeleeEffectHandler;
import com.bralerel.futuristicweapons.inits.MiscInit;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class HardlightBladeEffectHandler extends MeleeEffectHandler {

	public HardlightBladeEffectHandler() {
		super("hardlight_blade");
	}
	
	@Override
	public OnHitDataContainer onHit(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z, Entity hit, Entity attacker, boolean isPowered, double cooledAttackStrength) {
		OnHitDataContainer container = new OnHitDataContainer();
		// cooledAttackStrength, the position and the attacker are not read by this handler.
		if (isPowered) {
			if (hit instanceof EntityLivingBase) {
				((EntityLivingBase) hit).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 2));
				((EntityLivingBase) hit).func_70690_d(new PotionEffect(MiscInit.bleeding, 200, 0));
				((EntityLivingBase) hit).func_70690_d(new PotionEffect(MobEffects.field_76419_f, 200, 3));
			}
			// Damage 6 is set for any powered hit, even when the target is not an EntityLivingBase
			// and so received no effects.
			container.setDamage(6);
		}
		return container;
	}
}
