/*
 * Adds a charge-driven visual to a pulsed projectile energy weapon, whose constructor only
 * forwards its stats to ItemEnergyPulsedProjectileWeapon. Each update it runs the base logic
 * first. Then, only on the client while the stack is selected, it spawns four dust particles. They
 * sit at two opposite points on a circle of radius 1 around the holder: one in the inner colour
 * held tight to each point and one in the outer colour scattered around it.
 */
package com.bralerel.futuristicweapons.items.weapons;

import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.items.weapons.generic.ItemEnergyPulsedProjectileWeapon;
import com.bralerel.futuristicweapons.misc.InfoEnums;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.charge.IChargeStorage;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemNaniteRifle extends ItemEnergyPulsedProjectileWeapon {

	public ItemNaniteRifle(ItemAmmo ammo, ProjectileEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime, InfoEnums.Range range, InfoEnums.Damage damage, SoundEvent onShoot, SoundEvent onReload, SoundEvent onChargeUp) {
		super(ammo, handler, energyCost, maxEnergy, maxCharge, reloadTime, cooldownTime, range, damage, onShoot, onReload, onChargeUp);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entity, int itemSlot, boolean isSelected) {
		// The base update runs before the early return below, so it still happens with zero
		// charge.
		super.func_77663_a(stack, worldIn, entity, itemSlot, isSelected);

		// Client-side: two particle swirls orbit the holder, spinning faster with more stored charge.
		if (entity.field_70170_p.field_72995_K && isSelected) {
			// burst is the charge divided by 3, rounded up: charge 7 gives 3, charge 1 gives 1. A
			// stack without the charge capability keeps 0 and draws nothing.
			int burst = 0;

			if (stack.hasCapability(CapabilityCharge.CHARGE, null)) {
				IChargeStorage charge = stack.getCapability(CapabilityCharge.CHARGE, null);
				burst = (int) Math.ceil(charge.getCharge() / 3D);
			}

			if (burst <= 0) {
				return;
			}

			// The angle is burst * (total world time + render partial ticks) / 20 radians, and the
			// partial tick smooths motion between ticks. With burst 3 it turns 0.15 radians per
			// tick, about 42 ticks per lap. height reuses the same sine, so it swings from 0 to 2
			// blocks above the entity's position.
			double cos = Math.cos(burst * (entity.field_70170_p.func_82737_E() + Minecraft.func_71410_x().func_184121_ak()) / 20F);
			double sin = Math.sin(burst * (entity.field_70170_p.func_82737_E() + Minecraft.func_71410_x().func_184121_ak()) / 20F);
			double height = 1 + Math.sin(burst * (entity.field_70170_p.func_82737_E() + Minecraft.func_71410_x().func_184121_ak()) / 20F);

			Color color = new Color(14614528);
			Color outerColor = new Color(3538944);
			Vec3d pos = entity.func_174791_d().func_72441_c(cos, height, sin);
			// Inner particles jitter up to ±0.0625 per axis; the outer ones below jitter up to
			// ±0.5, since r is 1.
			double xOffset = (Math.random() * 0.125 - 0.0625);
			double yOffset = (Math.random() * 0.125 - 0.0625);
			double zOffset = (Math.random() * 0.125 - 0.0625);

			// The three values after the position are the colour channels scaled to 0..1.
			entity.field_70170_p.func_175688_a(ParticleInit.LUMINOUS_DUST, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F);

			double r = 1;
			xOffset = Math.random() * r - r / 2D;
			yOffset = Math.random() * r - r / 2D;
			zOffset = Math.random() * r - r / 2D;

			// A zero red channel is passed as 0.00001 instead of 0.
			entity.field_70170_p.func_175688_a(ParticleInit.LUMINOUS_DUST, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, outerColor.getRed() == 0 ? 0.00001 : outerColor.getRed() / 255F, outerColor.getGreen() / 255F, outerColor.getBlue() / 255F);

			// The second point mirrors the first through the entity's vertical axis at the same
			// height.
			pos = entity.func_174791_d().func_72441_c(-cos, height, -sin);

			xOffset = (Math.random() * 0.125 - 0.0625);
			yOffset = (Math.random() * 0.125 - 0.0625);
			zOffset = (Math.random() * 0.125 - 0.0625);

			entity.field_70170_p.func_175688_a(ParticleInit.LUMINOUS_DUST, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F);

			xOffset = Math.random() * r - r / 2D;
			yOffset = Math.random() * r - r / 2D;
			zOffset = Math.random() * r - r / 2D;

			entity.field_70170_p.func_175688_a(ParticleInit.LUMINOUS_DUST, pos.field_72450_a + xOffset, pos.field_72448_b + yOffset, pos.field_72449_c + zOffset, outerColor.getRed() == 0 ? 0.00001 : outerColor.getRed() / 255F, outerColor.getGreen() / 255F, outerColor.getBlue() / 255F);
		}

	}

}
