// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private static final Map<String, Potion> BY_NAME = new LinkedHashMap<String, Potion>();
    private static final Map<Integer, Potion> BY_ID = new HashMap<Integer, Potion>();

    private final Map<IAttribute, AttributeModifier> field_111188_I = new LinkedHashMap<IAttribute, AttributeModifier>();
    private final boolean field_76418_K;
    private final int field_76414_N;
    private String field_76416_I = "";
    private boolean field_188415_h;
    private String vanillaName;
    private int vanillaId = -1;

    protected Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.field_76418_K = isBadEffectIn;
        this.field_188415_h = !isBadEffectIn;
        this.field_76414_N = liquidColorIn;
    }

    public static Potion func_180142_b(String location) {
        // Names are matched as given, with only a leading minecraft: removed, so case matters
        // here, whereas Minecraft's ResourceLocation lowercases the name before its registry
        // lookup.
        String name = location.startsWith("minecraft:") ? location.substring("minecraft:".length()) : location;
        return BY_NAME.get(name);
    }

    public boolean func_76403_b() { return this == BY_NAME.get("instant_health") || this == BY_NAME.get("instant_damage"); }

    /** Runs this potion's effect on the entity; the vanilla ones that act each tick do so here. */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (this == BY_NAME.get("regeneration")) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) {
                entity.func_70691_i(1.0F);
            }
        } else if (this == BY_NAME.get("poison")) {
            if (entity.func_110143_aJ() > 1.0F) {
                entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
            }
        } else if (this == BY_NAME.get("wither")) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        } else if (this == BY_NAME.get("instant_health")) {
            entity.func_70691_i((float) Math.max(4 << amplifier, 0));
        } else if (this == BY_NAME.get("instant_damage")) {
            entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
        }
    }

    /** Whether the effect acts on this tick, given the ticks left. */
    public boolean func_76397_a(int duration, int amplifier) {
        int k;
        if (this == BY_NAME.get("regeneration")) {
            k = 50 >> amplifier;
        } else if (this == BY_NAME.get("poison")) {
            k = 25 >> amplifier;
        } else if (this == BY_NAME.get("wither")) {
            k = 40 >> amplifier;
        } else {
            // Instant health and damage get true on every tick, so an active effect of either acts
            // each tick; in Minecraft this returns false for them, true only for hunger, and they
            // act once through affectEntity instead.
            return func_76403_b();
        }
        return k > 0 ? duration % k == 0 : true;
    }

    public Potion func_76390_b(String nameIn) {
        this.field_76416_I = nameIn;
        return this;
    }

    public String func_76393_a() { return field_76416_I; }

    public Potion func_188413_j() {
        this.field_188415_h = true;
        return this;
    }

    public Potion func_111184_a(IAttribute attribute, String uniqueId, double ammount, int operation) {
        field_111188_I.put(attribute, new AttributeModifier(UUID.fromString(uniqueId), this.func_76393_a(), ammount, operation));
        return this;
    }

    public void func_111187_a(EntityLivingBase entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> entry : field_111188_I.entrySet()) {
            IAttributeInstance inst = attributeMapIn.func_111151_a(entry.getKey());
            if (inst != null) {
                inst.func_111124_b(entry.getValue());
            }
        }
    }

    public void func_111185_a(EntityLivingBase entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> entry : field_111188_I.entrySet()) {
            IAttributeInstance inst = attributeMapIn.func_111151_a(entry.getKey());
            if (inst != null) {
                AttributeModifier m = entry.getValue();
                inst.func_111124_b(m);
                inst.func_111121_a(new AttributeModifier(m.func_111167_a(), this.func_76393_a() + " " + amplifier,
                        this.func_111183_a(amplifier, m), m.func_111169_c()));
            }
        }
    }

    public double func_111183_a(int amplifier, AttributeModifier modifier) {
        return modifier.func_111164_d() * (double) (amplifier + 1);
    }

    private static void register(int id, String name, Potion potion) {
        potion.vanillaName = name;
        potion.vanillaId = id;
        potion.setRegistryName(new ResourceLocation("minecraft", name));
        BY_NAME.put(name, potion);
        BY_ID.put(id, potion);
    }

    static {
        // Only these fourteen vanilla potions exist in this stub; the rest, such as hunger or
        // night vision, are absent, so the name lookup gives null for them, unlike Minecraft.
        register(1, "speed", new Potion(false, 8171462).func_76390_b("effect.moveSpeed").func_188413_j()
                .func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.20000000298023224D, 2));
        register(2, "slowness", new Potion(true, 5926017).func_76390_b("effect.moveSlowdown")
                .func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15000000596046448D, 2));
        register(3, "haste", new Potion(false, 14270531).func_76390_b("effect.digSpeed").func_188413_j()
                .func_111184_a(SharedMonsterAttributes.field_188790_f, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.10000000149011612D, 2));
        register(4, "mining_fatigue", new Potion(true, 4866583).func_76390_b("effect.digSlowDown")
                .func_111184_a(SharedMonsterAttributes.field_188790_f, "55FCED67-E92A-486E-9800-B47F202C4386", -0.10000000149011612D, 2));
        register(5, "strength", new Potion(false, 9643043).func_76390_b("effect.damageBoost").func_188413_j()
                .func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 0));
        register(6, "instant_health", new Potion(false, 16262179).func_76390_b("effect.heal").func_188413_j());
        register(7, "instant_damage", new Potion(true, 4393481).func_76390_b("effect.harm"));
        register(10, "regeneration", new Potion(false, 13458603).func_76390_b("effect.regeneration").func_188413_j());
        register(11, "resistance", new Potion(false, 10044730).func_76390_b("effect.resistance").func_188413_j());
        register(12, "fire_resistance", new Potion(false, 14981690).func_76390_b("effect.fireResistance").func_188413_j());
        register(15, "blindness", new Potion(true, 2039587).func_76390_b("effect.blindness"));
        register(18, "weakness", new Potion(true, 4738376).func_76390_b("effect.weakness")
                .func_111184_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, 0));
        register(19, "poison", new Potion(true, 5149489).func_76390_b("effect.poison"));
        register(20, "wither", new Potion(true, 3484199).func_76390_b("effect.wither"));
    }

    @Override
    public String toString() { return "Potion{" + (vanillaName != null ? vanillaName : String.valueOf(getRegistryName())) + "}"; }
}
