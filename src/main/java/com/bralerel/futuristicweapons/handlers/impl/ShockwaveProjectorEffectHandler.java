/*
 * Handles a gravity-free shockwave projectile that passes through blocks and damages entities it
 * meets. It ends only when it grows older than 40 or stands in a liquid. onFired switches gravity
 * off, and onHit returns fixed damage and knockback with block hits set to pass. onTick makes both
 * removal checks before drawing a wide cloud of dust in the ammo item's colour along the segment
 * moved since the previous position.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer.Result;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ShockwaveProjectorEffectHandler extends ProjectileEffectHandler {

	public ShockwaveProjectorEffectHandler() {
		super("shockwave_projector");
	}

	private double particleDensity = 0.5; // Particle Density in the Beam, between 0 and 1
	private double particleDiameter = 1; // Particle Diameter in Blocks

	@Override
	public void onFired(World world, EntityGunProjectile ammo, Optional<Entity> shooter, Optional<ItemStack> stack) {
		ammo.func_189654_d(true);
	}

	@Override
	public OnHitDataContainer onHit(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> hit, Optional<Entity> shooter) {
		// Damage 8 and knockback 3 do not vary with age or shooter, and the pass result on blocks
		// is what lets the shot travel through terrain.
		OnHitDataContainer container = new OnHitDataContainer()
				.setDamage(8)
				.setKnockback(3)
				.setOnHitBlock(Result.PASS);
		
		// The thrown-damage source, naming the projectile and its shooter, is set only when both
		// an entity and a shooter exist.
		if (hit.isPresent() && shooter.isPresent()) {
			container.setSource(DamageSource.func_76353_a(ammo, shooter.get()));
		}

		return container;
	}

	@Override
	public void onTick(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> shooter, double px, double py, double pz) {
		// Neither removal returns, so the trail for this tick is still drawn.
		if (ammo.getAge() > 40) {
			ammo.func_70106_y();
		}

		// Only the block at the current position is tested, so a liquid crossed between two ticks
		// without ending inside it does not remove the shot.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() instanceof BlockLiquid) {
			ammo.func_70106_y();
		}

		Color color = new Color(ammo.getAmmoItem().getColor());
		
		Vec3d start = new Vec3d(px, py, pz);
		Vec3d end = new Vec3d(x, y, z);

		Vec3d vec = end.func_178788_d(start);
		vec = vec.func_72432_b();
		Vec3d pos = new Vec3d(px, py, pz);
		double distance = start.func_72438_d(end);

		// With density 0.5 about half of the 0.1-block steps spawn a particle, each placed up to
		// half a block off the line on each axis by the diameter of 1.
		for (double d = 0; d <= distance; d += 0.1) {
			if (Math.random() < particleDensity) {
				double xOffset = Math.random() * particleDiameter - particleDiameter / 2;
				double yOffset = Math.random() * particleDiameter - particleDiameter / 2;
				double zOffset = Math.random() * particleDiameter - particleDiameter / 2;
				world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : ParticleInit.UNLUMINOUS_DUST, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
			}
			pos = pos.func_72441_c(vec.field_72450_a * 0.1, vec.field_72448_b * 0.1, vec.field_72449_c * 0.1);
		}
	}
}
