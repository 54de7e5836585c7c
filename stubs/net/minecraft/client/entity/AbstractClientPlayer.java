// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A player as the client sees it (its own or another's). */
public abstract class AbstractClientPlayer extends EntityPlayer {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

    public AbstractClientPlayer(World worldIn, String name) {
        super(worldIn, name);
    }
}
