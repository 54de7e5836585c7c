/*
 * An item whose container item is a new stack built from a stored item, amount, meta and two NBT
 * compounds, so crafting with it leaves that stack behind. Its share-tag pair sends the whole
 * stack through serializeNBT and restores it with deserializeNBT.
 */
package com.bralerel.futuristicweapons.items;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemGenericContainer extends Item {

	private Item type = Items.field_190931_a;
	private int meta = 0;
	private int amount = 1;
	private NBTTagCompound tag = new NBTTagCompound();
	private NBTTagCompound cap = new NBTTagCompound();

	public ItemGenericContainer(Item item) {
		this(item, 0, 1);
	}

	public ItemGenericContainer(Item item, int meta, int amount) {
		this(item, meta, amount, new NBTTagCompound(), new NBTTagCompound());
	}

	/**
	 * A null tag or cap is replaced by a new NBTTagCompound, so the later calls on them never meet
	 * null.
	 */
	public ItemGenericContainer(Item item, int meta, int amount, NBTTagCompound tag, NBTTagCompound cap) {
		this.type = item;
		this.meta = meta;
		this.amount = amount;
		this.tag = tag == null ? new NBTTagCompound() : tag.func_74737_b();
		this.cap = cap == null ? new NBTTagCompound() : cap.func_74737_b();
	}

	@Override
	public ItemStack getContainerItem(ItemStack itemStack) {

		// A null type gives ItemStack.field_190927_a. Otherwise cap goes into the constructor, and
		// each call builds a fresh stack.
		ItemStack stack = type == null ? ItemStack.field_190927_a : new ItemStack(type, amount, meta, cap.func_74737_b());
		
		// An empty stack skips the tag so nothing is written onto it, and an empty tag leaves the
		// stack without one.
		if (!stack.func_190926_b() && !tag.func_82582_d()) {
			stack.func_77982_d(tag.func_74737_b());
		}
		
		return stack;
	}

	public boolean func_77651_p() {
		return true;
	}

	public NBTTagCompound getNBTShareTag(ItemStack stack) {
		return stack.serializeNBT();
	}

	public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt) {
		stack.deserializeNBT(nbt);
	}
}
