// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Smelting: input stack -> result, first matching input wins (same item, same metadata or
 * wildcard 32767). Only what the game and mods add at run time is here; the vanilla list is not.
 */
public class FurnaceRecipes {
    private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();

    private final Map<ItemStack, ItemStack> field_77604_b = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> field_77605_c = new LinkedHashMap<ItemStack, Float>();

    public static FurnaceRecipes func_77602_a() {
        return SMELTING_BASE;
    }

    public void func_151393_a(Block input, ItemStack output, float experience) {
        func_151396_a(Item.func_150898_a(input), output, experience);
    }

    public void func_151396_a(Item input, ItemStack output, float experience) {
        func_151394_a(new ItemStack(input, 1, 32767), output, experience);
    }

    /** A second recipe for an input that already smelts into something is ignored. */
    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        if (!func_151395_a(input).func_190926_b()) {
            return;
        }
        field_77604_b.put(input, output);
        field_77605_c.put(output, experience);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> e : field_77604_b.entrySet()) {
            if (func_151397_a(stack, e.getKey())) {
                return e.getValue();
            }
        }
        return ItemStack.field_190927_a;
    }

    private boolean func_151397_a(ItemStack stack, ItemStack key) {
        return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
    }
}
