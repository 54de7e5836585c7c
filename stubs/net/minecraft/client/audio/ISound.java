// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

/** A sound to play: which (its location), where, how loud, and whether it repeats. */
public interface ISound {
    /** getSoundLocation */
    ResourceLocation func_147650_b();

    /** getCategory */
    SoundCategory func_184365_d();

    /** canRepeat */
    boolean func_147657_c();

    /** getRepeatDelay */
    int func_147652_d();

    /** getVolume */
    float func_147653_e();

    /** getPitch */
    float func_147655_f();

    /** getXPosF */
    float func_147649_g();

    float func_147654_h();

    float func_147651_i();

    /** getAttenuationType */
    AttenuationType func_147656_j();

    enum AttenuationType {
        NONE(0), LINEAR(2);

        private final int field_148589_c;

        AttenuationType(int type) { this.field_148589_c = type; }

    }
}
