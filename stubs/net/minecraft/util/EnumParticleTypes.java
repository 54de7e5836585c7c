// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL("explode", 0, true), EXPLOSION_LARGE("largeexplode", 1, true), EXPLOSION_HUGE("hugeexplosion", 2, true),
    FIREWORKS_SPARK("fireworksSpark", 3, false), WATER_BUBBLE("bubble", 4, false), WATER_SPLASH("splash", 5, false),
    WATER_WAKE("wake", 6, false), SUSPENDED("suspended", 7, false), SUSPENDED_DEPTH("depthsuspend", 8, false),
    CRIT("crit", 9, false), CRIT_MAGIC("magicCrit", 10, false), SMOKE_NORMAL("smoke", 11, false), SMOKE_LARGE("largesmoke", 12, false),
    SPELL("spell", 13, false), SPELL_INSTANT("instantSpell", 14, false), SPELL_MOB("mobSpell", 15, false),
    SPELL_MOB_AMBIENT("mobSpellAmbient", 16, false), SPELL_WITCH("witchMagic", 17, false), DRIP_WATER("dripWater", 18, false),
    DRIP_LAVA("dripLava", 19, false), VILLAGER_ANGRY("angryVillager", 20, false), VILLAGER_HAPPY("happyVillager", 21, false),
    TOWN_AURA("townaura", 22, false), NOTE("note", 23, false), PORTAL("portal", 24, false), ENCHANTMENT_TABLE("enchantmenttable", 25, false),
    FLAME("flame", 26, false), LAVA("lava", 27, false), FOOTSTEP("footstep", 28, false), CLOUD("cloud", 29, false),
    REDSTONE("reddust", 30, false), SNOWBALL("snowballpoof", 31, false), SNOW_SHOVEL("snowshovel", 32, false), SLIME("slime", 33, false),
    HEART("heart", 34, false), BARRIER("barrier", 35, false), ITEM_CRACK("iconcrack", 36, false, 2), BLOCK_CRACK("blockcrack", 37, false, 1),
    BLOCK_DUST("blockdust", 38, false, 1), WATER_DROP("droplet", 39, false), ITEM_TAKE("take", 40, false), MOB_APPEARANCE("mobappearance", 41, true),
    DRAGON_BREATH("dragonbreath", 42, false), END_ROD("endRod", 43, false), DAMAGE_INDICATOR("damageIndicator", 44, true),
    SWEEP_ATTACK("sweepAttack", 45, true), FALLING_DUST("fallingdust", 46, false, 1), TOTEM("totem", 47, false), SPIT("spit", 48, true);

    private final String field_179369_Q;
    private final int field_179372_R;
    private final boolean field_179371_S;
    /**
     * The game exposes this count through getArgumentCount; this stub has no getter, so it is
     * stored but never read.
     */
    private final int field_179366_T;
    /**
     * The game reads these two maps through its lookups by id and by name; this stub has neither
     * lookup, so the maps are filled in the static block but never read.
     */
    private static final Map<Integer, EnumParticleTypes> field_179365_U = new HashMap<Integer, EnumParticleTypes>();
    private static final Map<String, EnumParticleTypes> field_186837_Z = new HashMap<String, EnumParticleTypes>();

    /** Matches the (String, int, boolean) signature that EnumHelper.addEnum is asked for. */
    EnumParticleTypes(String particleNameIn, int particleIDIn, boolean shouldIgnoreRangeIn) {
        this(particleNameIn, particleIDIn, shouldIgnoreRangeIn, 0);
    }

    EnumParticleTypes(String particleNameIn, int particleIDIn, boolean shouldIgnoreRangeIn, int argumentCountIn) {
        this.field_179369_Q = particleNameIn;
        this.field_179372_R = particleIDIn;
        this.field_179371_S = shouldIgnoreRangeIn;
        this.field_179366_T = argumentCountIn;
    }

    public String func_179346_b() { return field_179369_Q; }
    public int func_179348_c() { return field_179372_R; }
    public boolean func_179344_e() { return field_179371_S; }

    static {
        for (EnumParticleTypes t : values()) {
            field_179365_U.put(t.func_179348_c(), t);
            field_186837_Z.put(t.func_179346_b(), t);
        }
    }
}
