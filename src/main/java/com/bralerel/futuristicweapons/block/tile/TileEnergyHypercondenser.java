/*
 * The tick asks getRecipe for the first entry of BlockEnergyHypercondenser.RECIPES that fits slots
 * 0 to 2, checks that the output slot has room, takes the energy if the recipe needs it, and then
 * moves the items. Energy only comes in through the capability, and spending it goes around the
 * storage by writing its field directly. The container reaches the slots through the IInventory
 * methods, and the saved data holds the four stacks plus the stored energy.
 */
package com.bralerel.futuristicweapons.block.tile;

import com.bralerel.futuristicweapons.block.types.BlockEnergyHypercondenser;
import com.bralerel.futuristicweapons.block.types.BlockEnergyHypercondenser.HypercondenserRecipe;

import java.lang.reflect.Field;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

/**
 * The hypercondenser's contents: slots 0 to 2 hold the ingredients, slot 3 the ammo made. Each
 * tick on the server, when the ingredients match a recipe, one of each is used up and one ammo is
 * added to the output. Energy comes in from any side through the energy capability.
 */
public class TileEnergyHypercondenser extends TileEntity implements IInventory, ITickable {

	/**
	 * Also the number of ingredient slots: loops up to OUTPUT cover slots 0, 1 and 2.
	 */
	public static final int OUTPUT = 3;

	/**
	 * 50000 / 1000 means a full store pays for 50 ammo, and one transfer of at most MAX_RECEIVE
	 * pays for one.
	 */
	public static final int CAPACITY = 50000;
	public static final int MAX_RECEIVE = 1000;
	public static final int ENERGY_PER_AMMO = 1000;

	/**
	 * The storage takes no extraction, so the spent energy is written through this field, as the
	 * weapons do.
	 */
	private static final Field energyField = ObfuscationReflectionHelper.findField(EnergyStorage.class, "energy");

	private NonNullList<ItemStack> items = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	/**
	 * The third argument is 0, so nothing outside can draw energy out; the fourth is the starting
	 * energy.
	 */
	private EnergyStorage energy = new EnergyStorage(CAPACITY, MAX_RECEIVE, 0, 0);

	@Override
	public void func_73660_a() {
		// A tile with no world yet is not skipped; only the client side returns.
		if (this.field_145850_b != null && this.field_145850_b.field_72995_K) {
			return;
		}

		HypercondenserRecipe recipe = getRecipe();
		if (recipe == null) {
			return;
		}

		// the output must take one more of the same ammo
		ItemStack out = items.get(OUTPUT);
		// For example, an output already holding 64 of the recipe's ammo, with 64 as that item's
		// limit, stops the step; so does a different ammo in the slot.
		if (!out.func_190926_b() && (out.func_77973_b() != recipe.output || out.func_190916_E() >= out.func_77976_d())) {
			return;
		}

		if (recipe.needsEnergy) {
			// With 999 stored nothing happens; the energy check comes before any item is used, so
			// a failed check leaves the slots untouched.
			if (energy.getEnergyStored() < ENERGY_PER_AMMO) {
				return;
			}
			try {
				// For example, 2500 stored becomes 1500.
				energyField.set(energy, energy.getEnergyStored() - ENERGY_PER_AMMO);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}

		// One of each ingredient slot is used, whichever recipe ingredient it fitted.
		for (int i = 0; i < OUTPUT; i++) {
			items.get(i).func_190918_g(1);
		}

		// An empty output gets a new stack of one; otherwise the existing stack grows by one.
		if (out.func_190926_b()) {
			items.set(OUTPUT, new ItemStack(recipe.output));
		} else {
			out.func_190917_f(1);
		}

		this.func_70296_d();
	}

	/**
	 * The first kept recipe that the three ingredient slots match, or null.
	 */
	@Nullable
	public HypercondenserRecipe getRecipe() {
		// Recipes are tried in the order they were constructed, so the earlier one wins when two
		// fit.
		for (HypercondenserRecipe recipe : BlockEnergyHypercondenser.RECIPES) {
			if (recipe.matches(items.get(0), items.get(1), items.get(2))) {
				return recipe;
			}
		}
		return null;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		// Energy is offered for every facing, including null.
		return capability == CapabilityEnergy.ENERGY || super.hasCapability(capability, facing);
	}

	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if (capability == CapabilityEnergy.ENERGY) {
			return (T) CapabilityEnergy.ENERGY.cast(energy);
		}
		return super.getCapability(capability, facing);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		ItemStackHelper.func_191282_a(compound, items);
		// Saved under "Energy" and read back under the same key on load.
		compound.func_74768_a("Energy", energy.getEnergyStored());
		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// A fresh list first, so a slot missing from the saved data ends up empty instead of
		// keeping its old stack.
		items = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, items);
		// The storage is rebuilt with the same limits and the saved amount.
		energy = new EnergyStorage(CAPACITY, MAX_RECEIVE, 0, compound.func_74762_e("Energy"));
	}

	@Override
	public int func_70302_i_() {
		return items.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : items) {
			if (!stack.func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return items.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = items.get(index);
		// An empty slot or a count of zero or less returns the empty stack and leaves the tile
		// unmarked.
		if (stack.func_190926_b() || count <= 0) {
			return ItemStack.field_190927_a;
		}
		ItemStack split = stack.func_77979_a(count);
		this.func_70296_d();
		return split;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = items.get(index);
		items.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		items.set(index, stack);
		// The stack is stored before it is clamped, so the clamp to 64 also changes the stored
		// stack.
		if (stack.func_190916_E() > this.func_70297_j_()) {
			stack.func_190920_e(this.func_70297_j_());
		}
		this.func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		BlockPos pos = this.func_174877_v();
		// Use is allowed while the value measured from the player to the block's centre is at most
		// 64.
		return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	/**
	 * Nothing is put into the output slot from outside.
	 */
	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Ingredient slots take any stack; whether it fits a recipe is only decided at tick time.
		return index != OUTPUT;
	}

	@Override
	public int func_174887_a_(int id) {
		// The tile exposes no numeric fields to the container, so reads give 0 and writes are
		// dropped.
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < items.size(); i++) {
			items.set(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public String func_70005_c_() {
		// The same string serves as the display name, since the tile never has a custom name.
		return "container.futuristicweapons.energy_hypercondenser";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(this.func_70005_c_());
	}
}
