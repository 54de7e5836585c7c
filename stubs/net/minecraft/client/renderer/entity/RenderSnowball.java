// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Draws a thrown entity as an item stack facing the camera. */
public class RenderSnowball<T extends Entity> extends Render<T> {
    protected final Item field_177084_a;
    private final RenderItem field_177083_e;

    public RenderSnowball(RenderManager renderManagerIn, Item itemIn, RenderItem itemRendererIn) {
        super(renderManagerIn);
        this.field_177084_a = itemIn;
        this.field_177083_e = itemRendererIn;
    }

    /** getStackToRender */
    public ItemStack func_177082_d(T entityIn) {
        return new ItemStack(field_177084_a);
    }
}
