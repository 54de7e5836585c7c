// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/** A sound played once at a place. */
public class PositionedSoundRecord extends PositionedSound {

    public PositionedSoundRecord(SoundEvent soundIn, SoundCategory categoryIn, float volumeIn, float pitchIn, float xIn, float yIn, float zIn) {
        this(soundIn.func_187503_a(), categoryIn, volumeIn, pitchIn, false, 0, ISound.AttenuationType.LINEAR, xIn, yIn, zIn);
    }

    public PositionedSoundRecord(ResourceLocation soundId, SoundCategory categoryIn, float volumeIn, float pitchIn, boolean repeatIn, int repeatDelayIn,
                                 ISound.AttenuationType attenuationTypeIn, float xIn, float yIn, float zIn) {
        super(soundId, categoryIn);
        this.field_147662_b = volumeIn;
        this.field_147663_c = pitchIn;
        this.field_147660_d = xIn;
        this.field_147661_e = yIn;
        this.field_147658_f = zIn;
        this.field_147659_g = repeatIn;
        this.field_147665_h = repeatDelayIn;
        this.field_147666_i = attenuationTypeIn;
    }
}
