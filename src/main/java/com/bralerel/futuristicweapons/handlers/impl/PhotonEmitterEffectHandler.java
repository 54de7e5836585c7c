/*
 * Handles a gravity-free projectile that sets targets on fire, ignores invulnerability frames and
 * passes through blocks unless they block enough light. onFired only switches gravity off. onHit
 * builds the hit result and, when no entity was hit, tests the light opacity of the block at the
 * impact point. onTick removes the projectile once it is older than 40 and draws a thin dust trail
 * in the ammo item's colour along the segment moved since the previous position.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer.Result;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PhotonEmitterEffectHandler extends ProjectileEffectHandler {

	public PhotonEmitterEffectHandler() {
		super("photon_emitter");
	}

	@Override
	public void onFired(World world, EntityGunProjectile ammo, Optional<Entity> shooter, Optional<ItemStack> stack) {
		ammo.func_189654_d(true);
	}

	@Override
	public OnHitDataContainer onHit(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> hit, Optional<Entity> shooter) {
		// These defaults let a block hit pass through; only the opacity test below can turn it
		// into removal.
		OnHitDataContainer container = new OnHitDataContainer().setOnHitBlock(Result.PASS).setDamage(5).setKnockback(0).setIgnoreIFrame(true).setCausesFire(true);
		
		if (!hit.isPresent()) {
			IBlockState state = world.func_180495_p(new BlockPos(x, y, z));
			// In vanilla, light opacity runs from 0 to 255: a full opaque cube at 255 stops the
			// shot, while a block such as glass at 0 lets it continue.
			if (state.getLightOpacity(world, new BlockPos(x, y, z)) >= 12) {
				container.setOnHitBlock(Result.REMOVED);
			}
		}
		
		// A damage source is attached only for an entity hit with a known shooter; otherwise the
		// container keeps the source it was built with.
		if (hit.isPresent() && shooter.isPresent()) {
			container.setSource(DamageSource.func_76353_a(ammo, shooter.get()));
		}

		return container;
	}

	@Override
	public void onTick(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> shooter, double px, double py, double pz) {
		// Removal does not end the method, so the final segment is still drawn.
		if (ammo.getAge() > 40) {
			ammo.func_70106_y();
		}

		Vec3d start = new Vec3d(px, py, pz);
		Vec3d end = new Vec3d(x, y, z);

		Vec3d vec = end.func_178788_d(start);
		vec = vec.func_72432_b();
		Vec3d pos = new Vec3d(px, py, pz);
		double distance = start.func_72438_d(end);
		Color color = new Color(ammo.getAmmoItem().getColor());

		// At 0.1-block steps with a one-half chance each, a 2-block segment yields about 10
		// particles, each within 0.0625 blocks of the line on every axis.
		for (double d = 0; d <= distance; d += 0.1) {
			if (Math.random() < .5) {
				double xOffset = Math.random() * 0.125 - 0.0625;
				double yOffset = Math.random() * 0.125 - 0.0625;
				double zOffset = Math.random() * 0.125 - 0.0625;
				world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : ParticleInit.UNLUMINOUS_DUST, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
			}

			pos = pos.func_72441_c(vec.field_72450_a * 0.1, vec.field_72448_b * 0.1, vec.field_72449_c * 0.1);
		}
	}
}
