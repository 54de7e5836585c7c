// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    private final ResourceLocation field_187506_b;

    public SoundEvent(ResourceLocation soundNameIn) {
        this.field_187506_b = soundNameIn;
    }

    public ResourceLocation func_187503_a() { return field_187506_b; }

    @Override
    public String toString() { return "SoundEvent(" + field_187506_b + ")"; }
}
