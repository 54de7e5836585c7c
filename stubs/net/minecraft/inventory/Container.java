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

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = field_75151_b.size();
        field_75151_b.add(slotIn);
        field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    /** transferStackInSlot (shift-click): the game's default gives back the slot's own stack. */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return func_75139_a(index).func_75211_c();
    }

    public void func_75134_a(EntityPlayer playerIn) {
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);
}
