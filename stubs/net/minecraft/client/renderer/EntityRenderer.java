// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

/** The world view. The field of view is the setting (or 70) times the hand modifier, then what FOVModifier handlers make of it. */
public class EntityRenderer {
    private final Minecraft field_78531_r;
    /** fovModifierHand */
    public float field_78507_R = 1.0F;
    /** fovModifierHandPrev */
    public float field_78506_S = 1.0F;

    public EntityRenderer(Minecraft mcIn, IResourceManager resourceManagerIn) {
        this.field_78531_r = mcIn;
    }

    /** getFOVModifier (public in the stand-in so the host can ask it as the frame would) */
    public float func_78481_a(float partialTicks, boolean useFOVSetting) {
        Entity entity = field_78531_r.func_175606_aa();
        float fov = 70.0F;
        if (useFOVSetting) {
            fov = field_78531_r.field_71474_y.field_74334_X;
            fov = fov * (field_78506_S + (field_78507_R - field_78506_S) * partialTicks);
        }
        EntityViewRenderEvent.FOVModifier event = new EntityViewRenderEvent.FOVModifier(this, entity, null, partialTicks, fov);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getFOV();
    }
}
