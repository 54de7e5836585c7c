// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

/** Draws item stacks; nothing is drawn, the last stack asked for is kept. */
public class RenderItem {
    private final TextureManager field_175057_n;
    private ItemStack lastRendered = ItemStack.field_190927_a;

    public RenderItem(TextureManager textureManager) {
        this.field_175057_n = textureManager;
    }
}
