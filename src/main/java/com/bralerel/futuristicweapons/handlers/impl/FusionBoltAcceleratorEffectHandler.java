/*
 * Beam handler registered as fusion_bolt_accelerator. When field_72995_K is false, onHit calls
 * world.func_72876_a with no entity and strength 2 at the impact point. It returns damage 10 and
 * knockback 2, with a source chosen by the shooter's type. spawnParticle passes one dust particle
 * per call, coloured from COLORS.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.handlers.generic.BeamEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class FusionBoltAcceleratorEffectHandler extends BeamEffectHandler {

	public FusionBoltAcceleratorEffectHandler() {
		super("fusion_bolt_accelerator");
	}
	
	@Override
	public OnHitDataContainer onHit(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z, NBTTagCompound data, Optional<Entity> hit, Optional<Entity> shooter) {
		if (!world.field_72995_K) {
			world.func_72876_a(null, x, y, z, 2, true);
		}
		OnHitDataContainer container = new OnHitDataContainer().setDamage(10).setKnockback(2);
		// EntityPlayer is tested first because a player is also an EntityLivingBase. Other living
		// shooters get the second source, and non-living or absent shooters leave the default.
		if (shooter.isPresent()) {
			if (shooter.get() instanceof EntityPlayer) {
				container.setSource(DamageSource.func_76365_a((EntityPlayer) shooter.get()));
			} else if (shooter.get() instanceof EntityLivingBase) {
				container.setSource(DamageSource.func_76358_a((EntityLivingBase) shooter.get()));
			}
		}
		return container;
	}
	
	/**
	 * Red, green and blue on a 0–255 scale, divided by 255 when passed, e.g. 204 gives 0.8.
	 */
	private static final int[] COLORS = new int[] { 122, 204, 230 };
	
	@Override
	public void spawnParticle(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z) {
		// A glowey ammo item selects LUMINOUS_DUST, otherwise UNLUMINOUS_DUST.
		world.func_175688_a(ammo.isGlowey() ? ParticleInit.LUMINOUS_DUST : ParticleInit.UNLUMINOUS_DUST, x, y, z, 
			COLORS[0] == 0 ? 0.00001 : COLORS[0] / 255f, COLORS[1] / 255f, COLORS[2] / 255f);
	}
}
