/*
 * Registers the IPerItemCooldown capability, saving an instance as a compound of its total
 * duration, remaining ticks and reloading flag, with a fresh PerItemCooldown as the default.
 * getCooldown turns two sources into one 0..1 fraction: the player's cooldown tracker for the
 * item, and the item's own cooldown data reached through IEnergyWeapon. The larger of the two is
 * returned.
 */
package com.bralerel.futuristicweapons.util.capabilities.custom_cooldown;

import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityPICooldown {

	@CapabilityInject(IPerItemCooldown.class)
	public static Capability<IPerItemCooldown> COOLDOWN = null;

	public static void register() {

		CapabilityManager.INSTANCE.register(IPerItemCooldown.class, new Capability.IStorage<IPerItemCooldown>() {

			@Override
			public NBTTagCompound writeNBT(Capability<IPerItemCooldown> capability, IPerItemCooldown instance, EnumFacing side) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74768_a("duration", instance.getCooldown());
				tag.func_74768_a("duration_left", instance.getCooldownTick());
				tag.func_74757_a("reloading", instance.isReloading());
				return tag;
			}

			@Override
			public void readNBT(Capability<IPerItemCooldown> capability, IPerItemCooldown instance, EnumFacing side, NBTBase nbt) {
				// A missing tag leaves the instance at its current values.
				if (nbt == null) {
					return;
				}
				NBTTagCompound tag = (NBTTagCompound) nbt;
				instance.setCooldownTick(tag.func_74762_e("duration_left"));
				instance.setCooldown(tag.func_74762_e("duration"));
				instance.setReloading(tag.func_74767_n("reloading"));
			}

		}, () -> {
			return new PerItemCooldown();
		});

	}
	
	//the larger of the player's item cooldown and the item's own cooldown, as a 0-1 fraction
	public static float getCooldown(EntityPlayer player, ItemStack itemIn, float partialTicks)
    {
		float cooldown = 0;
		if(player != null) {
			// With no player the tracker part stays 0, so only the item's own cooldown counts.
			CooldownTracker tracker = player.func_184811_cZ();
			cooldown = tracker.func_185143_a(itemIn.func_77973_b(), partialTicks);
		}
        // Casts the stack's item to IEnergyWeapon without a check, so only such items may be
        // passed in.
        IPerItemCooldown data = ((IEnergyWeapon)itemIn.func_77973_b()).getCooldown(itemIn);
        if (data != null)
        {
        	float maxCooldown = data.getCooldown();
        	// Subtracting partialTicks moves the fraction smoothly between whole ticks.
        	float remaining = data.getCooldownTick() - partialTicks;
            // A duration of zero or less would divide by zero or flip the sign, so the tracker
            // value is returned alone.
            if (maxCooldown <= 0) return cooldown;
            // For example, a duration of 20 with 10 ticks left and partialTicks 0.5 gives 9.5/20 =
            // 0.475, unless the tracker reports more.
            return  Math.max(cooldown, MathHelper.func_76131_a(remaining / maxCooldown, 0.0F, 1.0F));
        }
        return cooldown;
    }

}
