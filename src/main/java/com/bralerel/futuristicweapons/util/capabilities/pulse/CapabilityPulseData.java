/*
 * Registers the pulse capability with Forge. Registration pairs an NBT storage, which saves and
 * restores the four pulse values under the keys vel, burst, tick and firing, with a factory that
 * builds default PulseDataStorage instances.
 */
package com.bralerel.futuristicweapons.util.capabilities.pulse;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityPulseData {
	
	/**
	 * Forge fills this field through the injection annotation once the capability is registered.
	 * It stays null until then, so nothing should read it before register has run.
	 */
	@CapabilityInject(IPulseDataStorage.class)
	public static Capability<IPulseDataStorage> PULSE = null;
	
	public static void register() {
		CapabilityManager.INSTANCE.register(IPulseDataStorage.class, new Capability.IStorage<IPulseDataStorage>() {
	
			@Override
			public NBTBase writeNBT(Capability<IPulseDataStorage> capability, IPulseDataStorage instance, EnumFacing side) {
				NBTTagCompound tag = new NBTTagCompound();
				// The key names written here must match the ones readNBT reads, or saved values
				// will not come back.
				tag.func_74776_a("vel", instance.getVel());
				tag.func_74768_a("burst", instance.getBurstProgress());
				tag.func_74768_a("tick", instance.getTickProgress());
				tag.func_74757_a("firing", instance.isFiring());
				return tag;
			}
	
			@Override
			public void readNBT(Capability<IPulseDataStorage> capability, IPulseDataStorage instance, EnumFacing side, NBTBase nbt) {
				// The cast expects the compound that writeNBT produced; any other NBT type throws
				// ClassCastException. Missing keys read back as zero or false, so a missing vel
				// becomes 0 rather than the default of 1.
				NBTTagCompound tag = (NBTTagCompound) nbt;
				instance.setVel(tag.func_74760_g("vel"));
				instance.setBurstProgress(tag.func_74762_e("burst"));
				instance.setTickProgress(tag.func_74762_e("tick"));
				instance.setIsFiring(tag.func_74767_n("firing"));
			}
		}, () -> new PulseDataStorage());
	}
}
