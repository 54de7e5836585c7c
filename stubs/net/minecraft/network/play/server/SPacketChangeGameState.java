// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

/** State 6 is the "arrow hit a player" ding. */
public class SPacketChangeGameState implements Packet<INetHandler> {
    private int field_149140_b;
    private float field_149141_c;

    public SPacketChangeGameState(int stateIn, float valueIn) {
        this.field_149140_b = stateIn;
        this.field_149141_c = valueIn;
    }
}
