// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * Channels, GUI handlers and the server's open player connections. The host connects a server player with
 * connect(player.field_71135_a) (a NetHandlerPlayServer); sendTo also records the connection of the player it
 * targets. sendToServer from the client uses the connection whose player has the client player's unique id
 * (else the only connection).
 */
public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, SimpleNetworkWrapper> channels = new HashMap<String, SimpleNetworkWrapper>();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
    private final List<NetHandlerPlayServer> connections = new ArrayList<NetHandlerPlayServer>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        if (channels.containsKey(name)) {
            throw new RuntimeException("That channel is already registered: " + name);
        }
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    /** The server element of a mod's GUI (what EntityPlayer.openGui opens on the server), or null. */
    public Object getRemoteGuiContainer(Object mod, EntityPlayerMP player, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        return handler == null ? null : handler.getServerGuiElement(modGuiId, player, world, x, y, z);
    }

    /** The client element of a mod's GUI (what EntityPlayer.openGui opens on the client), or null. */
    public Object getLocalGuiContainer(Object mod, EntityPlayer player, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        return handler == null ? null : handler.getClientGuiElement(modGuiId, player, world, x, y, z);
    }

    /** A server player's connection opens; it replaces an older connection of a player with the same unique id. */
    public void connect(NetHandlerPlayServer connection) {
        if (connection == null || connections.contains(connection)) return;
        if (connection.field_147369_b != null) {
            for (java.util.Iterator<NetHandlerPlayServer> it = connections.iterator(); it.hasNext();) {
                NetHandlerPlayServer old = it.next();
                if (old.field_147369_b != null && old.field_147369_b.func_110124_au().equals(connection.field_147369_b.func_110124_au())) it.remove();
            }
        }
        connections.add(connection);
    }

    public void disconnectAll() {
        connections.clear();
    }

    public List<NetHandlerPlayServer> getConnections() { return Collections.unmodifiableList(connections); }

    public static class TargetPoint {
        public final double x;
        public final double y;
        public final double z;
        public final double range;
        public final int dimension;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
            this.dimension = dimension;
        }
    }
}
