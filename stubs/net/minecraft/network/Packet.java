// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.network;

/** A packet the server sends; the stand-in keeps sent packets instead of writing them to a wire. */
public interface Packet<T extends INetHandler> {
}
