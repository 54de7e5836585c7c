// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.MathHelper;

/** The GUI size: the window divided by the largest scale (up to the GUI scale setting) that leaves at least 320x240. */
public class ScaledResolution {
    private final double field_78331_c;
    private final double field_78329_d;
    private int field_78333_a;
    private int field_78332_b;
    private int field_78330_e;

    public ScaledResolution(Minecraft minecraftClient) {
        this.field_78333_a = minecraftClient.field_71443_c;
        this.field_78332_b = minecraftClient.field_71440_d;
        this.field_78330_e = 1;
        int max = minecraftClient.field_71474_y.field_74335_Z;
        if (max == 0) max = 1000;
        while (field_78330_e < max && field_78333_a / (field_78330_e + 1) >= 320 && field_78332_b / (field_78330_e + 1) >= 240) {
            ++field_78330_e;
        }
        this.field_78331_c = (double) field_78333_a / (double) field_78330_e;
        this.field_78329_d = (double) field_78332_b / (double) field_78330_e;
        this.field_78333_a = MathHelper.func_76143_f(field_78331_c);
        this.field_78332_b = MathHelper.func_76143_f(field_78329_d);
    }

    public int func_78326_a() { return field_78333_a; }

    public int func_78328_b() { return field_78332_b; }
}
