package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.inits.MiscInit;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer.Result;

import java.awt.Color;
import java.util.List;
import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Projectile that eats breakable blocks and passes through entities, gaining one Mass per thing it
 * eats. It ends in an explosion and irradiation.
 */
public class SingularityShotgunEffectHandler extends ProjectileEffectHandler {

	public SingularityShotgunEffectHandler() {
		super("singularity_shotgun");
	}

	public void onFired(World world, EntityGunProjectile ammo, Optional<Entity> shooter) {
		ammo.getEntityData().setDouble("Mass", 0); // The mass increases as the singularity eats the blocks
		// Age counts ticks. Each hit adds 20 more, and the shot collapses once Age exceeds 150.
		ammo.getEntityData().setInteger("Age", 0);
		ammo.setNoGravity(true);
	}

	@Override
	public OnHitDataContainer onHit(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> hit, Optional<Entity> shooter) {
		OnHitDataContainer container = new OnHitDataContainer();
		container.setDamage(8.5);
		container.setKnockback(0);
		container.setOnHitBlock(Result.PASS);
		if (!hit.isPresent()) {
			// Negative hardness marks unbreakable blocks. Those bounce the shot instead of being
			// eaten.
			float hardness = world.getBlockState(new BlockPos(x, y, z)).getBlockHardness(world, new BlockPos(x, y, z));
			if (hardness >= 0) {
				// Only the server removes the block, but Mass is counted on both sides.
				if (!world.isRemote)
					world.setBlockState(new BlockPos(x, y, z), Blocks.AIR.getDefaultState());
				ammo.getEntityData().setDouble("Mass", ammo.getEntityData().getDouble("Mass")+1);
			} else {
				container.setOnHitBlock(Result.BOUNCE);
				container.setBounceMult(10);
			}
		} else {
			container.setOnSucceedEntity(Result.PASS);
			container.setOnFailEntity(Result.PASS);
			if (shooter.isPresent())
				container.setSource(DamageSource.causeArrowDamage(ammo, shooter.get()));
			ammo.getEntityData().setDouble("Mass", ammo.getEntityData().getDouble("Mass")+1);
		}
		// Every hit, block or entity, uses up 20 ticks of the 150-tick lifetime.
		ammo.getEntityData().setInteger("Age", ammo.getEntityData().getInteger("Age")+20);
		return container;
	}

	@Override
	public void onTick(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> shooter, double lastX, double lastY, double lastZ) {
		// Motion is reset to the stored OrigVel every tick, so speed and direction stay constant.
		// A missing tag gives zero motion.
		NBTTagCompound vel = ammo.getEntityData().getCompoundTag("OrigVel");
		ammo.motionX = vel.getDouble("x");
		ammo.motionY = vel.getDouble("y");
		ammo.motionZ = vel.getDouble("z");

		if (ammo.getEntityData().getInteger("Age") > 150 && !world.isRemote) {
			ammo.setDead();
			// Strength is 3 plus Mass capped at 5, giving 3 to 8. For example, Mass 2 gives 5.
			world.createExplosion(shooter.isPresent() ? shooter.get() : ammo, x, y, z, (float) (3 + Math.min(5, ammo.getEntityData().getDouble("Mass"))), false);
		
			if (!world.isRemote) {
				// The radius grows one block per Mass, up to 3. The null exclusion lets the
				// shooter be irradiated too.
				List<Entity> toPoison = world.getEntitiesWithinAABBExcludingEntity(null, ammo.getEntityBoundingBox().grow(Math.min(3, ammo.getEntityData().getInteger("Mass"))));

				for (Entity e : toPoison) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase) e;
						// (10 + 0..19) * 20 gives 200 to 580 ticks.
						living.addPotionEffect(new PotionEffect(MiscInit.hawking_irradiation, (10 + (int) (Math.random()*20)) * 20, 0));
					}
				}
			}
			

			// This return skips the Age increment, since the projectile is already dead.
			return;
		}
		if (!world.isRemote) {
			// The shooter is left out of the query. Nearby targets get a 200-tick dose, renewed
			// each tick they stay in range.
			List<Entity> toPoison = world.getEntitiesWithinAABBExcludingEntity(shooter.isPresent() ? shooter.get() : null, ammo.getEntityBoundingBox().grow(Math.min(3, ammo.getEntityData().getInteger("Mass"))));

			for (Entity e : toPoison) {
				if (e instanceof EntityLivingBase) {
					if (shooter.isPresent() && shooter.get().getUniqueID().equals(e.getUniqueID())) {
						return;
					}
					EntityLivingBase living = (EntityLivingBase) e;
					living.addPotionEffect(new PotionEffect(MiscInit.hawking_irradiation, 200, 0));
				}
			}
		} else {
			Vec3d start = new Vec3d(lastX, lastY, lastZ);
			Vec3d end = new Vec3d(x, y, z);

			Vec3d vec = end.subtract(start).normalize();
			Vec3d pos = new Vec3d(lastX, lastY, lastZ);

			double distance = start.distanceTo(end);

			Color color = new Color(0x220022 + ammo.getAmmoItem().getColor());

			// Particles are placed every 0.1 blocks along the segment travelled since the last
			// tick.
			for (double d = 0; d <= distance; d += 0.1) {
				if (Math.random() < 1) {
					// A ±0.375 scatter forms the wide tinted haze. The core below uses ±0.0625.
					double xOffset = Math.random() * 0.75 - 0.375;
					double yOffset = Math.random() * 0.75 - 0.375;
					double zOffset = Math.random() * 0.75 - 0.375;
					// A red of exactly 0 makes redstone dust fall back to its default red, so a
					// tiny nonzero value is passed instead.
					world.spawnParticle(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.x + xOffset, pos.y + yOffset, pos.z + zOffset, 
							color.getRed()==0 ? 0.00001: color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, new int[0]);

					xOffset = Math.random() * 0.75 - 0.375;
					yOffset = Math.random() * 0.75 - 0.375;
					zOffset = Math.random() * 0.75 - 0.375;
					// Portal particles sit 0.3 ahead and 0.25 lower. The three offsets act as
					// their motion.
					Vec3d cpos = pos.add(vec.scale(0.3));
					world.spawnParticle(EnumParticleTypes.PORTAL, cpos.x, cpos.y - 0.25, cpos.z, xOffset, yOffset, zOffset, new int[0]);
				}
				pos = pos.add(vec.x * 0.1, vec.y * 0.1, vec.z * 0.1);
			}

			// The core uses the plain ammo colour, without the 0x220022 tint.
			color = new Color(ammo.getAmmoItem().getColor());

			for (double d = 0; d <= distance; d += 0.1) {
				if (Math.random() < 0.5) {
					double xOffset = Math.random() * 0.125 - 0.0625;
					double yOffset = Math.random() * 0.125 - 0.0625;
					double zOffset = Math.random() * 0.125 - 0.0625;
					world.spawnParticle(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.x + xOffset, pos.y + yOffset, pos.z + zOffset, 
							color.getRed()==0 ? 0.00001: color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, new int[0]);

					xOffset = Math.random() * 0.125 - 0.0625;
					yOffset = Math.random() * 0.125 - 0.0625;
					zOffset = Math.random() * 0.125 - 0.0625;
					world.spawnParticle(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.x + xOffset, pos.y + yOffset, pos.z + zOffset, 
							color.getRed()==0 ? 0.00001: color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f,  new int[0]);
				}
				pos = pos.add(vec.x * 0.1, vec.y * 0.1, vec.z * 0.1);
			}
		}
		
		ammo.getEntityData().setInteger("Age", ammo.getEntityData().getInteger("Age")+1);
	}
}
