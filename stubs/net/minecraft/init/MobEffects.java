// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76424_c = Potion.func_180142_b("speed");
    public static final Potion field_76421_d = Potion.func_180142_b("slowness");
    public static final Potion field_76422_e = Potion.func_180142_b("haste");
    public static final Potion field_76419_f = Potion.func_180142_b("mining_fatigue");
    public static final Potion field_76420_g = Potion.func_180142_b("strength");
    public static final Potion field_76432_h = Potion.func_180142_b("instant_health");
    public static final Potion field_76433_i = Potion.func_180142_b("instant_damage");
    public static final Potion field_76428_l = Potion.func_180142_b("regeneration");
    public static final Potion field_76429_m = Potion.func_180142_b("resistance");
    public static final Potion field_76426_n = Potion.func_180142_b("fire_resistance");
    public static final Potion field_76440_q = Potion.func_180142_b("blindness");
    public static final Potion field_76437_t = Potion.func_180142_b("weakness");
    public static final Potion field_76436_u = Potion.func_180142_b("poison");
    public static final Potion field_82731_v = Potion.func_180142_b("wither");
}
