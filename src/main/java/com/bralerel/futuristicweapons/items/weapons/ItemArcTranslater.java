/*
 * Fires a branching arc from the shooter: each segment is traced against blocks and living
 * entities and drawn with particle packets, then may split after a miss or jump onward after a
 * hit. fire starts the recursion from the shooter's eye position and look vector. ray traces one
 * segment, applies damage, fire and knockback from the handler's hit data, and recurses.
 * calculateVec and calculateReflectVec pick new directions, and rayTrace prefers the nearest
 * non-excluded living entity over the block hit. One exclude list is shared and grown by every
 * segment of a shot, so an entity struck or targeted by one branch is skipped by all later
 * branches.
 */
package com.bralerel.futuristicweapons.items.weapons;

import com.bralerel.futuristicweapons.handlers.impl.ArcTranslaterHandler;
import com.bralerel.futuristicweapons.inits.AmmoInit;
import com.bralerel.futuristicweapons.inits.SoundInit;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.items.weapons.generic.ItemEnergyRaycastWeapon;
import com.bralerel.futuristicweapons.misc.InfoEnums;
import com.bralerel.futuristicweapons.network.NetworkHandler;
import com.bralerel.futuristicweapons.network.packets.MessageBeamEffectHandlerParticle;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.apache.commons.lang3.tuple.Pair;

public class ItemArcTranslater extends ItemEnergyRaycastWeapon {

	public ItemArcTranslater() {
		// Passes the storm crystal ammo, a new ArcTranslaterHandler and fixed stats to the raycast
		// base; the lambda yields 15 whatever its argument.
		super((ItemAmmo) AmmoInit.storm_crystal, new ArcTranslaterHandler(), 2500, 250_000, 1, 30, 30, s -> 15D, InfoEnums.Range.MEDIUM, InfoEnums.Damage.APOCOLYPTIC, SoundInit.energy_weapon_highspeed_fire, SoundInit.energy_weapon_reload, null);
	}

	/**
	 * The shooter joins exclude before any trace so no segment can hit it. splitChance starts at
	 * 2, and since Math.random() is always below 1, a first segment that misses always splits.
	 */
	@Override
	protected void fire(ItemStack stack, World worldIn, EntityLivingBase entityLiving, double maxRange, NBTTagCompound tag, List<Entity> exclude) {

		Vec3d pos = entityLiving.func_174824_e(.5f);
		Vec3d rot = entityLiving.func_70040_Z();
		
		exclude.add(entityLiving);

		ray(pos, rot, stack, worldIn, entityLiving, maxRange, tag, exclude, 2, maxRange, 0, null);
	}

