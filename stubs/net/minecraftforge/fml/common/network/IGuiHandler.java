// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler {
    /** The server-side element (a Container) for the GUI with this id, or null. */
    Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);

    /** The client-side element (a GuiScreen) for the GUI with this id, or null. */
    Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
