// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    DataParameter<T> func_187161_a(int id);
}
