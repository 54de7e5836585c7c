// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.NonNullList;

/** Slots 0-35 main (0-8 the hotbar), 36-39 armour, 40 off hand. */
public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> field_184440_g;
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer playerIn) {
        this.field_184440_g = Arrays.<NonNullList<ItemStack>>asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    public static boolean func_184435_e(int index) { return index >= 0 && index < 9; }

    public int func_70447_i() {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    public int func_70302_i_() { return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size(); }

    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : field_184440_g) {
            if (index < list.size()) {
                return list.get(index);
            }
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
        for (NonNullList<ItemStack> list : field_184440_g) {
            if (index < list.size()) {
                list.set(index, stack);
                return;
            }
            index -= list.size();
        }
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack split = stack.func_77946_l();
        int n = Math.min(count, stack.func_190916_E());
        split.func_190920_e(n);
        stack.func_190918_g(n);
        if (stack.func_190926_b()) {
            func_70299_a(index, ItemStack.field_190927_a);
        }
        return split;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    private static boolean canMerge(ItemStack a, ItemStack b) {
        return !a.func_190926_b() && a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i()
                && !a.func_77942_o() && !b.func_77942_o() && a.func_190916_E() < a.func_77976_d();
    }

    /** Merges into matching stacks, then fills empty main slots; the stack keeps what did not fit. */
    public boolean func_70441_a(ItemStack stack) {
        // Unlike the game, which first tries the held slot and the off hand and merges stacks
        // whose tags match, this stub merges only into main slots in index order and never merges
        // a stack that has any tag.
        if (stack.func_190926_b()) {
            return false;
        }
        int before = stack.func_190916_E();
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); ++i) {
            ItemStack slot = field_70462_a.get(i);
            if (canMerge(slot, stack)) {
                int n = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(n);
                stack.func_190918_g(n);
            }
        }
        while (!stack.func_190926_b()) {
            int free = func_70447_i();
            if (free < 0) {
                break;
            }
            ItemStack put = stack.func_77946_l();
            int n = Math.min(stack.func_190916_E(), Math.max(1, stack.func_77976_d()));
            put.func_190920_e(n);
            field_70462_a.set(free, put);
            stack.func_190918_g(n);
        }
        return stack.func_190926_b() || stack.func_190916_E() < before;
    }

    /** Ticks every stack's item (its func_77663_a), as the game does each player tick. */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : field_184440_g) {
            for (int i = 0; i < list.size(); ++i) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) {
                    stack.func_77973_b().func_77663_a(stack, this.field_70458_d.field_70170_p, this.field_70458_d, i,
                            list == this.field_70462_a && this.field_70461_c == i);
                }
            }
        }
    }

    @Override
    public void func_174888_l() {
        for (NonNullList<ItemStack> list : field_184440_g) {
            for (int i = 0; i < list.size(); ++i) {
                list.set(i, ItemStack.field_190927_a);
            }
        }
    }

    @Override
    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : field_184440_g) {
            for (ItemStack s : list) {
                if (!s.func_190926_b()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override public int func_70297_j_() { return 64; }
    /**
     * Empty here, while in the game this raises the inventory's change counter.
     */
    @Override public void func_70296_d() { }
    @Override public boolean func_70300_a(EntityPlayer player) { return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D; }
    @Override public void func_174889_b(EntityPlayer player) { }
    @Override public void func_174886_c(EntityPlayer player) { }
    @Override public boolean func_94041_b(int index, ItemStack stack) { return true; }
    @Override public int func_174887_a_(int id) { return 0; }
    @Override public void func_174885_b(int id, int value) { }
    @Override public int func_174890_g() { return 0; }
    @Override public String func_70005_c_() { return "container.inventory"; }
    @Override public boolean func_145818_k_() { return false; }
    /**
     * Gives the untranslated key as literal text, where the game returns a translated component
     * for it.
     */
    @Override public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
}
