// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.client.registry;

import org.apache.commons.lang3.ArrayUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    /** Adds the binding to the game settings' key bindings (where the controls menu lists them). */
    public static void registerKeyBinding(KeyBinding key) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71474_y.field_74324_K = ArrayUtils.add(mc.field_71474_y.field_74324_K, key);
    }
}
