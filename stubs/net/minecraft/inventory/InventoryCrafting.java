// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** A crafting grid of width x height slots, filled row by row (not tied to a container screen). */
public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> field_70466_a;
    private final int field_70464_b;
    private final int field_174924_c;

    /**
     * The game's grid also takes a Container and calls its onCraftMatrixChanged when a slot is set
     * or a stack is split off; this grid holds no container and notifies nothing.
     */
    public InventoryCrafting(int width, int height) {
        this.field_70466_a = NonNullList.<ItemStack>func_191197_a(width * height, ItemStack.field_190927_a);
        this.field_70464_b = width;
        this.field_174924_c = height;
    }

    @Override
    public int func_70302_i_() {
        return field_70466_a.size();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack s : field_70466_a) {
            if (!s.func_190926_b()) return false;
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= func_70302_i_() || index < 0 ? ItemStack.field_190927_a : field_70466_a.get(index);
    }

    /** Stack at column x, row y. */
    public ItemStack func_70463_b(int x, int y) {
        return x >= 0 && x < field_70464_b && y >= 0 && y <= field_174924_c ? func_70301_a(x + y * field_70464_b) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        if (index < 0 || index >= field_70466_a.size()) return ItemStack.field_190927_a;
        ItemStack s = field_70466_a.get(index);
        field_70466_a.set(index, ItemStack.field_190927_a);
        return s;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (index < 0 || index >= field_70466_a.size() || field_70466_a.get(index).func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        return field_70466_a.get(index).func_77979_a(count);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70466_a.set(index, stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public void func_174888_l() {
        field_70466_a.clear();
    }

    public int func_174923_h() {
        return field_174924_c;
    }

    public int func_174922_i() {
        return field_70464_b;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public String func_70005_c_() {
        return "container.crafting";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    /**
     * The game wraps the name in a TextComponentTranslation; this stub gives the untranslated key
     * as plain text.
     */
    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }
}