	// Casts one arc segment; misses may split into further arcs, hits may jump to nearby targets, up to 8 segments deep.
	private void ray(Vec3d pos, Vec3d rot, ItemStack stack, World worldIn, EntityLivingBase entityLiving, double maxRange, NBTTagCompound tag, List<Entity> exclude, double splitChance, double distance, int ray, @Nullable Entity arcAt) {

		// ray counts from 0 in fire, so a branch stops at depth 8, on a client world, or when its
		// length is under 2. Three of the four recursive calls pass distance unchanged, so the
		// depth cap is what ends most chains.
		if (worldIn.field_72995_K || distance < 2 || ray > 7) {
			return;
		}

		RayTraceResult trace = rayTrace(pos, rot, worldIn, distance, exclude);
		
		// arcAt is excluded only after this segment's trace, so the segment aimed at that entity
		// can still hit it while every later segment skips it.
		if (arcAt != null) {
			exclude.add(arcAt);
		}
		
		if (trace == null) {
			Vec3d particlePos = pos;
			// Each 0.1 step is its own packet: a 10-block miss sends 100 messages to trackers of
			// the shooter, and the same 100 directly to the shooter when it is a player.
			for (double d = 0D; d < distance; d += .1D) {
				MessageBeamEffectHandlerParticle msg = new MessageBeamEffectHandlerParticle(handler, getAmmo(), stack, particlePos.field_72450_a, particlePos.field_72448_b, particlePos.field_72449_c);
				NetworkHandler.HANDLER.sendToAllTracking(msg, entityLiving);
				if (entityLiving instanceof EntityPlayerMP) {
					NetworkHandler.HANDLER.sendTo(msg, (EntityPlayerMP) entityLiving);
				}
				particlePos = particlePos.func_72441_c(rot.field_72450_a * .1, rot.field_72448_b * .1, rot.field_72449_c * .1);
			}
			// New branches start at pos moved maxRange along rot. On the first miss maxRange
			// equals distance, so this is the segment's end, but recursive calls pass a maxRange
			// smaller than distance. From fire, the straight branch gets splitChance 0.5, the
			// aimed branch 1.0, which then always splits if it misses, and a third branch has a
			// 50% chance.
			if (Math.random() < splitChance) {
				pos = pos.func_178787_e(rot.func_186678_a(maxRange));
				ray(pos, rot, stack, worldIn, entityLiving, distance / 2D, tag, exclude, splitChance / 4D, distance, ray + 1, null);
				
				Pair<Vec3d, Entity> nRot = calculateVec(pos, rot, exclude, worldIn);
				ray(pos, nRot.getKey(), stack, worldIn, entityLiving, distance / 4D, tag, exclude, splitChance / 2D, distance / 2D, ray + 1, nRot.getValue());
				
				if (Math.random() < .5) {
					nRot = calculateVec(pos, rot, exclude, worldIn);
					ray(pos, nRot.getKey(), stack, worldIn, entityLiving, distance / 4D, tag, exclude, splitChance / 2D, distance, ray + 1, nRot.getValue());
				}
			}
		} else {
			// Any non-null trace, block or entity, goes through handler.onHit; the damage, fire
			// and knockback below use its data only when an entity was hit.
			OnHitDataContainer container = handler.onHit(getAmmo(), stack, worldIn, trace.field_72307_f.field_72450_a, trace.field_72307_f.field_72448_b, trace.field_72307_f.field_72449_c, tag, Optional.ofNullable(trace.field_72308_g), Optional.ofNullable(entityLiving));

			Vec3d particlePos = pos;
			for (double d = 0D; d < trace.field_72307_f.func_72438_d(pos); d += .1) {
				MessageBeamEffectHandlerParticle msg = new MessageBeamEffectHandlerParticle(handler, getAmmo(), stack, particlePos.field_72450_a, particlePos.field_72448_b, particlePos.field_72449_c);
				NetworkHandler.HANDLER.sendToAllTracking(msg, entityLiving);
				if (entityLiving instanceof EntityPlayerMP) {
					NetworkHandler.HANDLER.sendTo(msg, (EntityPlayerMP) entityLiving);
				}
				particlePos = particlePos.func_72441_c(rot.field_72450_a * .1, rot.field_72448_b * .1, rot.field_72449_c * .1);
			}

			if (trace.field_72313_a == RayTraceResult.Type.ENTITY) {
				Entity hit = trace.field_72308_g;
				
				// The struck entity is excluded before damage, so later branches and jumps of this
				// shot cannot hit it again.
				exclude.add(hit);
				
				boolean hitSuccess = hit.func_70097_a(container.getSource(), ((float) container.getDamage()));

				// Fire and knockback apply only when the damage call reports success; fire is set
				// for 4 seconds.
				if (hitSuccess && container.causesFire()) {
					hit.func_70015_d(4);
				}

				if (hitSuccess && container.getKnockback() > 0) {
					// Both modes push along the shooter's look vector, not this segment's
					// direction. Vanilla mode normalises the horizontal part and adds 0.1 upward:
					// look (0.6, 0, 0.8) with knockback 1 gives f1 = 1 and a push of (0.36, 0.1,
					// 0.48). Looking straight up makes f1 zero and skips the push.
					if (container.shouldUseVanillaKnockback()) {
						float f1 = MathHelper.func_76133_a(entityLiving.func_70040_Z().field_72450_a * entityLiving.func_70040_Z().field_72450_a + entityLiving.func_70040_Z().field_72449_c * entityLiving.func_70040_Z().field_72449_c);
						if (f1 > 0.0F) {
							hit.func_70024_g(entityLiving.func_70040_Z().field_72450_a * container.getKnockback() * 0.6D / f1, .1D, entityLiving.func_70040_Z().field_72449_c * container.getKnockback() * 0.6D / f1);
						}
					} else {
						// Scales so the largest look component becomes knockback * 0.6, keeping
						// the vertical part: look (0.6, 0, 0.8) with knockback 1 gives (0.45, 0,
						// 0.6).
						double largestMotion = Math.max(Math.abs(entityLiving.func_70040_Z().field_72450_a), Math.max(Math.abs(entityLiving.func_70040_Z().field_72448_b), Math.abs(entityLiving.func_70040_Z().field_72449_c)));
						hit.func_70024_g((entityLiving.func_70040_Z().field_72450_a / largestMotion) * container.getKnockback() * 0.6D, (entityLiving.func_70040_Z().field_72448_b / largestMotion) * container.getKnockback() * 0.6D, (entityLiving.func_70040_Z().field_72449_c / largestMotion) * container.getKnockback() * 0.6D);
					}
				}
			}
			// Only segments with distance 5 or more jump onward after a hit, from the hit point.
			if (distance >= 5) {
				// This also runs after block hits. Without a nearby target the new direction is
				// random around +X, not derived from the incoming rot.
				Pair<Vec3d, Entity> nRot = calculateReflectVec(trace.field_72307_f, exclude, worldIn);
				ray(trace.field_72307_f, nRot.getLeft(), stack, worldIn, entityLiving, distance / 2D, tag, exclude, splitChance / 4.0, distance, ray + 1, nRot.getRight());
			}
		}
	}

