// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

/**
 * Health, damage with hurt-resistance time, knockback, potion effects, attributes, held items and
 * the item in use. Subclasses say where equipment is kept (func_184582_a / func_184201_a).
 */
public abstract class EntityLivingBase extends Entity {
    private static final EntityEquipmentSlot[] SLOTS = EntityEquipmentSlot.values();

    private AbstractAttributeMap field_110155_d;
    private final Map<Potion, PotionEffect> field_70713_bf = new LinkedHashMap<Potion, PotionEffect>();
    private final Map<EntityEquipmentSlot, ItemStack> lastEquipment = new LinkedHashMap<EntityEquipmentSlot, ItemStack>();
    private float health;
    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public int field_70771_an = 20;
    protected float field_110153_bc;
    protected int field_70718_bc;
    protected EntityPlayer field_70717_bb;
    protected boolean field_70729_aU;
    private EntityLivingBase field_70755_b;
    private Entity field_110150_bn;
    private DamageSource field_189750_bF;
    private long field_189751_bG;
    protected ItemStack field_184627_bm;
    protected int field_184628_bn;
    private EnumHand activeHand;
    public int field_184617_aD;
    public float field_70702_br;
    public float field_191988_bg;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.field_184627_bm = ItemStack.field_190927_a;
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    /**
     * Registers four attributes, while the game also registers armour toughness, so in this stub
     * looking up armour toughness gives null.
     */
    protected void func_110147_ax() {
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
    }

    @Override
    protected void func_70088_a() {
    }

    // ---- attributes ----

    public AbstractAttributeMap func_110140_aT() {
        if (this.field_110155_d == null) {
            this.field_110155_d = new AttributeMap();
        }
        return this.field_110155_d;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return this.func_110140_aT().func_111151_a(attribute); }

    public float func_110138_aP() { return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public int func_70658_aO() {
        IAttributeInstance armor = func_110148_a(SharedMonsterAttributes.field_188791_g);
        return armor == null ? 0 : (int) Math.floor(armor.func_111126_e());
    }

    /** Applies the attribute modifiers of equipment that changed since the last check (done each tick). */
    protected void updateEquipmentModifiers() {
        for (EntityEquipmentSlot slot : SLOTS) {
            ItemStack prev = lastEquipment.containsKey(slot) ? lastEquipment.get(slot) : ItemStack.field_190927_a;
            ItemStack now = this.func_184582_a(slot);
            if (!sameStack(prev, now)) {
                if (!prev.func_190926_b()) {
                    this.func_110140_aT().func_111148_a(prev.func_111283_C(slot));
                }
                if (!now.func_190926_b()) {
                    this.func_110140_aT().func_111147_b(now.func_111283_C(slot));
                }
                lastEquipment.put(slot, now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l());
                if (slot == EntityEquipmentSlot.MAINHAND) {
                    onMainhandChanged();
                }
            }
        }
    }

    protected void onMainhandChanged() {
    }

    /**
     * Compares item, count and damage only and ignores NBT, unlike the game, which also compares
     * tags and posts LivingEquipmentChangeEvent when a slot changes.
     */
    static boolean sameStack(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        return a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E() && a.func_77952_i() == b.func_77952_i();
    }

    // ---- health and damage ----

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float healthIn) { this.health = Math.max(0.0F, Math.min(healthIn, this.func_110138_aP())); }

    public void func_70691_i(float healAmount) {
        float currentHealth = this.func_110143_aJ();
        if (currentHealth > 0.0F) {
            this.func_70606_j(currentHealth + healAmount);
        }
    }

    @Override
    public boolean func_70089_S() { return !this.field_70128_L && this.func_110143_aJ() > 0.0F; }

    public Random func_70681_au() { return this.field_70146_Z; }

    public void func_70604_c(EntityLivingBase livingBase) { this.field_70755_b = livingBase; }

    public void func_130011_c(Entity entityIn) { this.field_110150_bn = entityIn; }

