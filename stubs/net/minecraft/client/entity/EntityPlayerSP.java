// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * The client's own player (Minecraft.field_71439_g), with its connection. To match it to its server player
 * give both the same unique id (func_184221_a); with a single server connection they are matched anyway.
 */
public class EntityPlayerSP extends AbstractClientPlayer {
    public final NetHandlerPlayClient field_71174_a;
    protected Minecraft field_71159_c;

    public EntityPlayerSP(Minecraft mcIn, World worldIn, String name) {
        this(mcIn, worldIn, new NetHandlerPlayClient(mcIn), name);
    }

    public EntityPlayerSP(Minecraft mcIn, World worldIn, NetHandlerPlayClient netHandler, String name) {
        super(worldIn, name);
        this.field_71159_c = mcIn;
        this.field_71174_a = netHandler;
    }

    /** playSound: heard by this client at the player's position. */
    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        if (field_70170_p != null) {
            field_70170_p.func_184134_a(field_70165_t, field_70163_u, field_70161_v, soundIn, func_184176_by(), volume, pitch, false);
        }
    }
}
