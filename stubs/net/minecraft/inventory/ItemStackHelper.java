// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/**
 * The game's helper also has getAndSplit and getAndRemove, which this stub lacks.
 */
public class ItemStackHelper {

    public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list) {
        return func_191281_a(tag, list, true);
    }

    /** Saves the non-empty stacks under "Items", each with its "Slot" number. */
    public static NBTTagCompound func_191281_a(NBTTagCompound tag, NonNullList<ItemStack> list, boolean saveEmpty) {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < list.size(); ++i) {
            ItemStack stack = list.get(i);
            if (!stack.func_190926_b()) {
                NBTTagCompound c = new NBTTagCompound();
                c.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(c);
                items.func_74742_a(c);
            }
        }
        if (!items.func_82582_d() || saveEmpty) {
            tag.func_74782_a("Items", items);
        }
        return tag;
    }

    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list) {
        NBTTagList items = tag.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); ++i) {
            NBTTagCompound c = items.func_150305_b(i);
            int slot = c.func_74771_c("Slot") & 255;
            if (slot >= 0 && slot < list.size()) {
                list.set(slot, new ItemStack(c));
            }
        }
    }
}
