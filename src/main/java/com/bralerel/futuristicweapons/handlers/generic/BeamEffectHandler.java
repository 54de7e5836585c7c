/*
 * Base for beam handlers with default hooks. onHit returns a fresh OnHitDataContainer, while
 * onFired and spawnParticle do nothing. Subclasses override only the hooks they need, and the id
 * is registered through the EffectHandler constructor.
 */
package com.bralerel.futuristicweapons.handlers.generic;

import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class BeamEffectHandler extends EffectHandler {

	public BeamEffectHandler(String id) {
		super(id);
	}
	
	/**
	 * The default result is an untouched container, so the outcome comes entirely from
	 * OnHitDataContainer's own defaults.
	 */
	public OnHitDataContainer onHit(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z, NBTTagCompound data, Optional<Entity> hit, Optional<Entity> shooter) {
		OnHitDataContainer container = new OnHitDataContainer();
		return container;
	}
	
	public void onFired(ItemAmmo ammo, ItemStack stack, World world, NBTTagCompound data, Optional<Entity> shooter) {
		
	}
	
	public void spawnParticle(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z) {
		
	}
}
