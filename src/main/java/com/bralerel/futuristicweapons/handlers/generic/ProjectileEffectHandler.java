/*
 * Base for handlers driven by EntityGunProjectile. onFired and onTick are empty hooks and onHit
 * returns a fresh container. isFiery and useVanillaHitCollision both return false unless a
 * subclass overrides them.
 */
package com.bralerel.futuristicweapons.handlers.generic;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ProjectileEffectHandler extends EffectHandler {

	public ProjectileEffectHandler(String id) {
		super(id);
	}
	
	public OnHitDataContainer onHit(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> hit, Optional<Entity> shooter) {
		OnHitDataContainer container = new OnHitDataContainer();
		return container;
	}
	
	/**
	 * Subclasses here treat lastX/lastY/lastZ as the start of a segment ending at x/y/z and draw
	 * along it.
	 */
	public void onTick(World world, double x, double y, double z, EntityGunProjectile ammo, Optional<Entity> shooter, double lastX, double lastY, double lastZ) {
		
	}
	
	public void onFired(World world, EntityGunProjectile ammo, Optional<Entity> shooter, Optional<ItemStack> stack) {
		
	}
	
	public boolean isFiery() {
		return false;
	}
	
	public boolean useVanillaHitCollision() {
		return false;
	}
}
