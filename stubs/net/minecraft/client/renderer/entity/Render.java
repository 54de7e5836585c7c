// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/** Draws one kind of entity (nothing is drawn in the stand-in; the texture is bound). */
public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;
    protected float field_76989_e;
    protected float field_76987_f = 1.0F;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }
}
