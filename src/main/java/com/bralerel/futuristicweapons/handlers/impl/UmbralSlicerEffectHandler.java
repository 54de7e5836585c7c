/*
 * Melee hit handler that builds stacks on the target under "UmbralPlasmaData". Each powered hit
 * reads the stack count, deals more damage for every stack already held and adds one, while the
 * record is unexpired. Once the record has expired, a new one with 1 stack is stored that expires
 * 200 world ticks later. Unpowered hits deal a flat 2.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.handlers.generic.MeleeEffectHandler;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class UmbralSlicerEffectHandler extends MeleeEffectHandler {

	public UmbralSlicerEffectHandler() {
		super("umbral_slicer");
	}

	@Override
	public OnHitDataContainer onHit(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z, Entity hit, Entity attacker, boolean isPowered, double cooledAttackStrength) {

		OnHitDataContainer container = new OnHitDataContainer();
		if (isPowered) {
			NBTTagCompound upd = hit.getEntityData().func_74775_l("UmbralPlasmaData");
			int bonus = 0;
			// bonus is the stack count before this hit, so the first hit of a fresh record gets no
			// bonus and no particles.
			if (isValid(world, upd)) {
				bonus = upd.func_74762_e("Stacks");
				upd.func_74768_a("Stacks", upd.func_74762_e("Stacks") + 1);
			} else {
				upd = new NBTTagCompound();
				// The expiry is fixed when the record is made and later hits do not extend it, so
				// stacking lasts 200 ticks from the first powered hit.
				upd.func_74772_a("ExpireTime", world.func_82737_E() + 200);
				upd.func_74768_a("Stacks", 1);
				hit.getEntityData().func_74782_a("UmbralPlasmaData", upd);
			}

			// bonus * 8 particles spawn at the target's centre, with speeds up to ±0.1 * bonus, so
			// bigger stacks give a bigger burst.
			for (int i = 0; i < bonus * 8; i++) {
				Vec3d center = hit.func_174813_aQ().func_189972_c();
				double xS = bonus * (0.1 - 0.2 * Math.random());
				double yS = bonus * (0.1 - 0.2 * Math.random());
				double zS = bonus * (0.1 - 0.2 * Math.random());
				world.func_175688_a(EnumParticleTypes.DRAGON_BREATH, center.field_72450_a, center.field_72448_b, center.field_72449_c, xS, yS, zS, new int[0]);
			}
			// Example: bonus 0 gives 4, bonus 2 gives 8, bonus 10 gives 24, and bonus 11 would
			// give 26, which is capped to 25.
			container.setDamage(Math.min(4 * (1 + 0.5 * bonus), 25));
		} else {
			container.setDamage(2);
		}
		return container;
	}

	private static boolean isValid(World world, NBTTagCompound upd) {
		// The record stays valid only while world time is strictly below ExpireTime.
		return world.func_82737_E() < upd.func_74763_f("ExpireTime");
	}
}
