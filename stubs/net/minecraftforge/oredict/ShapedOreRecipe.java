// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.oredict;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Matches when the pattern sits anywhere in the grid (or, if mirrored, flipped left-right) and
 * every grid slot outside it is empty.
 */
public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    protected ItemStack output;
    /**
     * Forge's getIngredients returns this list, but this stub keeps the default from IRecipe,
     * which gives an empty list.
     */
    protected NonNullList<Ingredient> input;
    protected int width;
    protected int height;
    protected boolean mirrored;
    /**
     * This field is never read here. Forge's getGroup returns it as a string, or an empty string
     * when it is null, while this stub always returns an empty string.
     */
    protected ResourceLocation group;

    public ShapedOreRecipe(@Nullable ResourceLocation group, ItemStack result, CraftingHelper.ShapedPrimer primer) {
        this.group = group;
        this.output = result.func_77946_l();
        this.width = primer.width;
        this.height = primer.height;
        this.input = primer.input;
        this.mirrored = primer.mirrored;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x = 0; x <= inv.func_174922_i() - width; x++) {
            for (int y = 0; y <= inv.func_174923_h() - height; ++y) {
                if (checkMatch(inv, x, y, false)) return true;
                if (mirrored && checkMatch(inv, x, y, true)) return true;
            }
        }
        return false;
    }

    protected boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int subX = x - startX;
                int subY = y - startY;
                Ingredient target = Ingredient.field_193370_a;
                if (subX >= 0 && subY >= 0 && subX < width && subY < height) {
                    target = mirror ? input.get(width - subX - 1 + subY * width) : input.get(subX + subY * width);
                }
                if (!target.apply(inv.func_70463_b(x, y))) return false;
            }
        }
        return true;
    }

    @Override
    public boolean func_194133_a(int w, int h) {
        return w >= width && h >= height;
    }
}
