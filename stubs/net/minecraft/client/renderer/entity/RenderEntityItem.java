// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.ResourceLocation;

/** Draws a dropped item entity as its stack. */
public class RenderEntityItem extends Render<EntityItem> {
    private final RenderItem field_177080_a;

    public RenderEntityItem(RenderManager renderManagerIn, RenderItem itemRendererIn) {
        super(renderManagerIn);
        this.field_177080_a = itemRendererIn;
        this.field_76989_e = 0.15F;
        this.field_76987_f = 0.75F;
    }

    @Override
    public void func_76986_a(EntityItem entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_180548_c(entity);
        field_177080_a.func_181564_a(entity.func_92059_d(), ItemCameraTransforms.TransformType.GROUND);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityItem entity) {
        return TextureMap.field_110575_b;
    }
}
