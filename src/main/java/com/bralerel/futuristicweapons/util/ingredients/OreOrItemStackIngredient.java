/*
 * Recipe ingredient that uses the given item stacks while its ore name has entries in the ore
 * dictionary, and otherwise hands every query to OreIngredient's own ore matching. Each query
 * checks the dictionary again, so the behavior follows its current contents. Wildcard stacks are
 * expanded to their sub-items for listing and packing, but apply compares against the stacks as
 * passed in.
 */
package com.bralerel.futuristicweapons.util.ingredients;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntComparators;
import it.unimi.dsi.fastutil.ints.IntList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.RecipeItemHelper;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

public class OreOrItemStackIngredient extends OreIngredient {

	/**
	 * matchingStacks keeps the caller's stacks, wildcard metadata included, for apply.
	 * matchingStacksExploded holds them after wildcard expansion, for func_193365_a and the packed
	 * ids.
	 */
	private final ItemStack[] matchingStacks;
	private final ItemStack[] matchingStacksExploded;
	private String ore = "";
	private IntList itemIds = null;
	private boolean isSimple;

	public OreOrItemStackIngredient(String ore, ItemStack... stack) {
		super(ore);
		this.ore = ore;

		boolean simple = true;
		matchingStacks = stack;

		NonNullList<ItemStack> lst = NonNullList.func_191196_a();

		for (ItemStack s : stack) {

			if (!s.func_190926_b()) {
				// One stack whose item reports true from func_77645_m makes the whole ingredient
				// non-simple.
				if (s.func_77973_b().func_77645_m()) {
					simple = false;
				}

				// A stack with the wildcard value is replaced by the sub-items the item lists for
				// a creative tab constant. Any other stack is kept as it is.
				if (s.func_77960_j() == OreDictionary.WILDCARD_VALUE) {
					s.func_77973_b().func_150895_a(CreativeTabs.field_78027_g, lst);
				} else {
					lst.add(s);
				}
			}
		}

		this.matchingStacksExploded = lst.toArray(new ItemStack[lst.size()]);
		// The ingredient is simple only when no item cleared the flag and at least one stack
		// remains after expansion, so passing no stacks gives false.
		this.isSimple = simple && matchingStacksExploded.length > 0;
	}

	@Override
	@Nonnull
	public ItemStack[] func_193365_a() {
		return (!OreDictionary.doesOreNameExist(ore) || OreDictionary.getOres(ore).isEmpty()) ? super.func_193365_a() : this.matchingStacksExploded;
	}

	@Override
	@Nonnull
	public IntList func_194139_b() {
		if (!OreDictionary.doesOreNameExist(ore) || OreDictionary.getOres(ore).isEmpty())
			return super.func_194139_b();

		// The ids are packed once, sorted ascending, and kept until invalidate clears them.
		if (this.itemIds == null) {
			this.itemIds = new IntArrayList(this.matchingStacksExploded.length);

			for (ItemStack itemstack : this.matchingStacksExploded) {
				this.itemIds.add(RecipeItemHelper.func_194113_b(itemstack));
			}

			this.itemIds.sort(IntComparators.NATURAL_COMPARATOR);
		}

		return this.itemIds;
	}

	@Override
	public boolean apply(@Nullable ItemStack input) {
		if (input == null)
			return false;

		if (!OreDictionary.doesOreNameExist(ore) || OreDictionary.getOres(ore).isEmpty())
			return super.apply(input);

		// A stack matches on the same item when its func_77960_j value is the wildcard or equals
		// the input's. Stack size and NBT are not compared.
		for (ItemStack itemstack : this.matchingStacks) {
			if (itemstack.func_77973_b() == input.func_77973_b()) {
				int i = itemstack.func_77960_j();

				if (i == OreDictionary.WILDCARD_VALUE || i == input.func_77960_j()) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	protected void invalidate() {
		// Dropping the ids makes the next func_194139_b call repack them; the parent's invalidate
		// then runs as usual.
		this.itemIds = null;
		super.invalidate();
	}

	@Override
	public boolean isSimple() {
		if (!OreDictionary.doesOreNameExist(ore) || OreDictionary.getOres(ore).isEmpty())
			return super.isSimple();

		// Also true when this object is the shared field_193370_a instance.
		return isSimple || this == field_193370_a;
	}
}
