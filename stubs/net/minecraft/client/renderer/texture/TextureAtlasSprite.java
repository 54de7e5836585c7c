// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** A sprite of an atlas, known by its name; the stand-in gives each one the whole 16x16 cell (u, v 0 to 1). */
public class TextureAtlasSprite {
    private final String field_110984_i;

    protected TextureAtlasSprite(String spriteName) {
        this.field_110984_i = spriteName;
    }

    /** makeAtlasSprite */
    protected static TextureAtlasSprite func_176604_a(ResourceLocation spriteResourceLocation) {
        return new TextureAtlasSprite(spriteResourceLocation.toString());
    }

    public String func_94215_i() { return field_110984_i; }

    @Override
    public String toString() { return "TextureAtlasSprite{name='" + field_110984_i + "'}"; }
}
