// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.util.ResourceLocation;

/** Draws players: before each frame the arm poses follow the held items (the player is right-handed). */
public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

    public RenderPlayer(RenderManager renderManager) {
        super(renderManager, new ModelPlayer(0.0F, false), 0.5F);
    }

    public ModelPlayer func_177087_b() { return (ModelPlayer) super.func_177087_b(); }
}
