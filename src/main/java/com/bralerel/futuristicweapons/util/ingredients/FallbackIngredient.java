/*
 * Recipe ingredient that delegates each query to the first ingredient in an ordered list that
 * currently lists any stacks. This lets ore dictionary names be tried in turn, with a fixed block,
 * item or stack as the last resort. The search runs again on every call, so the choice follows the
 * ore dictionary's contents at that moment. If no entry has stacks, it falls back to a shared
 * Ingredient constant.
 */
package com.bralerel.futuristicweapons.util.ingredients;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.oredict.OreIngredient;

public class FallbackIngredient extends Ingredient {

	private Ingredient[] ingredients = new Ingredient[0];

	public FallbackIngredient(Block lastResort, String... oreIngredients) {
		this(Ingredient.func_193369_a(new ItemStack(lastResort)), oreIngredients);
	}
	
	public FallbackIngredient(Item lastResort, String... oreIngredients) {
		this(Ingredient.func_193369_a(new ItemStack(lastResort)), oreIngredients);
	}
	
	public FallbackIngredient(ItemStack lastResort, String... oreIngredients) {
		this(Ingredient.func_193369_a(lastResort), oreIngredients);
	}
	
	public FallbackIngredient(Ingredient lastResort, String... oreIngredients) {
		super();
		
		// There is one slot per ore name plus one for the last resort. For example, two names give
		// an array of three.
		this.ingredients = new Ingredient[oreIngredients.length + 1];
		
		int i = 0;
		for (OreIngredient ing : Arrays.stream(oreIngredients).map(OreIngredient::new).toArray(OreIngredient[]::new)) {
			this.ingredients[i++] = ing;
		}
		// The last resort goes in the final slot, so it is used only when every ore name lists no
		// stacks.
		this.ingredients[i++] = lastResort;
	}
	
	/**
	 * Uses the caller's array as given, in its order, and adds no last-resort entry.
	 */
	public FallbackIngredient(Ingredient... ingredients) {
		super();
		this.ingredients = ingredients;
	}
	
	@Override
    public ItemStack[] func_193365_a() {
        return getFirstValidIngredient().func_193365_a();
    }

    @Override
    public boolean apply(@Nullable ItemStack toApply) {
        return getFirstValidIngredient().apply(toApply);
    }

    @Override
    public IntList func_194139_b()
    {
        return getFirstValidIngredient().func_194139_b();
    }

    /**
     * An entry counts as valid when its func_193365_a array has at least one stack. The search
     * scans from the front and takes the first hit. An empty list goes straight to the shared
     * constant.
     */
    private Ingredient getFirstValidIngredient() {
    	for (Ingredient i : ingredients) {
    		if (i.func_193365_a().length > 0) return i;
    	}
    	return Ingredient.field_193370_a;
    }

    @Override
    public boolean isSimple() {
        return getFirstValidIngredient().isSimple();
    }
}
