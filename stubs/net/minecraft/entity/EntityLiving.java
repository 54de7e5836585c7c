// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A mob: a living entity that keeps its own hand and armour items. No AI in the stand-in. */
public abstract class EntityLiving extends EntityLivingBase {
    private final ItemStack[] field_184654_bs = new ItemStack[6];

    public EntityLiving(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    private int index(EntityEquipmentSlot slot) {
        EntityEquipmentSlot[] all = EntityEquipmentSlot.values();
        for (int i = 0; i < all.length; i++) {
            if (all[i] == slot) {
                return i;
            }
        }
        throw new IllegalArgumentException(String.valueOf(slot));
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        ItemStack s = field_184654_bs[index(slotIn)];
        return s == null ? ItemStack.field_190927_a : s;
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        field_184654_bs[index(slotIn)] = stack;
    }
}
