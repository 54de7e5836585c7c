/*
 * Handles a railgun beam that spends a budget stored as the float HardnessLeft in the beam's NBT
 * data. onFired sets the budget to 10. Each onHit either breaks a block whose hardness fits the
 * budget and subtracts that hardness, or damages an entity in proportion to the budget and
 * subtracts 2. The beam passes on while the budget allows and is removed once a block is too hard
 * or the budget drops below zero, while spawnParticle draws each beam particle in a fixed colour.
 */
package com.bralerel.futuristicweapons.handlers.impl;

import com.bralerel.futuristicweapons.handlers.generic.BeamEffectHandler;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer.Result;

import java.util.Optional;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RailgunEffectHandler extends BeamEffectHandler {

	public RailgunEffectHandler() {
		super("railgun");
	}

	@Override
	public void onFired(ItemAmmo ammo, ItemStack stack, World world, NBTTagCompound data, Optional<Entity> shooter) {
		data.func_74776_a("HardnessLeft", 10);
	}

	@Override
	public OnHitDataContainer onHit(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z, NBTTagCompound data, Optional<Entity> hit, Optional<Entity> shooter) {
		OnHitDataContainer container = new OnHitDataContainer();

		if (!hit.isPresent()) {
			BlockPos pos = new BlockPos(x, y, z);
			IBlockState stateHit = world.func_180495_p(pos);
			// A negative hardness, as vanilla gives unbreakable blocks, and anything harder than
			// the remaining budget both stop the beam.
			if (stateHit.func_185887_b(world, pos) >= 0 && stateHit.func_185887_b(world, pos) <= data.func_74760_g("HardnessLeft")) {
				// Only the server breaks the block and drops its items, but the budget is reduced
				// on whichever side runs this.
				if (!world.field_72995_K)
					world.func_175655_b(pos, true);
				// Stone at hardness 1.5 takes a fresh budget from 10 to 8.5.
				data.func_74776_a("HardnessLeft", data.func_74760_g("HardnessLeft") - stateHit.func_185887_b(world, pos));
				container.setOnHitBlock(Result.PASS);
			} else {
				container.setOnHitBlock(Result.REMOVED);
			}
		} else {
			
			if (shooter.isPresent()) {
				if (shooter.get() instanceof EntityPlayer) {
					// Player shooters give player damage and other living shooters give mob
					// damage; any other shooter leaves the container's own source.
					container.setSource(DamageSource.func_76365_a((EntityPlayer) shooter.get()));
				} else if (shooter.get() instanceof EntityLivingBase) {
					container.setSource(DamageSource.func_76358_a((EntityLivingBase) shooter.get()));
				}
			}

			// Damage is three times the budget before the deduction: with no blocks in between, a
			// fresh beam deals 30, 24, 18, 12 and 6, then 0 on a sixth entity, after which the
			// budget is -2 and the beam is removed.
			container.setDamage(data.func_74760_g("HardnessLeft") * 3f);
			container.setKnockback(2);
			container.setUseVanillaKnockback(false);
			data.func_74776_a("HardnessLeft", data.func_74760_g("HardnessLeft") - 2);

			if (data.func_74760_g("HardnessLeft") < 0) {
				container.setOnSucceedEntity(Result.REMOVED);
				container.setOnFailEntity(Result.REMOVED);
			} else {
				container.setOnSucceedEntity(Result.PASS);
				container.setOnFailEntity(Result.PASS);
			}
		} 
		return container;
	}
	
	private static final int[] COLORS = new int[] { 255, 255, 255 };

	@Override
	public void spawnParticle(ItemAmmo ammo, ItemStack stack, World world, double x, double y, double z) {
		// Each component comes to 255/255 = 1.0; a zero red component would be sent as
		// Double.MIN_NORMAL instead of 0.
		world.func_175688_a(ammo.isGlowey() ? ParticleInit.LUMINOUS_DUST : ParticleInit.UNLUMINOUS_DUST, x, y, z, COLORS[0] == 0 ? Double.MIN_NORMAL : COLORS[0] / 255f, COLORS[1] / 255f, COLORS[2] / 255f);
	}
}
