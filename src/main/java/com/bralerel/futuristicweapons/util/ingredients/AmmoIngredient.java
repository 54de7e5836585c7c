/*
 * Recipe ingredient that accepts every registered item that is an ItemAmmo.
 */
package com.bralerel.futuristicweapons.util.ingredients;

import com.bralerel.futuristicweapons.items.ItemAmmo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class AmmoIngredient extends Ingredient {
	
	public AmmoIngredient() {
		super(buildIngriedients());
	}

	/**
	 * The item registry is scanned once, in the constructor, so an item registered after an
	 * instance is built is not included. Each matching item becomes a single stack with a count of
	 * one.
	 */
	private static ItemStack[] buildIngriedients() {
		List<Item> list = new ArrayList<>();

		for (Item i : ForgeRegistries.ITEMS) {
			if (i instanceof ItemAmmo)
				list.add(i);
		}
		return list.stream().map(ItemStack::new).toArray(ItemStack[]::new);
	}
}
