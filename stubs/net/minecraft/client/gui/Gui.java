// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** Drawing helpers; nothing is drawn, each atlas sprite drawn is kept in {@link #drawnSprites}. */
public class Gui {
    public final List<DrawnSprite> drawnSprites = new ArrayList<DrawnSprite>();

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
