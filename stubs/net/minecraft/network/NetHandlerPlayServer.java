// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

/** A server player's connection. Packets sent to the player are kept in {@link #sentPackets}, in order. */
public class NetHandlerPlayServer implements INetHandler {
    public EntityPlayerMP field_147369_b;
    public final List<Packet<?>> sentPackets = new ArrayList<Packet<?>>();

    public NetHandlerPlayServer(EntityPlayerMP playerIn) {
        this.field_147369_b = playerIn;
        playerIn.field_71135_a = this;
    }

    public void func_147359_a(Packet<?> packetIn) {
        sentPackets.add(packetIn);
    }
}
