// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer;

/** The GL state: nothing is drawn, but the state set is kept and can be read back. */
public class GlStateManager {
    /**
     * Plain public fields stand in for the game's private state cache. Each setter below only
     * writes them and makes no OpenGL call, while the game calls OpenGL when a cached value
     * changes.
     */
    public static boolean depthTest = true;
    public static boolean depthMask = true;
    public static boolean alphaTest = true;
    public static final float[] color = { 1.0F, 1.0F, 1.0F, 1.0F };
    public static final int[] blendFunc = { 1, 0, 1, 0 };

    public static void func_179097_i() { depthTest = false; }

    public static void func_179126_j() { depthTest = true; }

    public static void func_179132_a(boolean flagIn) { depthMask = flagIn; }

    public static void func_179118_c() { alphaTest = false; }

    public static void func_179141_d() { alphaTest = true; }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }

    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {
        func_179120_a(srcFactor.field_187395_p, dstFactor.field_187345_o, srcFactorAlpha.field_187395_p, dstFactorAlpha.field_187345_o);
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
        blendFunc[0] = srcFactor;
        blendFunc[1] = dstFactor;
        blendFunc[2] = srcFactorAlpha;
        blendFunc[3] = dstFactorAlpha;
    }

    public enum SourceFactor {
        CONSTANT_ALPHA(32771), CONSTANT_COLOR(32769), DST_ALPHA(772), DST_COLOR(774), ONE(1), ONE_MINUS_CONSTANT_ALPHA(32772),
        ONE_MINUS_CONSTANT_COLOR(32770), ONE_MINUS_DST_ALPHA(773), ONE_MINUS_DST_COLOR(775), ONE_MINUS_SRC_ALPHA(771),
        ONE_MINUS_SRC_COLOR(769), SRC_ALPHA(770), SRC_ALPHA_SATURATE(776), SRC_COLOR(768), ZERO(0);

        public final int field_187395_p;

        SourceFactor(int factorIn) { this.field_187395_p = factorIn; }
    }

    public enum DestFactor {
        CONSTANT_ALPHA(32771), CONSTANT_COLOR(32769), DST_ALPHA(772), DST_COLOR(774), ONE(1), ONE_MINUS_CONSTANT_ALPHA(32772),
        ONE_MINUS_CONSTANT_COLOR(32770), ONE_MINUS_DST_ALPHA(773), ONE_MINUS_DST_COLOR(775), ONE_MINUS_SRC_ALPHA(771),
        ONE_MINUS_SRC_COLOR(769), SRC_ALPHA(770), SRC_COLOR(768), ZERO(0);

        public final int field_187345_o;

        DestFactor(int factorIn) { this.field_187345_o = factorIn; }
    }
}
