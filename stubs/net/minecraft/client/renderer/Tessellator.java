// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator field_178183_a = new Tessellator(2097152);
    private final BufferBuilder field_178181_a;

    public Tessellator(int bufferSize) {
        this.field_178181_a = new BufferBuilder(bufferSize);
    }

    public static Tessellator func_178181_a() { return field_178183_a; }

    /** draw */
    public void func_78381_a() { field_178181_a.func_178977_d(); }

    public BufferBuilder func_178180_c() { return field_178181_a; }
}
