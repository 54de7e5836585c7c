// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;

/** Draws players: before each frame the arm poses follow the held items (the player is right-handed). */
public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

    public RenderPlayer(RenderManager renderManager) {
        super(renderManager, new ModelPlayer(0.0F, false), 0.5F);
    }

    public ModelPlayer func_177087_b() { return (ModelPlayer) super.func_177087_b(); }

    @Override
    public void func_76986_a(AbstractClientPlayer entity, double x, double y, double z, float entityYaw, float partialTicks) {
        func_177137_d(entity);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /** setModelVisibilities: the right arm poses for the main hand, the left for the off hand. */
    private void func_177137_d(AbstractClientPlayer player) {
        ModelPlayer model = func_177087_b();
        model.field_187076_m = pose(player, EnumHand.MAIN_HAND);
        model.field_187075_l = pose(player, EnumHand.OFF_HAND);
    }

    private static ModelBiped.ArmPose pose(AbstractClientPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b()) return ModelBiped.ArmPose.EMPTY;
        if (player.func_184605_cv() > 0 && player.func_184600_cs() == hand) {
            EnumAction action = stack.func_77975_n();
            if (action == EnumAction.BLOCK) return ModelBiped.ArmPose.BLOCK;
            if (action == EnumAction.BOW) return ModelBiped.ArmPose.BOW_AND_ARROW;
        }
        return ModelBiped.ArmPose.ITEM;
    }

    @Override
    protected ResourceLocation func_110775_a(AbstractClientPlayer entity) {
        return STEVE;
    }
}
