/*
 * Handles a gravity-free burst projectile whose damage depends on how many shots the weapon's
 * charge allowed. onFired reads the stack's charge capability and stores a burst count as
 * BurstNumber in the projectile's NBT, and onHit turns that count back into damage. onTick removes
 * the projectile once it is older than 40 and, on the client only, draws a two-layer dust trail of
 * a tight core and a wider halo along the distance moved.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.charge.IChargeStorage;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class NaniteRifleEffectHandler extends ProjectileEffectHandler {

	public NaniteRifleEffectHandler() {
		super("nanite_rifle");
	}

	@Override
	public void onFired(World world, EntityGunProjectile ammo, Optional<Entity> shooter, Optional<ItemStack> stack) {
		ammo.func_189654_d(true);

		// getCapability is reached only for a present stack that reports the charge capability;
		// otherwise nothing is stored and BurstNumber stays unset.
		if (stack.isPresent() && stack.get().hasCapability(CapabilityCharge.CHARGE, null)) {
			IChargeStorage charge = stack.get().getCapability(CapabilityCharge.CHARGE, null);
			// One burst step per three charge, rounded up: charge 7 gives ceil(2.33) = 3, and
			// charge 0 gives 0.
			int burst = (int) Math.ceil(charge.getCharge() / 3d);

			ammo.getEntityData().func_74768_a("BurstNumber", burst);

		}
	}

	private static final Color color = new Color(0xdf0000);
	private static final Color outerColor = new Color(0x360000);

	@Override
	public OnHitDataContainer onHit(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> hit, Optional<Entity> shooter) {
		OnHitDataContainer container = new OnHitDataContainer().setKnockback(0).setIgnoreIFrame(true);
		// Fewer bursts hit harder: BurstNumber 3 gives 3 + 5 * 0.5 = 5.5, an unset key reads as 0
		// and gives 7, and counts above 8 push damage below 3.
		container.setDamage(3 + (8 - ammo.getEntityData().func_74762_e("BurstNumber")) * 0.5);

		if (hit.isPresent() && shooter.isPresent()) {
			container.setSource(DamageSource.func_76353_a(ammo, shooter.get()));
		}

		return container;
	}

	@Override
	public void onTick(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> shooter, double px, double py, double pz) {
		// Marking the projectile dead does not return, so this tick's trail is still drawn.
		if (ammo.getAge() > 40) {
			ammo.func_70106_y();
		}
		// Particles are client-side only; the server leaves here after the age check.
		if (!world.field_72995_K) {
			return;
		}

		Vec3d start = new Vec3d(px, py, pz);
		Vec3d end = new Vec3d(x, y, z);

		Vec3d vec = end.func_178788_d(start);
		vec = vec.func_72432_b();
		Vec3d pos = new Vec3d(px, py, pz);
		double distance = start.func_72438_d(end);

		for (double d = 0; d <= distance; d += 0.1) {
			if (Math.random() < .5) {
				// Core particles sit within 0.0625 blocks of the path on each axis.
				double xOffset = Math.random() * 0.125 - 0.0625;
				double yOffset = Math.random() * 0.125 - 0.0625;
				double zOffset = Math.random() * 0.125 - 0.0625;
				world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : ParticleInit.UNLUMINOUS_DUST, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);

				// r is the width of the outer halo, which spreads those particles up to half a
				// block off the path.
				double r = 1;

				xOffset = Math.random() * r - r / 2;
				yOffset = Math.random() * r - r / 2;
				zOffset = Math.random() * r - r / 2;
				world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : ParticleInit.UNLUMINOUS_DUST, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, outerColor.getRed() == 0 ? 1e-5 : outerColor.getRed() / 255f, outerColor.getGreen() / 255f, outerColor.getBlue() / 255f);
			}

			pos = pos.func_72441_c(vec.field_72450_a * 0.1, vec.field_72448_b * 0.1, vec.field_72449_c * 0.1);
		}
	}
}
