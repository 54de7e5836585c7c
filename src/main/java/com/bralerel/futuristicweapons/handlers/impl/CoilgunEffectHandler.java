/*
 * Projectile handler registered as coilgun. onHit returns damage 24 with knockback 5 and
 * ignoreIFrame set, plus a source when both an entity and a shooter are present. With no entity
 * hit, and field_72995_K false, it passes the impact block to world.func_175655_b. onTick draws
 * grey dust every 0.1 blocks along the tick's segment, but only when field_72995_K is true.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class CoilgunEffectHandler extends ProjectileEffectHandler {

	public CoilgunEffectHandler() {
		super("coilgun");	
	}

	/**
	 * 0x999999 gives 153 per channel, which is 0.6 after dividing by 255.
	 */
	private static final Color color = new Color(0x999999);
	
	@Override
	public OnHitDataContainer onHit(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> hit, Optional<Entity> shooter) {
		// The knockback of 0 set here is overwritten by setKnockback(5) below, so the returned
		// knockback is 5.
		OnHitDataContainer container = new OnHitDataContainer().setKnockback(0).setIgnoreIFrame(true);
		container.setDamage(24);
		container.setKnockback(5);
		if (hit.isPresent()) {
			if (shooter.isPresent()) {
				// If an entity is hit but there is no shooter, no source is set and the container
				// keeps its default.
				container.setSource(DamageSource.func_76353_a(ammo, shooter.get()));
			}
		} else if (!world.field_72995_K) {
			BlockPos pos = new BlockPos(x, y, z);
			// Blocks whose func_185887_b value is negative are skipped; every other block reaches
			// func_175655_b.
			if (world.func_180495_p(pos).func_185887_b(world, pos) >= 0) {
				world.func_175655_b(pos, true);
			}
		}
		// This call runs on both sides and for both entity and block hits.
		world.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, x, y, z, 0, 0, 0);
		return container;
	}
	
	@Override
	public void onTick(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> shooter, double px, double py, double pz) {
		// Returns at once unless field_72995_K is true, so the trail is only produced on that
		// side.
		if (!world.field_72995_K) {
			return;
		}
		Vec3d start = new Vec3d(px, py, pz);
		Vec3d end = new Vec3d(x, y, z);
		Vec3d vec = end.func_178788_d(start).func_72432_b();
		Vec3d pos = new Vec3d(px, py, pz);
		double distance = start.func_72438_d(end);
		// pos starts at the previous position and moves 0.1 along vec each step. A distance of 1.0
		// gives 11 steps (d = 0 to about 0.9999999999999999), and each step places dust with 50%
		// chance.
		for (double d = 0; d <= distance; d += 0.1) {
			if (Math.random() < 0.5) {
				// Offsets of up to ±0.0625 per axis keep the trail thin.
				double xOffset = Math.random() * 0.125 - 0.0625;
				double yOffset = Math.random() * 0.125 - 0.0625;
				double zOffset = Math.random() * 0.125 - 0.0625;
				// A glowey ammo item selects LUMINOUS_DUST, otherwise UNLUMINOUS_DUST; the colour
				// is passed in the last three arguments.
				world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : ParticleInit.UNLUMINOUS_DUST, 
					pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
			}
			pos = pos.func_72441_c(vec.field_72450_a * 0.1, vec.field_72448_b * 0.1 , vec.field_72449_c * 0.1);
		}
	}
}
