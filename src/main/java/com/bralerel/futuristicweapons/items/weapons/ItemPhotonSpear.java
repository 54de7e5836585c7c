/*
 * A melee energy weapon that lists its stats in a tooltip and reports extra reach while usable.
 * The tooltip reads the stack's live energy and charge through capabilities and combines them with
 * the weapon's configured values and translated labels. The range and weight lines are fixed text
 * and are not read from the item. getReach answers from canUse, so it drops to 0 whenever the base
 * class refuses use.
 */
package com.bralerel.futuristicweapons.items.weapons;

import com.bralerel.futuristicweapons.handlers.generic.MeleeEffectHandler;
import com.bralerel.futuristicweapons.helpers.TextHelper;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.items.weapons.generic.ItemEnergyMeleeWeapon;
import com.bralerel.futuristicweapons.misc.InfoEnums;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.charge.IChargeStorage;
import com.bralerel.futuristicweapons.util.interfaces.IExtendedReach;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPhotonSpear extends ItemEnergyMeleeWeapon implements IExtendedReach {

	public ItemPhotonSpear(ItemAmmo ammo, MeleeEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, InfoEnums.Damage damage, SoundEvent onReload) {
		super(ammo, handler, energyCost, maxEnergy, maxCharge, reloadTime, damage, onReload);
	}

	/**
	 * Shows one to two decimals: 50 becomes "50.0" and 12.34 stays "12.34".
	 */
	private static final DecimalFormat percent = new DecimalFormat("0.0#");
	/**
	 * Drops trailing zeros: 40 ticks give "2", 25 ticks give "1.25".
	 */
	private static final DecimalFormat time = new DecimalFormat("0.##");

	@Override
	@SideOnly(value = Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

		// Both capability lookups are cast and used directly, so the stack must carry energy and
		// charge capabilities.
		int energy = ((IEnergyStorage) stack.getCapability(CapabilityEnergy.ENERGY, null)).getEnergyStored();
		int charge = ((IChargeStorage) stack.getCapability(CapabilityCharge.CHARGE, null)).getCharge();

		tooltip.add("");
		tooltip.add(TextFormatting.GOLD + "=-=-=-=-=-=-=-=-=-=-=-=-=");
		// Range always reads SHORT and weight always reads heavy, whatever the item's
		// configuration.
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.range.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + I18n.func_74838_a("range." + InfoEnums.Range.SHORT.name().toLowerCase() + ".name"));
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.weight.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + I18n.func_74838_a("heavy.true.name"));
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.damage.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + I18n.func_74838_a("damage." + getDamage().name().toLowerCase() + ".name"));
		// Reload time is held in ticks and shown in seconds at 20 ticks per second: 30 ticks shows
		// "1.5s".
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.reload_time.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + time.format(getReloadTime() / 20D) + "s");
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.shots_per_min.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + "N/A");
		tooltip.add("");
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.max_energy.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + getMaxEnergy() + "RF");
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.shot_energy.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + getEnergyCost() + "RF");
		// The percentage is energy * 100 / max energy: 1234 of 10000 RF shows "12.34%".
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.energy_left.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + energy + "RF (" + percent.format((energy * 100D) / getMaxEnergy()) + "%)");
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.charges_left.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + charge + "/" + getMaxCharge());
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.ammo.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + I18n.func_74838_a(ammo.func_77658_a() + ".name"));
		tooltip.add("");
		// The description and effect come from the item's unlocalized name plus ".desc" and
		// ".effect". Each is split by TextHelper.smartSplitString with a limit of 35 and added as
		// red italic lines.
		TextHelper.smartSplitString(I18n.func_74838_a(this.func_77658_a() + ".desc"), 35).forEach(s -> tooltip.add(TextFormatting.RED + "" + TextFormatting.ITALIC + s));
		tooltip.add("");
		TextHelper.smartSplitString(I18n.func_74838_a(this.func_77658_a() + ".effect"), 35).forEach(s -> tooltip.add(TextFormatting.RED + "" + TextFormatting.ITALIC + s));
		tooltip.add(TextFormatting.GOLD + "=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("");
	}

	/**
	 * Returns 2 while canUse(player, stack) holds and 0 otherwise, so an unusable spear adds no
	 * reach.
	 */
	@Override
	public double getReach(EntityPlayer player, ItemStack stack) {
		return canUse(player, stack) ? 2 : 0;
	}
}
