package com.bralerel.futuristicweapons.misc;

import com.bralerel.futuristicweapons.inits.ToolInit;
import com.bralerel.futuristicweapons.util.ingredients.IngotWithDustIngredient;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Shapeless recipe: one hammer plus two ingots sharing an ore dictionary name give the matching
 * dust.
 */
public class HammerCrushRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe  {
	
	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        // each slot keeps its container item, if it has one
	    NonNullList<ItemStack> nonnulllist = NonNullList.<ItemStack>func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
	    
        // Slots whose item has no container item come back empty.
        for (int i = 0; i < nonnulllist.size(); i++){
            ItemStack itemstack = inv.func_70301_a(i);
            nonnulllist.set(i, ForgeHooks.getContainerItem(itemstack));
        }

        return nonnulllist;
    }
	
	// Checks that the grid holds one hammer and exactly two ingots of the same ore dictionary entry
	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		boolean foundHammer = false;
		int ingotAmount = 0;
		String oreDict = null;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			String od = IngotWithDustIngredient.INSTANCE.getAppliedOD(stack);
			// Only the first hammer counts as the tool; a second one lands in the later branches
			// and fails the match unless it reports an ore name.
			if (stack.func_77973_b().equals(ToolInit.hammer) && !foundHammer) {
				foundHammer = true;
				continue;
			} else if (od != null && (oreDict == null || oreDict.equals(od))) {
				ingotAmount++;
				oreDict = od;
				continue;
			} else if (!stack.func_190926_b()) {
				return false;
			}
		}
		if (!foundHammer) return false;
		if (ingotAmount != 2) return false;
		if (oreDict == null) return false;
		return true;
	}

	// Returns the matching dust for the ingots in this inventory arrangement
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			String od = IngotWithDustIngredient.INSTANCE.getAppliedOD(stack);
			if (od != null) {
				// The dust name swaps the first "ingot", e.g. "ingotCopper" becomes "dustCopper";
				// a copy is returned so the registered stack is not handed out.
				List<ItemStack> list = OreDictionary.getOres(od.replaceFirst("ingot", "dust"));
				// With no dust registered the scan moves on, and since all ingots share one name
				// the result ends up EMPTY.
				if (list.size() > 0) {
					return list.get(0).func_77946_l();
				}
			}
		}
		return ItemStack.field_190927_a;
	}

	// Whether the recipe fits in a grid of this size
	@Override
	public boolean func_194133_a(int width, int height) {
		// Three slots are enough for the hammer and two ingots.
		return width * height >= 3;
	}

	// Get the result displayed in JEI for example,
	// it shouldn't be used to actually get a crafting result
	// thus, returning EMPTY is fine
	@Override
	public ItemStack func_77571_b() {
		return ItemStack.field_190927_a;
	}

	@Override
	public NonNullList<Ingredient> func_192400_c() {
		NonNullList<Ingredient> list = NonNullList.func_191196_a();
		// This order is only for display; matching ignores slot positions.
		list.add(Ingredient.func_193367_a(ToolInit.hammer));
		list.add(IngotWithDustIngredient.INSTANCE);
		list.add(IngotWithDustIngredient.INSTANCE);
		return list;
	}
	
	@Override
	public boolean func_192399_d() {
		return true;
	}
}
