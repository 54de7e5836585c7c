// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** The slots a container screen shows, over one or more inventories. */
public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.<ItemStack>func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = field_75151_b.size();
        field_75151_b.add(slotIn);
        field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.<ItemStack>func_191196_a();
        for (Slot s : field_75151_b) {
            list.add(s.func_75211_c());
        }
        return list;
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    /** Keeps a copy of every slot's stack (the game then sends the changed ones to viewers). */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); ++i) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) {
                field_75153_a.set(i, now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l());
            }
        }
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    public void func_75134_a(EntityPlayer playerIn) {
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);
}