    /**
     * Hurts the entity. Within hurt-resistance time only damage above the last hit counts (and
     * only the excess). The damage goes through armour and resistance, then LivingDamageEvent.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the game, this stub posts no LivingAttackEvent before these checks, and a raised
        // shield never blocks the hit.
        if (this.func_180431_b(source)) {
            return false;
        }
        if (this.field_70170_p.field_72995_K) {
            return false;
        }
        if (this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        if (source.func_76347_k() && this.func_70644_a(MobEffects.field_76426_n)) {
            return false;
        }
        boolean fresh;
        if (this.field_70172_ad > this.field_70771_an / 2.0F) {
            if (amount <= this.field_110153_bc) {
                return false;
            }
            this.func_70665_d(source, amount - this.field_110153_bc);
            this.field_110153_bc = amount;
            fresh = false;
        } else {
            this.field_110153_bc = amount;
            this.field_70172_ad = this.field_70771_an;
            this.func_70665_d(source, amount);
            this.field_70738_aO = 10;
            this.field_70737_aN = this.field_70738_aO;
            fresh = true;
        }
        Entity attacker = source.func_76346_g();
        if (attacker != null) {
            if (attacker instanceof EntityLivingBase) {
                this.func_70604_c((EntityLivingBase) attacker);
            }
            if (attacker instanceof EntityPlayer) {
                this.field_70718_bc = 100;
                this.field_70717_bb = (EntityPlayer) attacker;
            }
        }
        if (fresh) {
            this.func_70018_K();
            if (attacker != null) {
                double dx = attacker.field_70165_t - this.field_70165_t;
                double dz;
                for (dz = attacker.field_70161_v - this.field_70161_v; dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.01D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                }
                this.func_70653_a(attacker, 0.4F, dx, dz);
            }
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        this.field_189750_bF = source;
        this.field_189751_bG = this.field_70170_p.func_82737_E();
        return true;
    }

    protected float func_70655_b(DamageSource source, float damage) {
        if (!source.func_76363_c()) {
            float armor = this.func_70658_aO();
            // Toughness is fixed at 0 here, unlike the game, which reads the armour toughness
            // attribute and also wears down the worn armour items.
            float toughness = 0.0F;
            float toughnessFactor = 2.0F + toughness / 4.0F;
            float effectiveArmor = Math.max(armor * 0.2F, Math.min(armor - damage / toughnessFactor, 20.0F));
            damage = damage * (1.0F - effectiveArmor / 25.0F);
        }
        return damage;
    }

    protected float func_70672_c(DamageSource source, float damage) {
        if (source.func_151517_h()) {
            return damage;
        }
        if (this.func_70644_a(MobEffects.field_76429_m) && source != DamageSource.field_76380_i) {
            int reduction = (this.func_70660_b(MobEffects.field_76429_m).func_76458_c() + 1) * 5;
            int remaining = 25 - reduction;
            damage = damage * remaining / 25.0F;
        }
        // The game then returns 0 for damage that is not positive and applies enchantment
        // protection, while this stub applies only resistance.
        return Math.max(damage, 0.0F);
    }

    /** Armour, resistance, then LivingDamageEvent (its amount is what comes off health). */
    protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
        // Unlike the game, this stub posts no LivingHurtEvent before armour and does not drain
        // absorption hearts.
        if (this.func_180431_b(damageSrc) || damageAmount <= 0.0F) {
            return;
        }
        damageAmount = this.func_70655_b(damageSrc, damageAmount);
        damageAmount = this.func_70672_c(damageSrc, damageAmount);
        LivingDamageEvent event = new LivingDamageEvent(this, damageSrc, damageAmount);
        damageAmount = MinecraftForge.EVENT_BUS.post(event) ? 0.0F : event.getAmount();
        if (damageAmount != 0.0F) {
            this.func_70606_j(this.func_110143_aJ() - damageAmount);
        }
    }

    /**
     * This stub only marks the entity dead and sends status byte 3, while the game also posts
     * LivingDeathEvent, credits the killer and drops loot.
     */
    public void func_70645_a(DamageSource cause) {
        if (this.field_70729_aU) {
            return;
        }
        this.field_70729_aU = true;
        this.field_70170_p.func_72960_a(this, (byte) 3);
    }

    /**
     * At 20 ticks the game also drops experience and shows death particles, while this stub only
     * removes the entity.
     */
    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ == 20) {
            this.func_70106_y();
        }
    }

    /** Knockback away from the attacker; LivingKnockBackEvent may change the strength or cancel. */
    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, attacker, strength, xRatio, zRatio);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        strength = event.getStrength();
        xRatio = event.getRatioX();
        zRatio = event.getRatioZ();
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            this.field_70160_al = true;
            float length = (float) Math.sqrt(xRatio * xRatio + zRatio * zRatio);
            this.field_70159_w /= 2.0D;
            this.field_70179_y /= 2.0D;
            this.field_70159_w -= xRatio / length * strength;
            this.field_70179_y -= zRatio / length * strength;
            if (this.field_70122_E) {
                this.field_70181_x /= 2.0D;
                this.field_70181_x += strength;
                if (this.field_70181_x > 0.4000000059604645D) {
                    this.field_70181_x = 0.4000000059604645D;
                }
            }
        }
    }

    @Override
    public boolean func_70067_L() { return !this.field_70128_L; }

    @Override
    public void func_70015_d(int seconds) { super.func_70015_d(seconds); }

    // ---- potions ----

    public boolean func_70644_a(Potion potionIn) { return field_70713_bf.containsKey(potionIn); }

    public PotionEffect func_70660_b(Potion potionIn) { return field_70713_bf.get(potionIn); }

    /**
     * This stub always accepts, unlike the game, which refuses regeneration and poison on undead
     * creatures.
     */
    public boolean func_70687_e(PotionEffect potioneffectIn) { return true; }

    public void func_70690_d(PotionEffect potioneffectIn) {
        if (!this.func_70687_e(potioneffectIn)) {
            return;
        }
        PotionEffect existing = field_70713_bf.get(potioneffectIn.func_188419_a());
        if (existing == null) {
            field_70713_bf.put(potioneffectIn.func_188419_a(), potioneffectIn);
            this.func_70670_a(potioneffectIn);
        } else {
            existing.func_76452_a(potioneffectIn);
            this.func_70695_b(existing, true);
        }
    }

    protected void func_70670_a(PotionEffect id) {
        if (!this.field_70170_p.field_72995_K) {
            id.func_188419_a().func_111185_a(this, this.func_110140_aT(), id.func_76458_c());
        }
    }

    protected void func_70695_b(PotionEffect id, boolean reapply) {
        if (reapply && !this.field_70170_p.field_72995_K) {
            Potion potion = id.func_188419_a();
            potion.func_111187_a(this, this.func_110140_aT(), id.func_76458_c());
            potion.func_111185_a(this, this.func_110140_aT(), id.func_76458_c());
        }
    }

    protected void func_70688_c(PotionEffect effect) {
        if (!this.field_70170_p.field_72995_K) {
            effect.func_188419_a().func_111187_a(this, this.func_110140_aT(), effect.func_76458_c());
        }
    }

    /** Each effect ticks (acting when its potion is ready); expired ones are removed on the server. */
    protected void func_70679_bo() {
        for (Potion potion : new ArrayList<Potion>(field_70713_bf.keySet())) {
            PotionEffect effect = field_70713_bf.get(potion);
            if (effect == null) {
                continue;
            }
            if (!effect.func_76455_a(this)) {
                if (!this.field_70170_p.field_72995_K) {
                    field_70713_bf.remove(potion);
                    this.func_70688_c(effect);
                }
            } else if (effect.func_76459_b() % 600 == 0) {
                this.func_70695_b(effect, false);
            }
        }
    }

    // ---- equipment ----

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slotIn);

    public abstract void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack);

    public ItemStack func_184614_ca() { return this.func_184582_a(EntityEquipmentSlot.MAINHAND); }

    public ItemStack func_184592_cb() { return this.func_184582_a(EntityEquipmentSlot.OFFHAND); }

    public ItemStack func_184586_b(EnumHand hand) {
        if (hand == EnumHand.MAIN_HAND) {
            return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
        } else if (hand == EnumHand.OFF_HAND) {
            return this.func_184582_a(EntityEquipmentSlot.OFFHAND);
        }
        throw new IllegalArgumentException("Invalid hand " + hand);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            this.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
        } else if (hand == EnumHand.OFF_HAND) {
            this.func_184201_a(EntityEquipmentSlot.OFFHAND, stack);
        } else {
            throw new IllegalArgumentException("Invalid hand " + hand);
        }
    }

    // ---- item in use ----

    public boolean func_184587_cr() { return !this.field_184627_bm.func_190926_b() && this.activeHand != null; }

    public EnumHand func_184600_cs() { return this.activeHand == null ? EnumHand.MAIN_HAND : this.activeHand; }

    public int func_184605_cv() { return this.field_184628_bn; }

    /** Starts using the item in that hand for its use duration. */
    public void func_184598_c(EnumHand hand) {
        // Unlike Forge, this stub posts no LivingEntityUseItemEvent at start, tick, stop or
        // finish, so nothing can change the duration or cancel the use.
        ItemStack itemstack = this.func_184586_b(hand);
        if (!itemstack.func_190926_b() && !this.func_184587_cr()) {
            int duration = itemstack.func_77988_m();
            if (duration <= 0) {
                return;
            }
            this.field_184627_bm = itemstack;
            this.field_184628_bn = duration;
            this.activeHand = hand;
        }
    }

    /** Each tick of use: counts down, and finishing the count calls the item's func_77654_b. */
    protected void func_184608_ct() {
        if (this.func_184587_cr()) {
            ItemStack itemstack = this.func_184586_b(this.func_184600_cs());
            if (itemstack == this.field_184627_bm) {
                if (!this.field_184627_bm.func_190926_b() && this.field_184628_bn > 0) {
                    this.field_184627_bm.func_77973_b().onUsingTick(this.field_184627_bm, this, this.field_184628_bn);
                }
                if (--this.field_184628_bn <= 0 && !this.field_70170_p.field_72995_K) {
                    this.func_71036_o();
                }
            } else {
                this.func_184602_cy();
            }
        }
    }

    protected void func_71036_o() {
        if (!this.field_184627_bm.func_190926_b() && this.func_184587_cr()) {
            EnumHand hand = this.func_184600_cs();
            ItemStack result = this.field_184627_bm.func_77973_b().func_77654_b(this.field_184627_bm, this.field_70170_p, this);
            this.func_184611_a(hand, result);
            this.func_184602_cy();
        }
    }

    /** Stops using the item early: the item's func_77615_a gets the use ticks left. */
    public void func_184597_cx() {
        if (!this.field_184627_bm.func_190926_b()) {
            ItemStack stack = this.field_184627_bm;
            int left = this.func_184605_cv();
            stack.func_77973_b().func_77615_a(stack, this.field_70170_p, this, left);
        }
        this.func_184602_cy();
    }

    public void func_184602_cy() {
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
        this.activeHand = null;
    }

    // ---- update ----

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.func_70071_h_();
        this.func_184608_ct();
        if (!this.field_70170_p.field_72995_K) {
            this.updateEquipmentModifiers();
        }
        ++this.field_184617_aD;
        this.func_70636_d();
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S() && this.func_70027_ad() && this.func_70045_F()) {
            this.func_70066_B();
        }
        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }
        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70609_aI();
        }
        if (this.field_70718_bc > 0) {
            --this.field_70718_bc;
        } else {
            this.field_70717_bb = null;
        }
        this.func_70679_bo();
    }

    /** Movement: tiny motion is zeroed, then gravity, friction and a move with block collisions. */
    public void func_70636_d() {
        if (Math.abs(this.field_70159_w) < 0.003D) this.field_70159_w = 0.0D;
        if (Math.abs(this.field_70181_x) < 0.003D) this.field_70181_x = 0.0D;
        if (Math.abs(this.field_70179_y) < 0.003D) this.field_70179_y = 0.0D;
        if (this.func_110143_aJ() <= 0.0F) {
            this.field_70702_br = 0.0F;
            this.field_191988_bg = 0.0F;
        }
        this.func_191986_a(this.field_70702_br, 0.0F, this.field_191988_bg);
    }

    public void func_191986_a(float strafe, float vertical, float forward) {
        // The strafe, vertical and forward arguments are ignored and movement speed is never
        // applied, unlike the game, which moves the entity by them. Ground friction is fixed here
        // instead of read from the block below, and water and lava get no handling.
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        float friction = this.field_70122_E ? 0.6F * 0.91F : 0.91F;
        if (!this.func_189652_ae()) {
            this.field_70181_x -= 0.08D;
        }
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70159_w *= friction;
        this.field_70179_y *= friction;
    }

    // ---- NBT ----

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        // Only these three values are written, while the game also saves absorption, the hurt
        // timestamp, attributes and active effects.
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74777_a("HurtTime", (short) this.field_70737_aN);
        compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
    }
}
