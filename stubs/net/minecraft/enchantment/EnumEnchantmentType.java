// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

/** Which items an enchantment fits (the kinds this stand-in has items for). */
public enum EnumEnchantmentType {
    ALL {
        @Override
        public boolean func_77557_a(Item item) {
            return true;
        }
    },
    WEAPON {
        @Override
        public boolean func_77557_a(Item item) {
            return item instanceof ItemSword;
        }
    },
    BREAKABLE {
        @Override
        public boolean func_77557_a(Item item) {
            return item.func_77645_m();
        }
    };

    public abstract boolean func_77557_a(Item item);
}
