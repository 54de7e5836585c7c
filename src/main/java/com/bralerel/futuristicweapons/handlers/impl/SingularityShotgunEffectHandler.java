/*
 * Drives a projectile that grows a stored "Mass" with every block or entity it hits and then
 * detonates once its stored "Age" passes 150. onFired zeroes both values, onHit builds the hit
 * result and adds 1 Mass and 20 Age per hit, and onTick adds 1 Age per tick, so hits shorten the
 * flight. Each tick onTick resets the motion from "OrigVel" and applies hawking_irradiation to
 * nearby living entities, in a box widened by Mass. When field_72995_K is true it draws the trail
 * particles instead. At detonation the projectile is removed and explodes with strength 3 + min(5,
 * Mass).
 */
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
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class SingularityShotgunEffectHandler extends ProjectileEffectHandler {

	public SingularityShotgunEffectHandler() {
		super("singularity_shotgun");
	}

	@Override
	public void onFired(World world, EntityGunProjectile ammo, Optional<Entity> shooter, Optional<ItemStack> stack) {
		ammo.getEntityData().func_74780_a("Mass", 0); // The mass increases as the singularity eats the blocks
		// Age counts ticks plus 20 per hit; onTick ends the projectile once Age exceeds 150.
		ammo.getEntityData().func_74768_a("Age", 0);
		ammo.func_189654_d(true);
	}

	@Override
	public OnHitDataContainer onHit(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> hit, Optional<Entity> shooter) {
		OnHitDataContainer container = new OnHitDataContainer();
		// Every hit deals 8.5 with no knockback, and block hits pass through unless the bounce
		// branch below overrides this.
		container.setDamage(8.5);
		container.setKnockback(0);
		container.setOnHitBlock(Result.PASS);
		if (!hit.isPresent()) {
			float hardness = world.func_180495_p(new BlockPos(x, y, z)).func_185887_b(world, new BlockPos(x, y, z));
			// A block with hardness 0 or more is replaced and counted as Mass; a negative hardness
			// makes the projectile bounce with multiplier 10 instead and gain nothing.
			if (hardness >= 0) {
				// The block is replaced only when field_72995_K is false, while Mass grows
				// whatever its value.
				if (!world.field_72995_K)
					world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P());
				ammo.getEntityData().func_74780_a("Mass", ammo.getEntityData().func_74769_h("Mass")+1);
			} else {
				container.setOnHitBlock(Result.BOUNCE);
				container.setBounceMult(10);
			}
		} else {
			// Entity hits pass whether they succeed or fail, so one shot can go on through several
			// targets.
			container.setOnSucceedEntity(Result.PASS);
			container.setOnFailEntity(Result.PASS);
			// Without a shooter the damage source keeps the container's default.
			if (shooter.isPresent())
				container.setSource(DamageSource.func_76353_a(ammo, shooter.get()));
			ammo.getEntityData().func_74780_a("Mass", ammo.getEntityData().func_74769_h("Mass")+1);
		}
		// Example: eight hits give 8 * 20 = 160 Age, already past 150, so the next tick detonates
		// the projectile even if no ticks have passed.
		ammo.getEntityData().func_74768_a("Age", ammo.getEntityData().func_74762_e("Age")+20);
		return container;
	}

	@Override
	public void onTick(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> shooter, double lastX, double lastY, double lastZ) {
		// Motion is rewritten from the stored "OrigVel" every tick, so a bounce or any other
		// change to it lasts only until the next tick.
		NBTTagCompound vel = ammo.getEntityData().func_74775_l("OrigVel");
		ammo.field_70159_w = vel.func_74769_h("x");
		ammo.field_70181_x = vel.func_74769_h("y");
		ammo.field_70179_y = vel.func_74769_h("z");

		// Example: Mass 2 gives strength 3 + 2 = 5; Mass 9 is capped, giving 3 + 5 = 8.
		if (ammo.getEntityData().func_74762_e("Age") > 150 && !world.field_72995_K) {
			ammo.func_70106_y();
			world.func_72876_a(shooter.isPresent() ? shooter.get() : ammo, x, y, z, (float) (3 + Math.min(5, ammo.getEntityData().func_74769_h("Mass"))), false);
		
			if (!world.field_72995_K) {
				// The box grows by min(3, Mass), so Mass 0 uses the bare box; null excludes no
				// entity, so the shooter can be irradiated by the detonation.
				List<Entity> toPoison = world.func_72839_b(null, ammo.func_174813_aQ().func_186662_g(Math.min(3, ammo.getEntityData().func_74762_e("Mass"))));

				for (Entity e : toPoison) {
					if (e instanceof EntityLivingBase) {
						EntityLivingBase living = (EntityLivingBase) e;
						// (int)(Math.random()*20) is 0 to 19, so the duration is (10..29) * 20,
						// that is 200 to 580.
						living.func_70690_d(new PotionEffect(MiscInit.hawking_irradiation, (10 + (int) (Math.random()*20)) * 20, 0));
					}
				}
			}
			

			// Returning here skips the Age increment at the end, since the projectile is already
			// gone.
			return;
		}
		if (!world.field_72995_K) {
			// Unlike the detonation, this search passes the shooter as the entity to leave out.
			List<Entity> toPoison = world.func_72839_b(shooter.isPresent() ? shooter.get() : null, ammo.func_174813_aQ().func_186662_g(Math.min(3, ammo.getEntityData().func_74762_e("Mass"))));

			for (Entity e : toPoison) {
				if (e instanceof EntityLivingBase) {
					if (shooter.isPresent() && shooter.get().func_110124_au().equals(e.func_110124_au())) {
						return;
					}
					EntityLivingBase living = (EntityLivingBase) e;
					// A fixed 200-tick effect, applied again on every tick while the entity stays
					// in range.
					living.func_70690_d(new PotionEffect(MiscInit.hawking_irradiation, 200, 0));
				}
			}
		} else {
			Vec3d start = new Vec3d(lastX, lastY, lastZ);
			Vec3d end = new Vec3d(x, y, z);

			// Unit direction of the segment from the last position to the current one; both loops
			// walk it in 0.1 steps, about 11 steps for a distance of 1.0.
			Vec3d vec = end.func_178788_d(start).func_72432_b();
			Vec3d pos = new Vec3d(lastX, lastY, lastZ);

			double distance = start.func_72438_d(end);

			// The 0x22 tint is added to red and blue separately, each capped at 255.
			Color ammoColor = new Color(ammo.getAmmoItem().getColor());
			Color color = new Color(Math.min(255, ammoColor.getRed() + 0x22), ammoColor.getGreen(), Math.min(255, ammoColor.getBlue() + 0x22));

			for (double d = 0; d <= distance; d += 0.1) {
				if (Math.random() < 1) {
					double xOffset = Math.random() * 0.75 - 0.375;
					double yOffset = Math.random() * 0.75 - 0.375;
					double zOffset = Math.random() * 0.75 - 0.375;
					// The halo scatters each particle within ±0.375 of the path, and a red
					// component of 0 is sent as 0.00001 instead.
					world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, 
							color.getRed()==0 ? 0.00001: color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, new int[0]);

					xOffset = Math.random() * 0.75 - 0.375;
					yOffset = Math.random() * 0.75 - 0.375;
					zOffset = Math.random() * 0.75 - 0.375;
					// The PORTAL particle sits 0.3 ahead along the path and 0.25 lower, and the
					// random values go in its three trailing numeric arguments rather than into
					// its position.
					Vec3d cpos = pos.func_178787_e(vec.func_186678_a(0.3));
					world.func_175688_a(EnumParticleTypes.PORTAL, cpos.field_72450_a, cpos.field_72448_b - 0.25, cpos.field_72449_c, xOffset, yOffset, zOffset, new int[0]);
				}
				pos = pos.func_72441_c(vec.field_72450_a * 0.1, vec.field_72448_b * 0.1, vec.field_72449_c * 0.1);
			}

			// The core uses the ammo colour without the tint.
			color = ammoColor;
			// The core runs along the same segment, from its start again.
			pos = start;

			// On about half the steps the core adds two particles within ±0.0625 of the path, a
			// much tighter band than the halo.
			for (double d = 0; d <= distance; d += 0.1) {
				if (Math.random() < 0.5) {
					double xOffset = Math.random() * 0.125 - 0.0625;
					double yOffset = Math.random() * 0.125 - 0.0625;
					double zOffset = Math.random() * 0.125 - 0.0625;
					world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, 
							color.getRed()==0 ? 0.00001: color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, new int[0]);

					xOffset = Math.random() * 0.125 - 0.0625;
					yOffset = Math.random() * 0.125 - 0.0625;
					zOffset = Math.random() * 0.125 - 0.0625;
					world.func_175688_a(ammo.getAmmoItem().isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, 
							color.getRed()==0 ? 0.00001: color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f,  new int[0]);
				}
				pos = pos.func_72441_c(vec.field_72450_a * 0.1, vec.field_72448_b * 0.1, vec.field_72449_c * 0.1);
			}
		}
		
		// With no hits, Age first exceeds 150 after about 150 ticks, which sets the longest
		// flight.
		ammo.getEntityData().func_74768_a("Age", ammo.getEntityData().func_74762_e("Age")+1);
	}
}
