// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntComparators;
import it.unimi.dsi.fastutil.ints.IntList;
import net.minecraft.client.util.RecipeItemHelper;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Accepts stacks whose item equals one of the given stacks' item, with the same metadata or any
 * metadata when the given stack's is the wildcard 32767. Wildcard stacks are listed as their
 * item's sub-items.
 */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]) {
        @Override
        public boolean apply(@Nullable ItemStack stack) {
            return stack != null && stack.func_190926_b();
        }
    };

    private final ItemStack[] field_193371_b;
    private final ItemStack[] matchingStacksExploded;
    private IntList field_194140_c;
    private final boolean isSimple;

    protected Ingredient(int size) {
        this(new ItemStack[0]);
    }

    protected Ingredient(ItemStack... stacks) {
        this.field_193371_b = stacks;
        boolean simple = true;
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        for (ItemStack s : stacks) {
            if (s.func_190926_b()) continue;
            if (s.func_77973_b().func_77645_m()) simple = false;
            if (s.func_77960_j() == 32767) {
                s.func_77973_b().func_150895_a(CreativeTabs.field_78027_g, list);
            } else {
                list.add(s);
            }
        }
        this.matchingStacksExploded = list.toArray(new ItemStack[list.size()]);
        this.isSimple = simple && this.matchingStacksExploded.length > 0;
    }

    public ItemStack[] func_193365_a() {
        return matchingStacksExploded;
    }

    @Override
    public boolean apply(@Nullable ItemStack stack) {
        if (stack == null) return false;
        for (ItemStack s : field_193371_b) {
            if (s.func_77973_b() == stack.func_77973_b()) {
                int meta = s.func_77960_j();
                if (meta == 32767 || meta == stack.func_77960_j()) return true;
            }
        }
        return false;
    }

    /** Packed ids (RecipeItemHelper.func_194113_b) of the listed stacks, sorted. */
    public IntList func_194139_b() {
        if (field_194140_c == null) {
            field_194140_c = new IntArrayList(matchingStacksExploded.length);
            for (ItemStack s : matchingStacksExploded) {
                field_194140_c.add(RecipeItemHelper.func_194113_b(s));
            }
            field_194140_c.sort(IntComparators.NATURAL_COMPARATOR);
        }
        return field_194140_c;
    }

    protected void invalidate() {
        this.field_194140_c = null;
    }

    public boolean isSimple() {
        return isSimple || this == field_193370_a;
    }

    public static Ingredient func_193367_a(Item item) {
        return func_193369_a(new ItemStack(item, 1, 32767));
    }

    public static Ingredient func_193368_a(Item... items) {
        ItemStack[] stacks = new ItemStack[items.length];
        for (int i = 0; i < items.length; ++i) {
            stacks[i] = new ItemStack(items[i]);
        }
        return func_193369_a(stacks);
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        for (ItemStack s : stacks) {
            if (!s.func_190926_b()) return new Ingredient(stacks);
        }
        return field_193370_a;
    }
}
