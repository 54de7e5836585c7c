// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.common.crafting;

import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

public class CraftingHelper {
    /** A shaped pattern: width x height ingredients row by row; mirrored lets it match flipped left-right. */
    public static class ShapedPrimer {
        public int height;
        public int width;
        public boolean mirrored = true;
        public NonNullList<Ingredient> input;
    }
}
