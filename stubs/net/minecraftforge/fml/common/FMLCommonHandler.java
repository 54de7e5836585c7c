// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client and server run in one process and on one thread here, so the effective (logical) side is a plain
 * value: the host sets it with setEffectiveSide (SERVER while it runs server-world code, CLIENT for client code),
 * and runAs sets it for the length of one task and puts the old value back. The network delivers a message to
 * a server handler under SERVER and to a client handler under CLIENT; Minecraft.func_152344_a runs under CLIENT,
 * the server world thread's tasks under SERVER.
 */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private Side effectiveSide = Side.SERVER;

    /** The server's game thread: tasks run now, under the SERVER side. */
    private final IThreadListener serverThread = new IThreadListener() {
        @Override
        public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
            runAs(Side.SERVER, runnableToSchedule);
            return Futures.immediateFuture(null);
        }

        public boolean func_152345_ab() {
            return effectiveSide == Side.SERVER;
        }
    };

    public static FMLCommonHandler instance() { return INSTANCE; }

    /** The physical side: the client here, as the host runs the client with its integrated server. */
    public Side getSide() { return Side.CLIENT; }

    /** Runs the task with the given effective side, then restores the previous one. */
    public void runAs(Side side, Runnable task) {
        Side old = effectiveSide;
        effectiveSide = side;
        try {
            task.run();
        } finally {
            effectiveSide = old;
        }
    }

    /** The game thread a connection's messages are handled on: the client (Minecraft) for a client connection, else the server. */
    public IThreadListener getWorldThread(INetHandler net) {
        if (net instanceof NetHandlerPlayClient) {
            return Minecraft.func_71410_x();
        }
        return serverThread;
    }

    public void fireKeyInput() {
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }
}
