// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of entity (nothing is drawn in the stand-in; the texture is bound). */
public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;
    protected float field_76989_e;
    protected float field_76987_f = 1.0F;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    /** getEntityTexture */
    @Nullable
    protected abstract ResourceLocation func_110775_a(T entity);

    /** doRender */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_180548_c(entity);
    }

    /** bindEntityTexture */
    protected boolean func_180548_c(T entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture == null) return false;
        func_110776_a(texture);
        return true;
    }

    /** bindTexture */
    public void func_110776_a(ResourceLocation location) {
        field_76990_c.field_78724_e.func_110577_a(location);
    }


}
