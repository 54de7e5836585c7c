// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.enchantment;

import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    public EnumEnchantmentType field_77351_y;

    protected Enchantment(EnumEnchantmentType type) {
        this.field_77351_y = type;
    }
}
