// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

/**
 * A player on the server. Give it a connection with new NetHandlerPlayServer(player), then
 * spawn it: world.func_72838_d(player).
 */
public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(WorldServer worldIn, String name) {
        super(worldIn, name);
    }
}
