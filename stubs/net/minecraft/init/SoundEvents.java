// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent field_187539_bB = reg("entity.generic.explode");
    public static final SoundEvent field_187635_cQ = reg("entity.item.break");
    public static final SoundEvent field_187752_dd = reg("entity.lightning.impact");
    public static final SoundEvent field_187754_de = reg("entity.lightning.thunder");

    private static SoundEvent reg(String name) {
        ResourceLocation rl = new ResourceLocation("minecraft", name);
        SoundEvent event = new SoundEvent(rl);
        event.setRegistryName(rl);
        ForgeRegistries.SOUND_EVENTS.register(event);
        return event;
    }
}
