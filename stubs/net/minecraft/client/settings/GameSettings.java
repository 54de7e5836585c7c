// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.settings;

/** The client's options: key bindings (vanilla default codes; mouse buttons are -100 + button), field of view, view mode, GUI scale. */
public class GameSettings {
    public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding field_74370_x = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding field_74368_y = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding field_74366_z = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_151444_V = new KeyBinding("key.sprint", 29, "key.categories.movement");
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public KeyBinding field_74316_C = new KeyBinding("key.drop", 16, "key.categories.gameplay");
    public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public KeyBinding field_74322_I = new KeyBinding("key.pickItem", -98, "key.categories.gameplay");
    public KeyBinding[] field_74324_K = new KeyBinding[] { field_74312_F, field_74313_G, field_74351_w, field_74370_x, field_74368_y,
            field_74366_z, field_74314_A, field_74311_E, field_151444_V, field_74316_C, field_151445_Q, field_74322_I };

    /** fovSetting */
    public float field_74334_X = 70.0F;
    /** thirdPersonView: 0 first person, 1 behind, 2 in front */
    public int field_74320_O;
    /** guiScale: 0 auto */
    public int field_74335_Z;
    /** particleSetting: 0 all, 1 decreased, 2 minimal */
    public int field_74362_aa;
    /** hideGUI */
    public boolean field_74319_N;

    public GameSettings() {}
}
