// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/** A sound to play: which (its location), where, how loud, and whether it repeats. */
public interface ISound {
    /** getSoundLocation */
    ResourceLocation func_147650_b();

    /** canRepeat */
    boolean func_147657_c();

    enum AttenuationType {
        NONE(0), LINEAR(2);

        private final int field_148589_c;

        AttenuationType(int type) { this.field_148589_c = type; }
    }
}
