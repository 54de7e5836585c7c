// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
    public WorldProviderSurface() {
        setDimension(0);
    }
}
