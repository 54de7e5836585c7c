// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_176600_a = new VertexFormat("BLOCK");
    public static final VertexFormat field_176599_b = new VertexFormat("ITEM");
    public static final VertexFormat field_181703_c = new VertexFormat("OLDMODEL_POSITION_TEX_NORMAL");
    public static final VertexFormat field_181704_d = new VertexFormat("PARTICLE_POSITION_TEX_COLOR_LMAP");
    public static final VertexFormat field_181705_e = new VertexFormat("POSITION");
    public static final VertexFormat field_181706_f = new VertexFormat("POSITION_COLOR");
    public static final VertexFormat field_181707_g = new VertexFormat("POSITION_TEX");
    public static final VertexFormat field_181708_h = new VertexFormat("POSITION_NORMAL");
    public static final VertexFormat field_181709_i = new VertexFormat("POSITION_TEX_COLOR");
    public static final VertexFormat field_181710_j = new VertexFormat("POSITION_TEX_NORMAL");
    public static final VertexFormat field_181711_k = new VertexFormat("POSITION_TEX_LMAP_COLOR");
    public static final VertexFormat field_181712_l = new VertexFormat("POSITION_TEX_COLOR_NORMAL");
}
