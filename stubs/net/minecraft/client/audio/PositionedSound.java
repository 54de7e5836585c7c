// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * Keeps a sound's location, category, volume and pitch starting at 1, position, repeat settings
 * and LINEAR attenuation; a SoundEvent gives its location.
 */
public abstract class PositionedSound implements ISound {
    protected SoundCategory field_184368_b;
    protected ResourceLocation field_147664_a;
    protected float field_147662_b = 1.0F;
    protected float field_147663_c = 1.0F;
    protected float field_147660_d;
    protected float field_147661_e;
    protected float field_147658_f;
    protected boolean field_147659_g;
    protected int field_147665_h;
    protected ISound.AttenuationType field_147666_i = ISound.AttenuationType.LINEAR;

    protected PositionedSound(SoundEvent soundIn, SoundCategory categoryIn) {
        this(soundIn.func_187503_a(), categoryIn);
    }

    protected PositionedSound(ResourceLocation soundId, SoundCategory categoryIn) {
        this.field_147664_a = soundId;
        this.field_184368_b = categoryIn;
    }

    @Override
    public ResourceLocation func_147650_b() { return field_147664_a; }

    @Override
    public boolean func_147657_c() { return field_147659_g; }

    @Override
    public String toString() { return getClass().getSimpleName() + "(" + field_147664_a + " @ " + field_147660_d + "," + field_147661_e + "," + field_147658_f + ")"; }
}
