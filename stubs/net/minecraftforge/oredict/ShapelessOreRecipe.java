// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Matches when the grid holds exactly as many stacks as there are ingredients and each stack can
 * be given its own ingredient (positions do not matter).
 */
public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    protected ItemStack output;
    protected NonNullList<Ingredient> input;
    protected ResourceLocation group;
    protected boolean isSimple;

    public ShapelessOreRecipe(@Nullable ResourceLocation group, NonNullList<Ingredient> input, ItemStack result) {
        this.group = group;
        this.output = result.func_77946_l();
        this.input = input;
        boolean simple = true;
        for (Ingredient i : input) {
            simple &= i.isSimple();
        }
        this.isSimple = simple;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<ItemStack> items = new ArrayList<ItemStack>();
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            ItemStack s = inv.func_70301_a(i);
            if (!s.func_190926_b()) items.add(s);
        }
        if (items.size() != input.size()) return false;
        // bipartite matching: every stack gets a different ingredient that accepts it
        int[] ingredientOwner = new int[input.size()];
        Arrays.fill(ingredientOwner, -1);
        for (int s = 0; s < items.size(); s++) {
            if (!assign(s, items, ingredientOwner, new boolean[input.size()])) return false;
        }
        return true;
    }

    private boolean assign(int stack, List<ItemStack> items, int[] ingredientOwner, boolean[] seen) {
        for (int i = 0; i < input.size(); i++) {
            if (seen[i] || !input.get(i).apply(items.get(stack))) continue;
            seen[i] = true;
            if (ingredientOwner[i] < 0 || assign(ingredientOwner[i], items, ingredientOwner, seen)) {
                ingredientOwner[i] = stack;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= input.size();
    }
}
