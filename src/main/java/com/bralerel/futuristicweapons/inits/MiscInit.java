/*
 * Registers the luminous item entity and two potions in preInit, and binds a client-only renderer
 * to that entity in preInitClient. Also defines three creative tabs. WEAPONS collects every
 * registered IEnergyWeapon, sorts them by ammo and lays out four blocks of variants separated by
 * blank rows. CAPSULES lists every ItemAmmo with depleted moved to the end.
 */
package com.bralerel.futuristicweapons.inits;

import com.bralerel.futuristicweapons.ModInfo;
import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal;
import com.bralerel.futuristicweapons.potion.PotionBleeding;
import com.bralerel.futuristicweapons.potion.PotionHawkingIrradiation;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.charge.IChargeStorage;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderEntityItem;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MiscInit {
	
	/**
	 * Created once when the class initializes, so the instances registered in preInit are the same
	 * ones held by these fields.
	 */
	public static final Potion bleeding = new PotionBleeding();
	public static final Potion hawking_irradiation = new PotionHawkingIrradiation();

	public static void preInit() {
		// Entity id 127002 and tracking range 50 are passed straight through; the id has to stay
		// unique among this mod's entities.
		registerEntity("luminous_item", EntityItemLuminous.class, 127002, 50);
		
		ForgeRegistries.POTIONS.register(bleeding);
		ForgeRegistries.POTIONS.register(hawking_irradiation);
	}

	@SideOnly(Side.CLIENT)
	public static void preInitClient() {
		// The lambda is a factory: RenderingRegistry calls it with e when renderers are built, so
		// the RenderEntityItem is created then, not now.
		registerRenderer(EntityItemLuminous.class, e -> {
			return new RenderEntityItem(e, Minecraft.func_71410_x().func_175599_af());
		});
	}
	
	private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range) {
		// Example: "luminous_item" becomes futuristicweapons:luminous_item with entity name
		// luminous_item_futuristicweapons. The trailing arguments are the tracking range, an
		// update frequency of 1 and velocity updates on.
		EntityRegistry.registerModEntity(new ResourceLocation("futuristicweapons:" + name), entity, name + "_futuristicweapons", id, ModInfo.instance, range, 1, true);
	}
	
	private static <T extends Entity> void registerRenderer(Class<T> entity, IRenderFactory<T> renderFactory) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderFactory);
	}
	
	/**
	 * Tab whose list is built from every energy weapon in the item registry rather than from items
	 * assigned to it. Its overridden stack is a fusion_bolt_accelerator with full buffers.
	 */
	public static final CreativeTabs WEAPONS = new CreativeTabs("tech_weapons") {

		@Override
		public ItemStack func_78016_d() {
			ItemStack stack = new ItemStack(WeaponInit.fusion_bolt_accelerator);

			// Each fill is guarded by its own capability check, so a stack exposing only energy or
			// only charge is still returned.
			if (stack.hasCapability(CapabilityEnergy.ENERGY, null)) {
				IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);

				// fill the energy buffer directly, bypassing receive limits
				try {
					energyField.set(storage, storage.getMaxEnergyStored());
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

		// As an instance field it is set while the tab is constructed, before func_78016_d can
		// run, even though it is declared after that method.
		private final Field energyField = ObfuscationReflectionHelper.findField(EnergyStorage.class, "energy");

		@Override
		@SideOnly(Side.CLIENT)
		public void func_78018_a(NonNullList<ItemStack> list) {
			// Every item in Item.field_150901_e is scanned, so weapons appear here whatever tab
			// they were given.
			List<IEnergyWeapon> weapons = new ArrayList<>();

			for (Item item : Item.field_150901_e) {
				if (item instanceof IEnergyWeapon)
					weapons.add((IEnergyWeapon) item);
			}

			// Sorting by the ammo's registry name keeps weapons that share an ammo side by side in
			// all four blocks.
			weapons.sort((a, b) -> a.getAmmo().getRegistryName().compareTo(b.getAmmo().getRegistryName()));
			// empty slots that complete the last row of a group, plus one blank row between groups
			int filler = (9 - weapons.size() % 9) % 9;

			// active
			for (IEnergyWeapon item : weapons)
				list.add(item.getFullyActive());
			// Example: with 12 weapons, 12 % 9 = 3, so filler = 6 and 15 empty stacks follow,
			// finishing the second row and leaving one blank row. With 9 weapons filler is 0 and
			// only the blank row is added.
			for (int i = 0; i < filler + 9; i++)
				list.add(ItemStack.field_190927_a);

			// active empty
			for (IEnergyWeapon item : weapons)
				list.add(item.getFullyEnergised());
			for (int i = 0; i < filler + 9; i++)
				list.add(ItemStack.field_190927_a);

			// inactive
			for (IEnergyWeapon item : weapons)
				list.add(item.getFullyCharged());
			for (int i = 0; i < filler + 9; i++)
				list.add(ItemStack.field_190927_a);

			// inactive empty
			for (IEnergyWeapon item : weapons)
				list.add(item.getFullyDepleted());
		}
	};

	
	/**
	 * Tab listing every ItemAmmo in registry-name order, with the depleted item always in the
	 * final slot.
	 */
	public static final CreativeTabs CAPSULES = new CreativeTabs("tech_ammo") {

		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(AmmoInit.fusion_bolt);
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_78018_a(NonNullList<ItemStack> list) {
			for (Item item : Item.field_150901_e) {
				if (item instanceof ItemAmmo)
					list.add(new ItemStack(item));
			}
			
			// Drops every depleted stack, including the one the loop above added, so the sort
			// cannot place it among the others.
			list.removeIf(s -> s.func_77973_b().equals(AmmoInit.depleted));
			
			list.sort((a, b) -> a.func_77973_b().getRegistryName().compareTo(b.func_77973_b().getRegistryName()));
			
			// Appended after the sort so it stays last; exactly one depleted stack remains in the
			// list.
			list.add(new ItemStack(AmmoInit.depleted));
		}
	};

	/**
	 * Tab with no list override; its stack is the metals item at the stellarium ingot damage
	 * value. Items join it by naming MiscInit.MISC, as ToolInit's hammer does.
	 */
	public static final CreativeTabs MISC = new CreativeTabs("tech_misc") {

		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(MaterialInit.metals, 1, ItemFWMetal.EnumMetalType.STELLARIUM_INGOT.damage);
		}
	};


}
