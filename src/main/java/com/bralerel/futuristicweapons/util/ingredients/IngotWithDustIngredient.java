/*
 * Single shared recipe ingredient that accepts any item registered under an ore name that starts
 * with ingot and has a matching dust name. The qualifying names and their stacks are built on
 * first use into static caches. Nothing in this class resets those caches, so ore names registered
 * after that first use are not seen. apply tests membership, getAppliedOD reports which qualifying
 * name a stack matched, and func_194139_b packs the cached stacks into sorted ids.
 */
package com.bralerel.futuristicweapons.util.ingredients;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntComparators;
import it.unimi.dsi.fastutil.ints.IntList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.RecipeItemHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.oredict.OreDictionary;

public class IngotWithDustIngredient extends Ingredient {

    /**
     * Static caches shared by the only instance; null means they have not been built yet.
     */
    private static String[] validIngots = null;
    private static ItemStack[] validStacks = null;
    private static IntList matchingStacksPacked = null;

	/**
	 * The constructor is private, so this is the only instance.
	 */
	public static final IngotWithDustIngredient INSTANCE = new IngotWithDustIngredient();

	private IngotWithDustIngredient() {
		super();
	}

	@Override
	public ItemStack[] func_193365_a() {
		compileList();

		if (validStacks == null || validIngots == null) {

			List<String> validIngots = new ArrayList<>();
			List<ItemStack> validStacks = new ArrayList<>();

			for (String ore : OreDictionary.getOreNames()) {
				if (ore.startsWith("ingot") && OreDictionary.doesOreNameExist("dust" + ore.replaceFirst("ingot", ""))) {
					validIngots.add(ore);
					validStacks.addAll(OreDictionary.getOres(ore));
				}
			}

			IngotWithDustIngredient.validIngots = validIngots.stream().toArray(String[]::new);
			IngotWithDustIngredient.validStacks = validStacks.stream().toArray(ItemStack[]::new);
		}


		return validStacks;
	}
	
	/**
	 * Fills both caches if either is null. Every query method calls this first, so the caches are
	 * ready before they are read, and calling it early only moves that cost forward.
	 */
	public void compileList() {
		if (validStacks == null || validIngots == null) {

			List<String> validIngots = new ArrayList<>();
			List<ItemStack> validStacks = new ArrayList<>();

			for (String ore : OreDictionary.getOreNames()) {
				// replaceFirst removes the first ingot, so for example ingotCopper qualifies only
				// if dustCopper exists. Every stack registered under a qualifying name is kept,
				// which may include several items per name.
				if (ore.startsWith("ingot") && OreDictionary.doesOreNameExist("dust" + ore.replaceFirst("ingot", ""))) {
					validIngots.add(ore);
					validStacks.addAll(OreDictionary.getOres(ore));
				}
			}

			IngotWithDustIngredient.validIngots = validIngots.stream().toArray(String[]::new);
			IngotWithDustIngredient.validStacks = validStacks.stream().toArray(ItemStack[]::new);
		}
	}

	@Override
	public boolean apply(@Nullable ItemStack toApply) {
		compileList();

		// A null stack, or one for which func_190926_b is true, matches nothing.
		if (toApply == null || toApply.func_190926_b())
			return false;

		// Each ore name the stack carries is checked against the cached names, and the method
		// returns true on the first match.
		for (String id : Arrays.stream(OreDictionary.getOreIDs(toApply)).mapToObj(OreDictionary::getOreName).toArray(String[]::new)) {
			if (Arrays.stream(validIngots).anyMatch(id::equals))
				return true;
		}
		return false;
	}

	@Nullable
	public String getAppliedOD(@Nullable ItemStack toApply) {
		compileList();

		if (toApply == null || toApply.func_190926_b())
			return null;

		// Returns the first of the stack's ore names, in the order getOreIDs gives them, that is
		// in the cached list. It returns null when none match or the stack is rejected above.
		for (String id : Arrays.stream(OreDictionary.getOreIDs(toApply)).mapToObj(OreDictionary::getOreName).toArray(String[]::new)) {
			for (String ore : validIngots) {
				if (id.equals(ore))
					return id;
			}
		}
		return null;
	}

	@Override
	public IntList func_194139_b() {
		compileList();

		// Each cached stack is packed to an int by RecipeItemHelper, once, and the list is sorted
		// ascending. Like the other caches, it is never rebuilt.
		if (matchingStacksPacked == null) {
			matchingStacksPacked = new IntArrayList(validStacks.length);

			for (ItemStack itemstack : validStacks) {
				matchingStacksPacked.add(RecipeItemHelper.func_194113_b(itemstack));
			}

			matchingStacksPacked.sort(IntComparators.NATURAL_COMPARATOR);
		}
		return matchingStacksPacked;
	}

	@Override
	public boolean isSimple() {
		// Always false, so recipe matching relies on apply's ore-name test instead of the packed
		// ids alone.
		return false;
	}
}
