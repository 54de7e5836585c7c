// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Collects vertices; nothing is drawn, the draw mode, format and finished vertex count are kept. */
public class BufferBuilder {
    private int field_178997_d;
    private int field_179006_k;
    private VertexFormat field_179011_q;
    private boolean field_179010_r;

    public BufferBuilder(int bufferSizeIn) {}

    /** begin */
    public void func_181668_a(int glMode, VertexFormat format) {
        if (field_179010_r) throw new IllegalStateException("Already building!");
        field_179010_r = true;
        field_179006_k = glMode;
        field_179011_q = format;
        field_178997_d = 0;
    }

    /** finishDrawing */
    public void func_178977_d() {
        if (!field_179010_r) throw new IllegalStateException("Not building!");
        field_179010_r = false;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }

    public BufferBuilder func_187315_a(double u, double v) { return this; }

    public BufferBuilder func_187314_a(int skyLight, int blockLight) { return this; }

    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) { return this; }

    public BufferBuilder func_181669_b(int red, int green, int blue, int alpha) { return this; }

    public BufferBuilder func_181663_c(float x, float y, float z) { return this; }

    /** endVertex */
    public void func_181675_d() { ++field_178997_d; }

    public int func_178989_h() { return field_178997_d; }

    public int func_178979_i() { return field_179006_k; }

    public VertexFormat func_178973_g() { return field_179011_q; }
}
