// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/** Binds textures; the stand-in keeps which one is bound. */
public class TextureManager {
    private ResourceLocation bound;

    public TextureManager(IResourceManager resourceManager) {}

    /** bindTexture */
    public void func_110577_a(ResourceLocation resource) { this.bound = resource; }
}
