// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76421_d = Potion.func_180142_b("slowness");
    public static final Potion field_76419_f = Potion.func_180142_b("mining_fatigue");
    public static final Potion field_76429_m = Potion.func_180142_b("resistance");
    public static final Potion field_76426_n = Potion.func_180142_b("fire_resistance");
    public static final Potion field_76440_q = Potion.func_180142_b("blindness");
}
