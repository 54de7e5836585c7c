// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * The renderers by entity class. A class without one gets it, when first asked for, from the factory
 * registered with RenderingRegistry for it, else from its superclass (Entity: RenderEntity); players get the
 * player renderer.
 */
public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    public final TextureManager field_78724_e;
    private final RenderItem itemRenderer;
    private final RenderPlayer field_178637_m;
    private FontRenderer field_78736_p;

    public RenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn) {
        this.field_78724_e = renderEngineIn;
        this.itemRenderer = itemRendererIn;
        this.field_78729_o.put(Entity.class, new RenderEntity(this));
        this.field_178637_m = new RenderPlayer(this);
    }

    /** getFontRenderer */
    public FontRenderer func_78716_a() { return field_78736_p; }

    public void setFontRenderer(FontRenderer fontRenderer) { this.field_78736_p = fontRenderer; }
}
