// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.oredict;

import javax.annotation.Nullable;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntComparators;
import it.unimi.dsi.fastutil.ints.IntList;
import net.minecraft.client.util.RecipeItemHelper;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

/** Accepts any stack registered under the ore name at the time of the call. */
public class OreIngredient extends Ingredient {
    private NonNullList<ItemStack> ores;
    private IntList itemIds = null;
    private ItemStack[] array = null;
    private int lastSizeA = -1;
    private int lastSizeL = -1;

    public OreIngredient(String ore) {
        super(0);
        this.ores = OreDictionary.getOres(ore);
    }

    private ItemStack[] explode() {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        for (ItemStack s : ores) {
            if (s.func_77960_j() == OreDictionary.WILDCARD_VALUE) {
                s.func_77973_b().func_150895_a(CreativeTabs.field_78027_g, list);
            } else {
                list.add(s);
            }
        }
        return list.toArray(new ItemStack[list.size()]);
    }

    @Override
    public ItemStack[] func_193365_a() {
        if (array == null || lastSizeA != ores.size()) {
            array = explode();
            lastSizeA = ores.size();
        }
        return array;
    }

    /**
     * Forge marks this method client-only, but in this stub it can be called on either side.
     */
    @Override
    public IntList func_194139_b() {
        if (itemIds == null || lastSizeL != ores.size()) {
            itemIds = new IntArrayList(ores.size());
            for (ItemStack s : explode()) {
                itemIds.add(RecipeItemHelper.func_194113_b(s));
            }
            itemIds.sort(IntComparators.NATURAL_COMPARATOR);
            lastSizeL = ores.size();
        }
        return itemIds;
    }

    @Override
    public boolean apply(@Nullable ItemStack input) {
        if (input == null) return false;
        for (ItemStack target : ores) {
            if (OreDictionary.itemMatches(target, input, false)) return true;
        }
        return false;
    }

    @Override
    protected void invalidate() {
        this.itemIds = null;
        this.array = null;
    }

    @Override
    public boolean isSimple() {
        return true;
    }
}
