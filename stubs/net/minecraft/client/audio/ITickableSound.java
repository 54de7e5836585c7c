// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.audio;

/** A sound updated every client tick while it plays (func_73660_a); it ends once func_147667_k is true. */
public interface ITickableSound extends ISound {
    /** isDonePlaying */
    boolean func_147667_k();

    /** update */
    void func_73660_a();
}
