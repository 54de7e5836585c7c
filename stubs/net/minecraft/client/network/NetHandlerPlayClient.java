// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;

/** The client's end of its connection to the server (what MessageContext gives client handlers). */
public class NetHandlerPlayClient implements INetHandler {
    private final Minecraft field_147299_f;

    public NetHandlerPlayClient(Minecraft mcIn) {
        this.field_147299_f = mcIn;
    }
}
