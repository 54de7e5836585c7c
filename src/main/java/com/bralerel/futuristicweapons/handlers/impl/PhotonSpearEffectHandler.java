/*
 * Computes the result of a melee strike with the spear from its arguments alone, keeping no state
 * between calls. An unpowered hit returns an empty container, and a powered hit rolls damage. A
 * powered hit at nearly full attack strength also shows a large explosion particle to nearby
 * players. It then has a one-in-four chance of extra damage, knockback and a sound.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.handlers.generic.MeleeEffectHandler;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketParticles;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class PhotonSpearEffectHandler extends MeleeEffectHandler {
	
	public PhotonSpearEffectHandler() {
		super("photon_spear");
	}
	
	@Override
	public OnHitDataContainer onHit(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z, Entity hit, Entity attacker, boolean isPowered, double cooledAttackStrength) {
		OnHitDataContainer container = new OnHitDataContainer();

		if (isPowered) {
			// Uniform damage in [5, 12.5).
			container.setDamage(Math.random() * 7.5 + 5);

			// Only a swing at 99.5% or more of full strength gets the extra effects.
			if (cooledAttackStrength >= 0.995) {
				// Centre of the target's bounding box: the midpoint of each axis's min and max.
				Vec3d center = new Vec3d(hit.func_174813_aQ().field_72340_a + (hit.func_174813_aQ().field_72336_d - hit.func_174813_aQ().field_72340_a) * 0.5D, hit.func_174813_aQ().field_72338_b + (hit.func_174813_aQ().field_72337_e - hit.func_174813_aQ().field_72338_b) * 0.5D, hit.func_174813_aQ().field_72339_c + (hit.func_174813_aQ().field_72334_f - hit.func_174813_aQ().field_72339_c) * 0.5D);

				if (world instanceof WorldServer) {
					// The packet is built once, marked long-distance, with zero spread and speed
					// and a count of 1, then sent to each nearby player.
					SPacketParticles spacketparticles = new SPacketParticles(EnumParticleTypes.EXPLOSION_LARGE, true, (float) center.field_72450_a, (float) center.field_72448_b, (float) center.field_72449_c, 0.0F, 0.0F, 0.0F, 0.0F, 1);
					
					for (EntityPlayerMP p : world.func_175661_b(EntityPlayerMP.class, player -> true)) {
						// A squared distance under 10000 means within 100 blocks of the centre.
						if (p.func_174791_d().func_72436_e(center) < 10000) {
							p.field_71135_a.func_147359_a(spacketparticles);
						}
					}
				}

				// The roll uses the target's own random generator, so non-living targets never get
				// the bonus; with it, damage becomes 9 to 16.5.
				if (hit instanceof EntityLivingBase && ((EntityLivingBase) hit).func_70681_au().nextDouble() < 0.25) {
					container.setDamage(container.getDamage() + 4);
					container.setKnockback(4);
					hit.field_70170_p.func_184133_a(null, new BlockPos(center), SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 3, 2.0F);
				}
			}
		}

		return container;
	}
}
