// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.common.crafting;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

public class CraftingHelper {
    /** A shaped pattern: width x height ingredients row by row; mirrored lets it match flipped left-right. */
    public static class ShapedPrimer {
        public int height;
        public int width;
        public boolean mirrored = true;
        public NonNullList<Ingredient> input;
    }

    /** Ingredient for an ItemStack, Item, Block, ore name String or Ingredient; null otherwise. */
    public static Ingredient getIngredient(Object obj) {
        if (obj instanceof Ingredient) return (Ingredient) obj;
        if (obj instanceof ItemStack) return Ingredient.func_193369_a(((ItemStack) obj).func_77946_l());
        if (obj instanceof Item) return Ingredient.func_193369_a(new ItemStack((Item) obj, 1, OreDictionary.WILDCARD_VALUE));
        if (obj instanceof Block) return Ingredient.func_193369_a(new ItemStack((Block) obj, 1, OreDictionary.WILDCARD_VALUE));
        if (obj instanceof String) return new OreIngredient((String) obj);
        return null;
    }

    /** [Boolean mirrored,] rows (Strings or a String[]), then character / ingredient pairs. */
    public static ShapedPrimer parseShaped(Object... recipe) {
        ShapedPrimer ret = new ShapedPrimer();
        StringBuilder shape = new StringBuilder();
        int idx = 0;
        if (recipe[idx] instanceof Boolean) {
            ret.mirrored = (Boolean) recipe[idx];
            if (recipe[idx + 1] instanceof Object[]) {
                recipe = (Object[]) recipe[idx + 1];
            } else {
                idx = 1;
            }
        }
        if (recipe[idx] instanceof String[]) {
            for (String s : (String[]) recipe[idx++]) {
                ret.width = s.length();
                shape.append(s);
                ret.height++;
            }
        } else {
            while (recipe[idx] instanceof String) {
                String s = (String) recipe[idx++];
                shape.append(s);
                ret.width = s.length();
                ret.height++;
            }
        }
        if (ret.width * ret.height != shape.length() || shape.length() == 0) {
            throw new RuntimeException("Invalid shaped recipe: rows must all have the same length");
        }
        Map<Character, Ingredient> itemMap = new HashMap<Character, Ingredient>();
        itemMap.put(' ', Ingredient.field_193370_a);
        for (; idx < recipe.length; idx += 2) {
            Character chr = (Character) recipe[idx];
            Ingredient ing = getIngredient(recipe[idx + 1]);
            if (' ' == chr) throw new RuntimeException("Invalid key entry: ' ' is a reserved symbol.");
            if (ing == null) throw new RuntimeException("Invalid ingredient for '" + chr + "': " + recipe[idx + 1]);
            itemMap.put(chr, ing);
        }
        ret.input = NonNullList.func_191197_a(ret.width * ret.height, Ingredient.field_193370_a);
        Set<Character> keys = new HashSet<Character>(itemMap.keySet());
        keys.remove(' ');
        int x = 0;
        for (char chr : shape.toString().toCharArray()) {
            Ingredient ing = itemMap.get(chr);
            if (ing == null) throw new IllegalArgumentException("Pattern references symbol '" + chr + "' but it's not defined in the key");
            ret.input.set(x++, ing);
            keys.remove(chr);
        }
        if (!keys.isEmpty()) throw new IllegalArgumentException("Key defines symbols that aren't used in pattern: " + keys);
        return ret;
    }
}
