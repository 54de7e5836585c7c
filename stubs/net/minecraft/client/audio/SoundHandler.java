// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;

/**
 * Plays sounds: nothing is heard, but what is playing is kept. A tickable sound plays until it is stopped or
 * done (checked each update); any other sound until stopped or until its next update (it is heard once).
 * Every sound started is also kept in order in {@link #getPlayedSounds()}.
 */
public class SoundHandler {
    private final List<ISound> playing = new ArrayList<ISound>();
    private final List<ISound> played = new ArrayList<ISound>();

    public SoundHandler(IResourceManager manager, GameSettings gameSettingsIn) {}

    /** playSound */
    public void func_147682_a(ISound sound) {
        if (sound == null || playing.contains(sound)) return;
        playing.add(sound);
        played.add(sound);
    }

    /** stopSound */
    public void func_147683_b(ISound sound) {
        playing.remove(sound);
    }

    /** update: tickable sounds update and end when done; the others have been heard once and end. */
    public void func_73660_a() {
        for (ISound sound : new ArrayList<ISound>(playing)) {
            if (sound instanceof ITickableSound) {
                ITickableSound tickable = (ITickableSound) sound;
                tickable.func_73660_a();
                if (tickable.func_147667_k()) playing.remove(sound);
            } else if (!sound.func_147657_c()) {
                playing.remove(sound);
            }
        }
    }

    public List<ISound> getPlayingSounds() { return Collections.unmodifiableList(playing); }
}
