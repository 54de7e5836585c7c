package com.bralerel.futuristicweapons.helpers;

import com.bralerel.futuristicweapons.util.ingredients.OreOrItemStackIngredient;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Builds the mod's crafting recipes, each named futuristicweapons:<name>.
 */
public class RecipeHelper {

	/**
	 * Shaped recipe. Each row is one grid row of one to three characters, and a space is an empty
	 * slot. A key bound twice keeps its last binding; a key the rows don't use is ignored.
	 */
	@SafeVarargs
	public static IRecipe createRecipe(String name, ItemStack output, String[] rows, Pair<Character, ? extends Ingredient>... keys) {
		Map<Character, Ingredient> map = new HashMap<Character, Ingredient>();
		for (Pair<Character, ? extends Ingredient> key : keys) {
			map.put(key.getKey(), key.getValue());
		}

		CraftingHelper.ShapedPrimer primer = new CraftingHelper.ShapedPrimer();
		primer.width = rows[0].length();
		primer.height = rows.length;
		primer.mirrored = true;
		primer.input = NonNullList.func_191197_a(primer.width * primer.height, Ingredient.field_193370_a);

		for (int y = 0; y < primer.height; y++) {
			for (int x = 0; x < primer.width; x++) {
				char c = rows[y].charAt(x);
				if (c == ' ') {
					continue;
				}
				// every character in the rows needs a binding
				if (!map.containsKey(c)) {
					throw new IllegalArgumentException("Recipe " + name + " has no ingredient for '" + c + "'");
				}
				primer.input.set(y * primer.width + x, map.get(c));
			}
		}

		return new ShapedOreRecipe(null, output, primer).setRegistryName(new ResourceLocation("futuristicweapons", name));
	}

	/**
	 * Shapeless recipe. Each pair's number is how many of that ingredient it takes.
	 */
	@SafeVarargs
	public static IRecipe createRecipe(String name, ItemStack output, Pair<Integer, ? extends Ingredient>... ingredients) {
		NonNullList<Ingredient> input = NonNullList.func_191196_a();
		for (Pair<Integer, ? extends Ingredient> ingredient : ingredients) {
			for (int i = 0; i < ingredient.getKey(); i++) {
				input.add(ingredient.getValue());
			}
		}

		return new ShapelessOreRecipe(null, input, output).setRegistryName(new ResourceLocation("futuristicweapons", name));
	}

	/**
	 * The four storage recipes of a metal: nine nuggets to an ingot, an ingot to nine nuggets, nine
	 * ingots to a block and a block to nine ingots. The base is the metal's ore dictionary name
	 * without its prefix, e.g. naniteSteel for nuggetNaniteSteel.
	 */
	public static IRecipe[] create9x9BlockIngotNugget(String base, ItemStack nugget, ItemStack ingot, ItemStack block) {
		String oreBase = base.substring(0, 1).toUpperCase() + base.substring(1);

		Ingredient nuggetIng = new OreOrItemStackIngredient("nugget" + oreBase, nugget);
		Ingredient ingotIng = new OreOrItemStackIngredient("ingot" + oreBase, ingot);
		Ingredient blockIng = new OreOrItemStackIngredient("block" + oreBase, block);

		String[] full = new String[] {"XXX", "XXX", "XXX"};

		return new IRecipe[] {
			createRecipe(base + "_nugget_to_ingot", new ItemStack(ingot.func_77973_b(), 1, ingot.func_77960_j()), full, Pair.of('X', nuggetIng)),
			createRecipe(base + "_ingot_to_nugget", new ItemStack(nugget.func_77973_b(), 9, nugget.func_77960_j()), Pair.of(1, ingotIng)),
			createRecipe(base + "_ingot_to_block", new ItemStack(block.func_77973_b(), 1, block.func_77960_j()), full, Pair.of('X', ingotIng)),
			createRecipe(base + "_block_to_ingot", new ItemStack(ingot.func_77973_b(), 9, ingot.func_77960_j()), Pair.of(1, blockIng))
		};
	}
}