	// Aims at a random nearby living entity, or otherwise picks a random direction around +X.
	private static Pair<Vec3d, Entity> calculateReflectVec(Vec3d start, List<Entity> exclude, World world) {
		// Candidates are living entities, not yet excluded, in a box grown by 5 around start. One
		// is chosen uniformly with a fresh Random, and the direction is the unit vector from start
		// to its bounding-box centre.
		List<EntityLivingBase> ents = world.func_175647_a(EntityLivingBase.class, new AxisAlignedBB(start, start).func_186662_g(5), e -> !exclude.contains(e));
		
		if (!ents.isEmpty()) {
			EntityLivingBase ent = ents.get(new Random().nextInt(ents.size()));
			return Pair.of(getCenter(ent.func_174813_aQ()).func_178788_d(start).func_72432_b(), ent);
		}
		
		// With no candidate, (1, 0, 0) is rotated by a random pitch and then a random yaw, each in
		// [-π/4, π/4), and no entity is returned.
		Vec3d retRot = new Vec3d(1, 0, 0);
		retRot = retRot.func_178789_a((float) (Math.PI / 2 * Math.random() - Math.PI / 4));
		retRot = retRot.func_178785_b((float) (Math.PI / 2 * Math.random() - Math.PI / 4));
		return Pair.of(retRot, null);
	}

	// Aims at a random nearby living entity, or otherwise deflects the previous direction randomly.
	private static Pair<Vec3d, Entity> calculateVec(Vec3d start, Vec3d prevRot, List<Entity> exclude, World world) {
		List<EntityLivingBase> ents = world.func_175647_a(EntityLivingBase.class, new AxisAlignedBB(start, start).func_186662_g(5), e -> !exclude.contains(e));
		
		if (!ents.isEmpty()) {
			EntityLivingBase ent = ents.get(new Random().nextInt(ents.size()));
			return Pair.of(getCenter(ent.func_174813_aQ()).func_178788_d(start).func_72432_b(), ent);
		}
		
		// Same deflection as calculateReflectVec but applied to prevRot, so an untargeted branch
		// bends at most 45 degrees per rotation from its parent.
		Vec3d retRot = prevRot;
		retRot = retRot.func_178789_a((float) (Math.PI / 2 * Math.random() - Math.PI / 4));
		retRot = retRot.func_178785_b((float) (Math.PI / 2 * Math.random() - Math.PI / 4));
		return Pair.of(retRot, null);
	}

	private static Vec3d getCenter(AxisAlignedBB in) {
		// A box from (0, 0, 0) to (1, 2, 1) gives (0.5, 1, 0.5).
		return new Vec3d(in.field_72340_a + ((in.field_72336_d - in.field_72340_a) * 0.5D), in.field_72338_b + ((in.field_72337_e - in.field_72338_b) * 0.5D), in.field_72339_c + ((in.field_72334_f - in.field_72339_c) * 0.5D));
	}

	/**
	 * Candidates come from the box spanning start to the block hit, or to end when there is none,
	 * but each intercept is tested against the whole segment to end. Once any candidate crosses,
	 * the block result is dropped; the returned entity result's hit point is the entity's own
	 * position, not the crossing point.
	 */
	private static RayTraceResult rayTrace(Vec3d start, Vec3d lookVec, World world, double maxRange, List<Entity> exclude) {
		Vec3d end = start.func_72441_c(lookVec.field_72450_a * maxRange, lookVec.field_72448_b * maxRange, lookVec.field_72449_c * maxRange);
		// The block trace does not stop on liquids and skips blocks without a bounding box.
		RayTraceResult firstTrace = world.func_147447_a(start, end, false, true, true);
		AxisAlignedBB area = new AxisAlignedBB(start, firstTrace != null ? firstTrace.field_72307_f : end);
		List<Entity> entities = world.func_72872_a(EntityLivingBase.class, area);
		Entity closestValid = null;

		for (Entity e : entities) {
			if (exclude != null && exclude.contains(e)) {
				continue;
			}
			RayTraceResult intercept = e.func_174813_aQ().func_72327_a(start, end);
			if (intercept != null) {
				if (closestValid == null) {
					closestValid = e;
				} else if (closestValid.func_174791_d().func_72436_e(start) > e.func_174791_d().func_72436_e(start)) {
					closestValid = e;
				}
			}
		}

		if (closestValid != null) {
			return new RayTraceResult(closestValid);
		}

		return firstTrace;
	}

	/**
	 * Orders entities by squared distance from pos to their positions, nearest first; the
	 * constructor replaces the zero-vector default.
	 */
	public static class DistanceComparator implements Comparator<Entity> {
		Vec3d pos = Vec3d.field_186680_a;

		public DistanceComparator(Vec3d pos) {
			this.pos = pos;
		}

		@Override
		public int compare(Entity o1, Entity o2) {
			return Double.compare(pos.func_72436_e(o1.func_174791_d()), pos.func_72436_e(o2.func_174791_d()));
		}
	}
}
