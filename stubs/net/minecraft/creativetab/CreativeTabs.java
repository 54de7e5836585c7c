// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A creative inventory tab: a label, an icon and the items listed in it. */
public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[12];

    public static final CreativeTabs field_78027_g = new Builtin(5, "search");
    public static final CreativeTabs field_78037_j = new Builtin(9, "combat");

    private final int field_78033_n;
    private final String field_78034_o;
    private ItemStack field_151245_t;

    public CreativeTabs(String label) {
        this(getNextID(), label);
    }

    public CreativeTabs(int index, String label) {
        synchronized (CreativeTabs.class) {
            if (index >= field_78032_a.length) {
                field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
            }
            this.field_78033_n = index;
            this.field_78034_o = label;
            this.field_151245_t = ItemStack.field_190927_a;
            field_78032_a[index] = this;
        }
    }

    public static synchronized int getNextID() {
        return field_78032_a.length;
    }

    public ItemStack func_151244_d() {
        if (field_151245_t.func_190926_b()) {
            field_151245_t = func_78016_d();
        }
        return field_151245_t;
    }

    public abstract ItemStack func_78016_d();

    /** Every registered item's sub-items that belong in this tab. */
    public void func_78018_a(NonNullList<ItemStack> list) {
        for (Item item : Item.field_150901_e) {
            item.func_150895_a(this, list);
        }
    }

    private static final class Builtin extends CreativeTabs {
        Builtin(int index, String label) {
            super(index, label);
        }

        @Override
        public ItemStack func_78016_d() {
            return ItemStack.field_190927_a;
        }
    }
}
