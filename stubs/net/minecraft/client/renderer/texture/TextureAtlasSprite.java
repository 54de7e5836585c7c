// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** A sprite of an atlas, known by its name; the stand-in gives each one the whole 16x16 cell (u, v 0 to 1). */
public class TextureAtlasSprite {
    private final String field_110984_i;
    protected int field_130223_c = 16;
    protected int field_130224_d = 16;
    private float field_110979_l;
    private float field_110980_m = 1.0F;
    private float field_110977_n;
    private float field_110978_o = 1.0F;

    protected TextureAtlasSprite(String spriteName) {
        this.field_110984_i = spriteName;
    }

    /** makeAtlasSprite */
    protected static TextureAtlasSprite func_176604_a(ResourceLocation spriteResourceLocation) {
        return new TextureAtlasSprite(spriteResourceLocation.toString());
    }

    public String func_94215_i() { return field_110984_i; }

    public int func_94211_a() { return field_130223_c; }

    public int func_94216_b() { return field_130224_d; }

    public float func_94209_e() { return field_110979_l; }

    public float func_94212_f() { return field_110980_m; }

    public float func_94206_g() { return field_110977_n; }

    public float func_94210_h() { return field_110978_o; }

    /** getInterpolatedU: u at a 0-16 position across the sprite */
    public float func_94214_a(double u) { return (float) (field_110979_l + (field_110980_m - field_110979_l) * u / 16.0D); }

    public float func_94207_b(double v) { return (float) (field_110977_n + (field_110978_o - field_110977_n) * v / 16.0D); }

    @Override
    public String toString() { return "TextureAtlasSprite{name='" + field_110984_i + "'}"; }
}
