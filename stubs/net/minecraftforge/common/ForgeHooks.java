// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.common;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ForgeHooks {
    /**
     * What a crafting slot keeps after crafting: the item's container item when the item says it
     * has one; empty when it has none or when that container is damageable and past its maximum.
     */
    public static ItemStack getContainerItem(ItemStack stack) {
        if (stack.func_77973_b().hasContainerItem(stack)) {
            stack = stack.func_77973_b().getContainerItem(stack);
            if (!stack.func_190926_b() && stack.func_77984_f() && stack.func_77960_j() > stack.func_77958_k()) {
                return ItemStack.field_190927_a;
            }
            return stack;
        }
        return ItemStack.field_190927_a;
    }

    public static NonNullList<ItemStack> defaultRecipeGetRemainingItems(InventoryCrafting inv) {
        NonNullList<ItemStack> ret = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < ret.size(); i++) {
            ret.set(i, getContainerItem(inv.func_70301_a(i)));
        }
        return ret;
    }
}
