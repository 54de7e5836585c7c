/*
 * Beam handler registered as arc_translater. onHit returns a container with damage 7.
 * spawnParticle passes particle types to world.func_175688_a around the given point: a rare
 * ELECTRIC_ARC, one inner-colour dust at the point itself, and usually two outer-colour dust
 * particles scattered nearby.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.handlers.generic.BeamEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class ArcTranslaterHandler extends BeamEffectHandler {

	public ArcTranslaterHandler() {
		super("arc_translater");
	}

	@Override
	public OnHitDataContainer onHit(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z, NBTTagCompound data, Optional<Entity> hit, Optional<Entity> shooter) {
		OnHitDataContainer container = new OnHitDataContainer();
		container.setDamage(7);
		return container;
	}
	
	/**
	 * Components are divided by 255 below to give values from 0 to 1, e.g. red 0xe4 = 228 gives
	 * about 0.894.
	 */
	private final Color outerColor = new Color(0xe4da4d);
	private final Color innerColor = new Color(0xfaf9e1);
	
	@Override
	public void spawnParticle(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z) {
		// A 0.03125 chance, so about 1 call in 32 adds an arc.
		if (Math.random() < 0.03125) {
			double r = 0.375;
			// Math.random() * r - r / 2 lies in [-r/2, r/2); with r = 0.375 each axis is offset by
			// up to ±0.1875 blocks.
			double xOffset = Math.random() * r - r / 2;
			double yOffset = Math.random() * r - r / 2;
			double zOffset = Math.random() * r - r / 2;
			world.func_175688_a(ParticleInit.ELECTRIC_ARC, x + xOffset, y + yOffset, z + zOffset, 0, 0, 0);
		}
		// a red of exactly 0 would make the dust fall back to its default colour
		world.func_175688_a(ammo.isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, x, y, z, 
			innerColor.getRed() == 0 ? 0.00001 : innerColor.getRed() / 255f,
			innerColor.getGreen() / 255f,
			innerColor.getBlue() / 255f);
		// With 0.75 probability, two outer-colour dust particles are added in a wider cube: r =
		// 0.5 gives up to ±0.25 per axis. A glowey ammo item selects LUMINOUS_DUST, otherwise
		// REDSTONE.
		if (Math.random() < 0.75) {
			double r = 0.5;
			double xOffset = Math.random() * r - r / 2;
			double yOffset = Math.random() * r - r / 2;
			double zOffset = Math.random() * r - r / 2;
			world.func_175688_a(ammo.isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, x + xOffset, y + yOffset, z + zOffset, 
					outerColor.getRed() == 0 ? 0.00001 : outerColor.getRed() / 255f,
					outerColor.getGreen() / 255f,
					outerColor.getBlue() / 255f);
			// Fresh offsets are drawn so the second outer particle lands at a different spot from
			// the first.
			xOffset = Math.random() * r - r / 2;
			yOffset = Math.random() * r - r / 2;
			zOffset = Math.random() * r - r / 2;
			world.func_175688_a(ammo.isGlowey() ? ParticleInit.LUMINOUS_DUST : EnumParticleTypes.REDSTONE, x + xOffset, y + yOffset, z + zOffset, 
				outerColor.getRed() == 0 ? 0.00001 : outerColor.getRed() / 255f,
				outerColor.getGreen() / 255f,
				outerColor.getBlue() / 255f);
		}
	}
}
