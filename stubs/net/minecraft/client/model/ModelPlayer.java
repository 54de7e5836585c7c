// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
    private final boolean field_178735_y;

    public ModelPlayer(float modelSize, boolean smallArmsIn) {
        super(modelSize);
        this.field_178735_y = smallArmsIn;
    }
}
