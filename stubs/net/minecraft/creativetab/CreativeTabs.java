// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A creative inventory tab: a label, an icon and the items listed in it. */
public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[12];

    public static final CreativeTabs field_78030_b = new Builtin(0, "buildingBlocks");
    public static final CreativeTabs field_78031_c = new Builtin(1, "decorations");
    public static final CreativeTabs field_78028_d = new Builtin(2, "redstone");
    public static final CreativeTabs field_78029_e = new Builtin(3, "transportation");
    public static final CreativeTabs field_78026_f = new Builtin(6, "misc");
    public static final CreativeTabs field_78027_g = new Builtin(5, "search");
    public static final CreativeTabs field_78039_h = new Builtin(7, "food");
    public static final CreativeTabs field_78040_i = new Builtin(8, "tools");
    public static final CreativeTabs field_78037_j = new Builtin(9, "combat");
    public static final CreativeTabs field_78038_k = new Builtin(10, "brewing");
    public static final CreativeTabs field_78035_l = field_78026_f;
    public static final CreativeTabs field_192395_m = new Builtin(4, "hotbar");
    public static final CreativeTabs field_78036_m = new Builtin(11, "inventory");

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

    public int func_78021_a() {
        return field_78033_n;
    }

    public String func_78013_b() {
        return field_78034_o;
    }

    public String func_78024_c() {
        return "itemGroup." + func_78013_b();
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
