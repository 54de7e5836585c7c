/*
 * Contract for items that store energy and charge, with ammo from IAmmoConsumer plus cooldown,
 * reload and cost checks. The default methods build fresh stacks of the implementing item in set
 * states. They cast this to Item, so an implementer that is not an Item throws ClassCastException.
 * Energy is filled by writing the storage's field through the reflective handle, while charge goes
 * through IChargeStorage.setCharge with its getMaxCharge value. Each fill first checks for its
 * capability, so a stack without it comes back unchanged.
 */
package com.bralerel.futuristicweapons.util.interfaces;

import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.charge.IChargeStorage;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.IPerItemCooldown;

import java.lang.reflect.Field;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public interface IEnergyWeapon extends IAmmoConsumer {
	
	// Reflective access to the stored energy, so it can be filled without the receive limit
	public static final Field energy$EnergyStorage = ObfuscationReflectionHelper.findField(EnergyStorage.class, "energy");
	
	public float energyPercent(ItemStack stack);
	public int energyColor(ItemStack stack);
	
	public float chargePercent(ItemStack stack);
	public int chargeColor(ItemStack stack);
	
	public IPerItemCooldown getCooldown(ItemStack stack);
	public void setCooldown(ItemStack itemstack, int delay, CooldownTracker tracker);
	public boolean isAmmo(ItemStack ammoStack);
	public void reload(EntityPlayer player, ItemStack weaponStack, ItemStack ammo);
	
	public boolean canReload(ItemStack stack);
	
	public boolean canUse(EntityLivingBase entityLiving, ItemStack stack);
	
	public int getMaxEnergy();
	public int getMaxCharge();
	
	public boolean hasEnergy(ItemStack stack, int energy);
	public boolean hasCharge(ItemStack stack, int charge);
	
	public boolean consumeEnergy(ItemStack stack, int cost);
	public boolean consumeCharge(ItemStack stack, int cost);
	
	public boolean isHeavy();
	
	public int getEnergyCost();
	
	/**
	 * No values are set, so the stack keeps whatever starting energy and charge its capabilities
	 * give it.
	 */
	public default ItemStack getFullyDepleted() {
		return new ItemStack((Item) this);
	}
	
	public default ItemStack getFullyCharged() {
		ItemStack stack = new ItemStack((Item) this);
		if (stack.hasCapability(CapabilityCharge.CHARGE, null)) {
			IChargeStorage storage = stack.getCapability(CapabilityCharge.CHARGE, null);
			storage.setCharge(storage.getMaxCharge());
		}
		return stack;
	}
	
	/**
	 * Sets energy to getMaxEnergyStored through the Field, so the capability object must be an
	 * EnergyStorage; setting the field on another type throws an IllegalArgumentException that is
	 * not caught here. An IllegalAccessException is printed, and the stack is still returned with
	 * its starting energy.
	 */
	public default ItemStack getFullyEnergised() {
		ItemStack stack = new ItemStack((Item) this);
		if (stack.hasCapability(CapabilityEnergy.ENERGY, null)) {
			IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);
			try {
				energy$EnergyStorage.set(storage, storage.getMaxEnergyStored());
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return stack;
	}
	
	/**
	 * Runs the energy fill of getFullyEnergised and then the charge fill of getFullyCharged on one
	 * stack, so a stack with both capabilities comes back with both at maximum.
	 */
	public default ItemStack getFullyActive() {
		ItemStack stack = new ItemStack((Item) this);
		if (stack.hasCapability(CapabilityEnergy.ENERGY, null)) {
			IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);
			try {
				energy$EnergyStorage.set(storage, storage.getMaxEnergyStored());
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		if (stack.hasCapability(CapabilityCharge.CHARGE, null)) {
			IChargeStorage storage = stack.getCapability(CapabilityCharge.CHARGE, null);
			storage.setCharge(storage.getMaxCharge());
		}
		return stack;
	}
}
