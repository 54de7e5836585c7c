// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.item.EntityItem;

/** Draws a dropped item entity as its stack. */
public class RenderEntityItem extends Render<EntityItem> {
    private final RenderItem field_177080_a;

    public RenderEntityItem(RenderManager renderManagerIn, RenderItem itemRendererIn) {
        super(renderManagerIn);
        this.field_177080_a = itemRendererIn;
        this.field_76989_e = 0.15F;
        this.field_76987_f = 0.75F;
    }
}
