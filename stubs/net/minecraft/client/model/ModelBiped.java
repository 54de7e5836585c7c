// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.model;

/** The two-legged model; its arm poses are what the renderer reads for each arm. */
public class ModelBiped extends ModelBase {
    /** leftArmPose */
    public ArmPose field_187075_l = ArmPose.EMPTY;
    /** rightArmPose */
    public ArmPose field_187076_m = ArmPose.EMPTY;

    public ModelBiped(float modelSize) {}

    public enum ArmPose {
        EMPTY, ITEM, BLOCK, BOW_AND_ARROW
    }
}
