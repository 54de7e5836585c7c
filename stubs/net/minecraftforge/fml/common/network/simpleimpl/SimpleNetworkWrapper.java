// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel delivering messages in-process between the one client (Minecraft.func_71410_x(), connected while its
 * field_71439_g player is set) and the server's player connections (NetworkRegistry.connect).
 * Sending writes the discriminator byte and toBytes into a Netty buffer; the receiver reads it into a new
 * instance of the registered class (fromBytes) and gives it to the handler instance registered for its side,
 * run under that effective side (FMLCommonHandler.runAs). A non-null reply goes back over the same connection.
 * A class not registered on the channel is refused with a RuntimeException; a message arriving on a side
 * where it has no handler is dropped. sendTo reaches the client when the target's unique id is the client
 * player's; the others reach the client as the server would pick it (see each method).
 */
public class SimpleNetworkWrapper {
    /** Horizontal distance within which a player tracks an entity (integrated server view distance 10: (10 - 1) * 16). */
    public static final double TRACKING_RANGE = 144.0D;

    private final String channelName;
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<Class<? extends IMessage>, Integer>();
    /** The registered message classes by discriminator. */
    public final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Side, Map<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>> handlers =
            new EnumMap<Side, Map<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        handlers.put(Side.CLIENT, new HashMap<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>());
        handlers.put(Side.SERVER, new HashMap<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        IMessageHandler<REQ, REPLY> handler;
        try {
            java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> c = messageHandler.getDeclaredConstructor();
            c.setAccessible(true);
            handler = c.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Could not create message handler " + messageHandler.getName(), e);
        }
        registerMessage(handler, requestMessageType, discriminator, side);
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        int d = discriminator & 0xFF;
        Class<? extends IMessage> existing = types.get(d);
        if (existing != null && existing != requestMessageType) {
            throw new RuntimeException("Discriminator " + discriminator + " of channel " + channelName + " is already used by " + existing.getName());
        }
        types.put(d, requestMessageType);
        discriminators.put(requestMessageType, d);
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) messageHandler);
    }

    /** The bytes a message travels as: its discriminator, then what toBytes writes. */
    public ByteBuf encode(IMessage message) {
        Integer d = discriminators.get(message.getClass());
        if (d == null) {
            throw new RuntimeException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(d);
        message.toBytes(buf);
        return buf;
    }

    /** A new instance of the message class the bytes name, filled by fromBytes. */
    public IMessage decode(ByteBuf buf) {
        int d = buf.readUnsignedByte();
        Class<? extends IMessage> type = types.get(d);
        if (type == null) {
            throw new RuntimeException("Undefined message for discriminator " + d + " in channel " + channelName);
        }
        IMessage message;
        try {
            java.lang.reflect.Constructor<? extends IMessage> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            message = c.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Could not create message " + type.getName(), e);
        }
        message.fromBytes(buf.slice());
        return message;
    }

    // ---- server to client ----

    /** To one player: reaches the client if that player is the client's (same unique id, or the client's server connection). */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf packet = encode(message);
        if (player.field_71135_a != null) NetworkRegistry.INSTANCE.connect(player.field_71135_a);
        if (isClientsPlayer(player)) deliverToClient(packet);
    }

    /** To clients whose player is in the point's dimension and closer than its range. */
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        ByteBuf packet = encode(message);
        if (!clientConnected()) return;
        Entity p = clientServerPlayer();
        double dx = point.x - p.field_70165_t;
        double dy = point.y - p.field_70163_u;
        double dz = point.z - p.field_70161_v;
        if (dimension(p) == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range) {
            deliverToClient(packet);
        }
    }

    /** To clients whose player tracks the entity: another player, in its dimension, within TRACKING_RANGE on x and z. */
    public void sendToAllTracking(IMessage message, Entity entity) {
        ByteBuf packet = encode(message);
        if (!clientConnected()) return;
        Entity p = clientServerPlayer();
        if (p == entity || entity == clientPlayer() || p.func_110124_au().equals(entity.func_110124_au())) return;
        if (dimension(p) == dimension(entity)
                && Math.abs(p.field_70165_t - entity.field_70165_t) <= TRACKING_RANGE
                && Math.abs(p.field_70161_v - entity.field_70161_v) <= TRACKING_RANGE) {
            deliverToClient(packet);
        }
    }

    // ---- client to server ----

    /** From the client to the server, over the connection whose player is the client's. */
    public void sendToServer(IMessage message) {
        ByteBuf packet = encode(message);
        NetHandlerPlayServer connection = serverConnection();
        if (connection == null) {
            throw new IllegalStateException("No server connection for the client player on channel " + channelName);
        }
        deliverToServer(packet, connection);
    }

    // ---- delivery ----

    private void deliverToClient(ByteBuf packet) {
        Minecraft mc = Minecraft.func_71410_x();
        NetHandlerPlayClient connection = mc.func_147114_u();
        IMessage reply = handle(packet, Side.CLIENT, connection);
        if (reply != null) {
            NetHandlerPlayServer back = serverConnection();
            if (back != null) deliverToServer(encode(reply), back);
        }
    }

    private void deliverToServer(ByteBuf packet, NetHandlerPlayServer connection) {
        IMessage reply = handle(packet, Side.SERVER, connection);
        if (reply != null && isClientsPlayer(connection.field_147369_b)) deliverToClient(encode(reply));
    }

    private IMessage handle(ByteBuf packet, Side side, INetHandler netHandler) {
        final IMessage message = decode(packet);
        final IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(message.getClass());
        if (handler == null) return null;
        final MessageContext ctx = new MessageContext(netHandler, side);
        final IMessage[] reply = new IMessage[1];
        FMLCommonHandler.instance().runAs(side, new Runnable() {
            @Override
            public void run() {
                reply[0] = handler.onMessage(message, ctx);
            }
        });
        return reply[0];
    }

    /** The dimension an entity is in: its world's. */
    private static int dimension(Entity e) {
        return e.field_70170_p == null ? 0 : e.field_70170_p.field_73011_w.getDimension();
    }

    private static EntityPlayerSP clientPlayer() { return Minecraft.func_71410_x().field_71439_g; }

    private static boolean clientConnected() { return clientPlayer() != null; }

    private static boolean isClientsPlayer(EntityPlayerMP player) {
        if (!clientConnected() || player == null) return false;
        if (player.func_110124_au().equals(clientPlayer().func_110124_au())) return true;
        NetHandlerPlayServer c = serverConnection();
        return c != null && c.field_147369_b == player;
    }

    /** The server connection of the client player: same unique id, else the only connection, else null. */
    public static NetHandlerPlayServer serverConnection() {
        java.util.List<NetHandlerPlayServer> all = NetworkRegistry.INSTANCE.getConnections();
        EntityPlayerSP client = clientPlayer();
        if (client != null) {
            UUID id = client.func_110124_au();
            for (NetHandlerPlayServer c : all) {
                if (c.field_147369_b != null && id.equals(c.field_147369_b.func_110124_au())) return c;
            }
        }
        return all.size() == 1 ? all.get(0) : null;
    }

    /** Where the server sees the client: its server player if connected, else the client player itself. */
    private static Entity clientServerPlayer() {
        NetHandlerPlayServer c = serverConnection();
        return c != null && c.field_147369_b != null ? c.field_147369_b : clientPlayer();
    }
}
