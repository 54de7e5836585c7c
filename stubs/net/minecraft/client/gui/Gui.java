// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;

/** Drawing helpers; nothing is drawn, each atlas sprite drawn is kept in {@link #drawnSprites}. */
public class Gui {
    public static final ResourceLocation field_110325_k = new ResourceLocation("textures/gui/options_background.png");
    public static final ResourceLocation field_110323_l = new ResourceLocation("textures/gui/container/stats_icons.png");
    public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");
    protected float field_73735_i;
    public final List<DrawnSprite> drawnSprites = new ArrayList<DrawnSprite>();

    /** drawRect */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

    /** drawModalRectWithCustomSizedTexture */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {}

    /** drawGradientRect */
    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {}

    /** drawCenteredString */
    public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_175063_a(text, (float) (x - fontRendererIn.func_78256_a(text) / 2), (float) y, color);
    }

    /** drawString */
    public void func_73731_b(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_175063_a(text, (float) x, (float) y, color);
    }

    /** drawTexturedModalRect from the bound texture */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}

    public void func_175174_a(float xCoord, float yCoord, int minU, int minV, int maxU, int maxV) {}

    /** drawTexturedModalRect with an atlas sprite */
    public void func_175175_a(int xCoord, int yCoord, TextureAtlasSprite textureSprite, int widthIn, int heightIn) {
        drawnSprites.add(new DrawnSprite(textureSprite, xCoord, yCoord, widthIn, heightIn));
    }

    public static class DrawnSprite {
        public final TextureAtlasSprite sprite;
        public final int x;
        public final int y;
        public final int width;
        public final int height;

        public DrawnSprite(TextureAtlasSprite sprite, int x, int y, int width, int height) {
            this.sprite = sprite;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() { return (sprite == null ? "null" : sprite.func_94215_i()) + " at " + x + "," + y + " " + width + "x" + height; }
    }
}
