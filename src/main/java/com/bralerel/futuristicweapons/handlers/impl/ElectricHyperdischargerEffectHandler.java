/*
 * Projectile handler registered as electric_hyperdischarger. onHit returns damage 2.5, knockback 0
 * and REMOVED for every outcome, and plays two sounds at the impact. When field_72995_K is false,
 * it also builds an EntityLightningBolt, writes 1 into its field_70262_b by reflection, passes it
 * to world.func_72942_c and calls world.func_72876_a with strength 1.25. onTick draws a
 * yellow-white dust trail when field_72995_K is true, and on every call increments the
 * projectile's "Age" value.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class ElectricHyperdischargerEffectHandler extends ProjectileEffectHandler {

	public ElectricHyperdischargerEffectHandler() {
		super("electric_hyperdischarger");
	}

	/**
	 * The field named field_70262_b on EntityLightningBolt is looked up once when the class loads,
	 * and the same handle is reused for every bolt.
	 */
	private static final Field lightningState$EntityLightningBolt = ObfuscationReflectionHelper.findField(EntityLightningBolt.class, "field_70262_b");

	@Override
	public OnHitDataContainer onHit(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> hit, Optional<Entity> shooter) {
		OnHitDataContainer container = new OnHitDataContainer();
		container.setDamage(2.5);
		container.setKnockback(0);
		// Block hits, failed entity hits and successful entity hits all yield REMOVED, so the
		// outcome does not depend on what is struck.
		container.setOnHitBlock(OnHitDataContainer.Result.REMOVED);
		container.setOnFailEntity(OnHitDataContainer.Result.REMOVED);
		container.setOnSucceedEntity(OnHitDataContainer.Result.REMOVED);
		
		// Volumes are 50 and 2. Pitches are 0.8 plus up to 0.2, giving [0.8, 1.0), and 0.5 plus up
		// to 0.2, giving [0.5, 0.7).
		world.func_184148_a(null, x, y, z, SoundEvents.field_187754_de, SoundCategory.WEATHER, 50.0F, 0.8F + (float)Math.random() * 0.2F);
		world.func_184148_a(null, x, y, z, SoundEvents.field_187752_dd, SoundCategory.WEATHER, 2.0F, 0.5F + (float)Math.random() * 0.2F);
		
		// A source is set only when an entity is hit and a shooter exists; otherwise the container
		// keeps its default.
		if (hit.isPresent() && shooter.isPresent()) {
			container.setSource(DamageSource.func_76353_a(ammo, shooter.get()));
		}
		
		if (!world.field_72995_K) {
			EntityLightningBolt lightning = new EntityLightningBolt(world, x, y, z, false);
			lightning.func_174810_b(true);
			try {
				// setInt writes 1 into that field; an IllegalAccessException is caught with no
				// action, and the bolt is still passed on with its constructed value.
				lightningState$EntityLightningBolt.setInt(lightning, 1);
			} catch (IllegalAccessException e){
			}
			world.func_72942_c(lightning);
			// The first argument is the shooter if present, else the projectile. The coordinates
			// come from the projectile's own fields, not from the x/y/z parameters.
			world.func_72876_a(shooter.isPresent() ? shooter.get() : ammo, ammo.field_70165_t, ammo.field_70163_u, ammo.field_70161_v, 1.25f, true);
		}
		return container;
	}
	
	@Override
	public void onTick(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> shooter, double lastX, double lastY, double lastZ) {
		// The trail is drawn only when field_72995_K is true; the Age increment at the end runs
		// either way.
		if (world.field_72995_K) {
			Vec3d start = new Vec3d(lastX, lastY, lastZ);
			Vec3d end = new Vec3d(x, y, z);
			Vec3d vec = end.func_178788_d(start).func_72432_b();
			Vec3d pos = new Vec3d(lastX, lastY, lastZ);
			// These colours match ArcTranslaterHandler's and are rebuilt on each call.
			Color outerColor = new Color(0xe4da4d);
			Color innerColor = new Color(0xfaf9e1);
			double distance = start.func_72438_d(end);
			// Each 0.1-block step has a 1 in 32 chance of an arc (r = 0.75, so up to ±0.375) and
			// always one inner dust particle. It also has a 75% chance of two outer dust particles
			// (r = 1, so up to ±0.5). A 1.0-block segment therefore always gets 11 inner
			// particles.
			for (double d = 0; d <= distance; d += 0.1) {
				if (Math.random() < 0.03125) {
					double r = 0.75;
					double xOffset = Math.random() * r - r / 2;
					double yOffset = Math.random() * r - r / 2;
					double zOffset = Math.random() * r - r / 2;
					world.func_175688_a(ParticleInit.ELECTRIC_ARC, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, 0, 0, 0);
				}
				// Inner dust sits exactly on the path; a glowey ammo item selects LUMINOUS_DUST,
				// otherwise REDSTONE.
				world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 
					innerColor.getRed() == 0 ? 0.00001 : innerColor.getRed() / 255f,
					innerColor.getGreen() / 255f,
					innerColor.getBlue() / 255f);
				if (Math.random() < 0.75) {
					double r = 1;
					double xOffset = Math.random() * r - r / 2;
					double yOffset = Math.random() * r - r / 2;
					double zOffset = Math.random() * r - r / 2;
					world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, 
							outerColor.getRed() == 0 ? 0.00001 : outerColor.getRed() / 255f,
							outerColor.getGreen() / 255f,
							outerColor.getBlue() / 255f);
					// Fresh offsets are drawn so the second outer particle lands apart from the
					// first.
					xOffset = Math.random() * r - r / 2;
					yOffset = Math.random() * r - r / 2;
					zOffset = Math.random() * r - r / 2;
					world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, 
						outerColor.getRed() == 0 ? 0.00001 : outerColor.getRed() / 255f,
						outerColor.getGreen() / 255f,
						outerColor.getBlue() / 255f);
				}
				// Steps 0.1 along vec; the loop ends once d exceeds distance.
				pos = pos.func_72441_c(vec.field_72450_a * 0.1, vec.field_72448_b * 0.1 , vec.field_72449_c * 0.1);
			}
		}
		// Reads "Age" from the projectile's entity data and writes it back plus one, so it counts
		// onTick calls on each side separately.
		ammo.getEntityData().func_74768_a("Age", ammo.getEntityData().func_74762_e("Age") + 1);
	}
}
