/*
 * Drives a gun projectile whose strength falls as an "Age" integer in its entity NBT grows. onTick
 * draws a scatter of coloured dust along the segment moved since the previous position, then adds
 * one to Age. onHit reads Age to scale damage and to choose whether a block hit bounces or ends
 * the shot. The two methods share state only through that NBT value, so each onTick call before a
 * hit lowers the damage onHit reports.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer.Result;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class KineticInversionBlasterEffectHandler extends ProjectileEffectHandler {

	public KineticInversionBlasterEffectHandler() {
		super("kinetic_inversion_blaster");
	}

	/**
	 * When false, onTick skips all drawing but still advances Age.
	 */
	private boolean shouldRenderParticles = true;
	private double particleDensity = 0.5; // Particle Density in the Beam, between 0 and 1
	private double particleDiameter = 1; // Particle Diameter in Blocks

	@Override
	public void onTick(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> shooter, double px, double py, double pz) {
		if (shouldRenderParticles) {
			Vec3d start = new Vec3d(px, py, pz);
			Vec3d end = new Vec3d(x, y, z);

			Vec3d vec = end.func_178788_d(start);
			vec = vec.func_72432_b();
			Vec3d pos = new Vec3d(px, py, pz);
			double distance = start.func_72438_d(end);
			Color color = new Color(ammo.getAmmoItem().getColor());

			// Walks from the previous position toward the current one in 0.1-block steps along the
			// unit direction; a 1-block move gives about 11 steps, and at density 0.5 about half
			// of them spawn a particle.
			for (double d = 0; d <= distance; d += 0.1) {
				if (Math.random() < particleDensity) {
					// Each offset is uniform in [-diameter/2, diameter/2), so with a diameter of 1
					// particles land within half a block of the path on each axis.
					double xOffset = Math.random() * particleDiameter - particleDiameter/2;
					double yOffset = Math.random() * particleDiameter - particleDiameter/2;
					double zOffset = Math.random() * particleDiameter - particleDiameter/2;
					// A colour with no red is passed as 1e-5 rather than 0, because the vanilla
					// redstone particle turns a zero red value into full red.
					world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, color.getRed() == 0 ? 1e-5 : color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
				}

				pos = pos.func_72441_c(vec.field_72450_a * 0.1, vec.field_72448_b * 0.1, vec.field_72449_c * 0.1);
			}
		}
		// Age is bumped after drawing, whether or not particles were drawn; an absent key reads as
		// 0, so the first call stores 1.
		ammo.getEntityData().func_74768_a("Age", ammo.getEntityData().func_74762_e("Age") + 1);
	}

	@Override
	public OnHitDataContainer onHit(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> hit, Optional<Entity> shooter) {
		OnHitDataContainer container = new OnHitDataContainer();
		// Integer division makes damage step down every 25 of Age: Age 0 gives (2+4)*2 = 12, Age
		// 50 gives 8, Age 99 and 100 give 4, and from Age 125 the term turns negative, so Age 150
		// gives 0 and Age 200 gives -4.
		container.setDamage((2 + (100 - ammo.getEntityData().func_74762_e("Age")) / 25) * 2);
		container.setKnockback(1);
		container.setSource(DamageSource.func_76353_a(ammo, shooter.orElse(ammo)));
		container.setBounceMult(9);
		
		// Below 100 a block hit bounces the shot and from 100 on it removes it, while entity hits
		// remove it in both branches.
		if (ammo.getEntityData().func_74762_e("Age") < 100) {
			container.setOnFailEntity(Result.REMOVED);
			container.setOnSucceedEntity(Result.REMOVED);
			container.setOnHitBlock(Result.BOUNCE);
		} else {
			container.setOnFailEntity(Result.REMOVED);
			container.setOnSucceedEntity(Result.REMOVED);
			container.setOnHitBlock(Result.REMOVED);
		}

		return container;
	}
}
