// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted on the client after a key or mouse button changes (FMLCommonHandler.fireKeyInput / fireMouseInput). */
public class InputEvent extends Event {

    public static class KeyInputEvent extends InputEvent {}
}
