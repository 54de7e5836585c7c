// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeItemHelper {
    /** Item id in the high 16 bits, metadata (only for items with subtypes) in the low 16. */
    public static int func_194113_b(ItemStack stack) {
        Item item = stack.func_77973_b();
        int meta = item.func_77614_k() ? stack.func_77960_j() : 0;
        return Item.field_150901_e.func_148757_b(item) << 16 | meta & 65535;
    }
}
