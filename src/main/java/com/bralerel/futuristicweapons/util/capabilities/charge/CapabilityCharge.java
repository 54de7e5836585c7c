/*
 * Registers the IChargeStorage capability with Forge. It saves a storage's charge as one NBT int
 * and restores it through setCharge, and its default instance is a ChargeStorage with capacity
 * 1000 and zero charge. Forge injects CHARGE once registration happens.
 */
package com.bralerel.futuristicweapons.util.capabilities.charge;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityCharge {

	@CapabilityInject(IChargeStorage.class)
	public static Capability<IChargeStorage> CHARGE = null;
	
	public static void register() {
		
		CapabilityManager.INSTANCE.register(IChargeStorage.class, new Capability.IStorage<IChargeStorage>() {

			@Override
			public NBTBase writeNBT(Capability<IChargeStorage> capability, IChargeStorage instance, EnumFacing side) {
				return new NBTTagInt(instance.getCharge());
			}

			@Override
			public void readNBT(Capability<IChargeStorage> capability, IChargeStorage instance, EnumFacing side, NBTBase nbt) {
				// The cast assumes the tag is the int tag that writeNBT produces; setCharge then
				// clamps the value into 0..capacity.
				instance.setCharge(((NBTTagInt)nbt).func_150287_d());
			}
			
		}, 
		() -> {
			return new ChargeStorage(1000);
		});
		
	}
	
}
