// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

/**
 * The text renderer. Widths: a space is 4 pixels, any other character 6 (5 and a pixel of spacing), a
 * formatting code (the section sign and its letter) none. Nothing is drawn; each string drawn is kept in
 * {@link #drawnStrings} (the host clears it).
 */
public class FontRenderer {
    /** FONT_HEIGHT */
    public int field_78288_b = 9;
    public final List<DrawnString> drawnStrings = new ArrayList<DrawnString>();

    public FontRenderer(GameSettings gameSettingsIn, ResourceLocation location, TextureManager textureManagerIn, boolean anaglyph) {}

    /** getStringWidth */
    public int func_78256_a(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                ++i;
                continue;
            }
            width += func_78263_a(c);
        }
        return width;
    }

    /** getCharWidth */
    public int func_78263_a(char character) {
        if (character == '\u00a7') return -1;
        return character == ' ' ? 4 : 6;
    }

    /** drawString: returns the x after the text (one more with a shadow). */
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        drawnStrings.add(new DrawnString(text, x, y, color, dropShadow));
        return (int) x + func_78256_a(text) + (dropShadow ? 1 : 0);
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_175065_a(text, x, y, color, false);
    }

    public static class DrawnString {
        public final String text;
        public final float x;
        public final float y;
        public final int color;
        public final boolean shadow;

        public DrawnString(String text, float x, float y, int color, boolean shadow) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
            this.shadow = shadow;
        }

        @Override
        public String toString() { return "\"" + text + "\" at " + x + "," + y + " color " + Integer.toHexString(color); }
    }
}
