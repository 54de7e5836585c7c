// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A player: inventory, capabilities (creative), cooldowns, stats, messages (kept in
 * {@link #receivedMessages}), melee attack with the held item and item tossing.
 * Constructor: EntityPlayer(World, String name).
 */
public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final CooldownTracker field_184832_bU = this.func_184815_l();
    private final String name;
    /** Every message sent to this player (func_145747_a / func_146105_b), in order. */
    public final List<ITextComponent> receivedMessages = new ArrayList<ITextComponent>();
    /** Statistics added with func_71029_a / func_71064_a. */
    public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
    /** The container open on this player (set by openGui on the server). */
    public Container field_71070_bA;
    public float field_70140_Q;
    public float field_70141_P;

    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
        this.func_70105_a(0.6F, 1.8F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
    }

    protected CooldownTracker func_184815_l() { return new CooldownTracker(); }

    public CooldownTracker func_184811_cZ() { return field_184832_bU; }

    public String func_70005_c_() { return name; }

    /**
     * Fixed at 1.62 here; the game lowers it when sneaking, sleeping or flying with an elytra.
     */
    @Override
    public float func_70047_e() { return 1.62F; }

    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    // ---- equipment ----

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        if (slotIn == EntityEquipmentSlot.MAINHAND) {
            return this.field_71071_by.func_70448_g();
        } else if (slotIn == EntityEquipmentSlot.OFFHAND) {
            return this.field_71071_by.field_184439_c.get(0);
        } else if (slotIn == EntityEquipmentSlot.FEET) {
            return this.field_71071_by.field_70460_b.get(0);
        } else if (slotIn == EntityEquipmentSlot.LEGS) {
            return this.field_71071_by.field_70460_b.get(1);
        } else if (slotIn == EntityEquipmentSlot.CHEST) {
            return this.field_71071_by.field_70460_b.get(2);
        } else {
            return this.field_71071_by.field_70460_b.get(3);
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        if (slotIn == EntityEquipmentSlot.MAINHAND) {
            this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        } else if (slotIn == EntityEquipmentSlot.OFFHAND) {
            this.field_71071_by.field_184439_c.set(0, stack);
        } else if (slotIn == EntityEquipmentSlot.FEET) {
            this.field_71071_by.field_70460_b.set(0, stack);
        } else if (slotIn == EntityEquipmentSlot.LEGS) {
            this.field_71071_by.field_70460_b.set(1, stack);
        } else if (slotIn == EntityEquipmentSlot.CHEST) {
            this.field_71071_by.field_70460_b.set(2, stack);
        } else {
            this.field_71071_by.field_70460_b.set(3, stack);
        }
    }

    public boolean func_191521_c(ItemStack stack) { return this.field_71071_by.func_70441_a(stack); }

    /**
     * Forge's openGui: on the server, the GUI handler's container, and the player's client (the
     * client player of the same unique id) opens its screen; on the client, the screen is shown.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        Minecraft mc = Minecraft.func_71410_x();
        if (!world.field_72995_K && this instanceof EntityPlayerMP) {
            Object gui = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, (EntityPlayerMP) this, modGuiId, world, x, y, z);
            if (gui instanceof Container) {
                this.field_71070_bA = (Container) gui;
                if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(this.func_110124_au())) {
                    mc.field_71439_g.openGui(mod, modGuiId, mc.field_71441_e, x, y, z);
                }
            }
        } else {
            Object gui = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
            if (gui instanceof GuiScreen) mc.func_147108_a((GuiScreen) gui);
        }
    }

    // ---- messages and stats ----

    public void func_145747_a(ITextComponent component) { receivedMessages.add(component); }

    public void func_71029_a(StatBase stat) { this.func_71064_a(stat, 1); }

    public void func_71064_a(StatBase stat, int amount) {
        if (stat != null) {
            Integer old = stats.get(stat);
            stats.put(stat, (old == null ? 0 : old) + amount);
        }
    }

    // ---- update ----

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_184832_bU.func_185144_a();
    }

    @Override
    protected void onMainhandChanged() {
        this.func_184821_cY();
    }

    @Override
    public void func_70636_d() {
        this.field_71071_by.func_70429_k();
        super.func_70636_d();
        if (this.func_110143_aJ() > 0.0F && !this.field_70170_p.field_72995_K) {
            AxisAlignedBB bb = this.func_174813_aQ();
            AxisAlignedBB reach = new AxisAlignedBB(bb.field_72340_a - 1.0D, bb.field_72338_b - 0.5D, bb.field_72339_c - 1.0D,
                    bb.field_72336_d + 1.0D, bb.field_72337_e + 0.5D, bb.field_72334_f + 1.0D);
            for (Entity e : this.field_70170_p.func_72839_b(this, reach)) {
                if (!e.field_70128_L) {
                    e.func_70100_b_(this);
                }
            }
        }
    }

    // ---- damage ----

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        if (this.field_71075_bZ.field_75102_a && !source.func_76357_e()) {
            return false;
        }
        // Unlike the game, mob damage is not scaled by world difficulty (0 on peaceful, about half
        // on easy, 1.5 times on hard), and a sleeping player is not woken.
        return amount == 0.0F ? false : super.func_70097_a(source, amount);
    }

    @Override
    public boolean func_180431_b(DamageSource source) {
        return super.func_180431_b(source);
    }

    // ---- attack ----

    public float func_184818_cX() {
        return (float) (1.0D / this.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e() * 20.0D);
    }

    /** How charged the next attack is, 0..1: ticks since the last swing over the cooldown period. */
    public float func_184825_o(float adjustTicks) {
        float charge = (this.field_184617_aD + adjustTicks) / this.func_184818_cX();
        return Math.max(0.0F, Math.min(1.0F, charge));
    }

    public void func_184821_cY() { this.field_184617_aD = 0; }

    public float func_70689_ay() { return (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(); }

    /**
     * Always false here; the game compares scoreboard teams, so sweeps here also hit teammates.
     */
    public boolean func_184191_r(Entity entityIn) { return false; }

    /**
     * Attacks the target with the held item as the game does: AttackEntityEvent (cancel stops it),
     * the item's onLeftClickEntity, damage scaled by the attack charge, CriticalHitEvent (x1.5 by
     * default when falling), knockback when sprinting, a sword sweep on the ground, and the item's
     * func_77644_a on a hit.
     */
    public void func_71059_n(Entity targetEntity) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, targetEntity))) {
            return;
        }
        ItemStack held = this.func_184614_ca();
        if (!held.func_190926_b() && held.func_77973_b().onLeftClickEntity(held, this, targetEntity)) {
            return;
        }
        if (!targetEntity.func_70075_an() || targetEntity.func_85031_j(this)) {
            return;
        }
        this.updateEquipmentModifiers();
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        // Fixed at 0 here; the game takes the held item's enchantment bonus against the target
        // (Sharpness, Smite, Bane of Arthropods), so those enchantments add nothing in this stub.
        float bonus = 0.0F;
        float charge = this.func_184825_o(0.5F);
        damage = damage * (0.2F + charge * charge * 0.8F);
        bonus = bonus * charge;
        this.func_184821_cY();
        if (damage <= 0.0F && bonus <= 0.0F) {
            return;
        }
        boolean charged = charge > 0.9F;
        boolean sprintKnockback = false;
        // Starts at 0 here, where the game starts from the Knockback enchantment level.
        int knockback = 0;
        if (this.func_70051_ag() && charged) {
            ++knockback;
            sprintKnockback = true;
        }
        boolean vanillaCrit = charged && this.field_70143_R > 0.0F && !this.field_70122_E && !this.func_70090_H()
                && !this.func_70644_a(MobEffects.field_76440_q) && !this.func_184218_aH() && targetEntity instanceof EntityLivingBase;
        vanillaCrit = vanillaCrit && !this.func_70051_ag();
        CriticalHitEvent hitResult = new CriticalHitEvent(this, targetEntity, vanillaCrit ? 1.5F : 1.0F, vanillaCrit);
        MinecraftForge.EVENT_BUS.post(hitResult);
        boolean crit = hitResult.getResult() == Event.Result.ALLOW || (vanillaCrit && hitResult.getResult() == Event.Result.DEFAULT);
        if (crit) {
            damage *= hitResult.getDamageModifier();
        }
        damage = damage + bonus;
        boolean sweeping = false;
        double walked = this.field_70140_Q - this.field_70141_P;
        if (charged && !crit && !sprintKnockback && this.field_70122_E && walked < this.func_70689_ay()) {
            ItemStack itemstack = this.func_184586_b(EnumHand.MAIN_HAND);
            if (itemstack.func_77973_b() instanceof ItemSword) {
                sweeping = true;
            }
        }
        float healthBefore = 0.0F;
        if (targetEntity instanceof EntityLivingBase) {
            healthBefore = ((EntityLivingBase) targetEntity).func_110143_aJ();
        }
        double motionX = targetEntity.field_70159_w;
        double motionY = targetEntity.field_70181_x;
        double motionZ = targetEntity.field_70179_y;
        // Unlike the game, Fire Aspect never sets the target alight, and no attack sounds,
        // particles, damage-dealt statistic or hunger exhaustion follow.
        boolean hit = targetEntity.func_70097_a(DamageSource.func_76365_a(this), damage);
        if (!hit) {
            return;
        }
        float yawRad = this.field_70177_z * 0.017453292F;
        if (knockback > 0) {
            if (targetEntity instanceof EntityLivingBase) {
                ((EntityLivingBase) targetEntity).func_70653_a(this, knockback * 0.5F, Math.sin(yawRad), -Math.cos(yawRad));
            } else {
                targetEntity.func_70024_g(-Math.sin(yawRad) * knockback * 0.5F, 0.1D, Math.cos(yawRad) * knockback * 0.5F);
            }
            this.field_70159_w *= 0.6D;
            this.field_70179_y *= 0.6D;
            this.func_70031_b(false);
        }
        if (sweeping) {
            // Always 1 here; the game adds the Sweeping Edge ratio times the attack damage.
            float sweepDamage = 1.0F;
            AxisAlignedBB tb = targetEntity.func_174813_aQ();
            AxisAlignedBB sweep = new AxisAlignedBB(tb.field_72340_a - 1.0D, tb.field_72338_b - 0.25D, tb.field_72339_c - 1.0D,
                    tb.field_72336_d + 1.0D, tb.field_72337_e + 0.25D, tb.field_72334_f + 1.0D);
            for (EntityLivingBase other : this.field_70170_p.func_72872_a(EntityLivingBase.class, sweep)) {
                if (other != this && other != targetEntity && !this.func_184191_r(other) && this.func_70068_e(other) < 9.0D) {
                    other.func_70653_a(this, 0.4F, Math.sin(yawRad), -Math.cos(yawRad));
                    other.func_70097_a(DamageSource.func_76365_a(this), sweepDamage);
                }
            }
            this.func_184810_cG();
        }
        // The game first sends the target player its new velocity before undoing the change; this
        // stub only restores the old motion.
        if (targetEntity instanceof EntityPlayerMP && targetEntity.field_70133_I) {
            targetEntity.field_70133_I = false;
            targetEntity.field_70159_w = motionX;
            targetEntity.field_70181_x = motionY;
            targetEntity.field_70179_y = motionZ;
        }
        this.func_130011_c(targetEntity);
        ItemStack stack = this.func_184614_ca();
        if (!stack.func_190926_b() && targetEntity instanceof EntityLivingBase) {
            if (stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) targetEntity, this)) {
                this.func_71029_a(StatList.func_188057_b(stack.func_77973_b()));
            }
            if (stack.func_190926_b()) {
                // The game posts Forge's PlayerDestroyItemEvent before emptying the hand; this
                // stub does not.
                this.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
            }
        }
    }

    public void func_184810_cG() {
        double dx = -Math.sin(this.field_70177_z * 0.017453292F);
        double dz = Math.cos(this.field_70177_z * 0.017453292F);
        this.field_70170_p.func_175688_a(net.minecraft.util.EnumParticleTypes.SWEEP_ATTACK, this.field_70165_t + dx,
                this.field_70163_u + this.field_70131_O * 0.5D, this.field_70161_v + dz, dx, 0.0D, dz);
    }

    // ---- dropping items ----

    /** Drops the selected item (all of it if dropAll); posts ItemTossEvent and spawns the entity. */
    public EntityItem func_71040_bB(boolean dropAll) {
        ItemStack stack = this.field_71071_by.func_70448_g();
        if (stack.func_190926_b()) {
            return null;
        }
        int count = dropAll ? stack.func_190916_E() : 1;
        return this.toss(this.field_71071_by.func_70298_a(this.field_71071_by.field_70461_c, count), true);
    }

    private EntityItem toss(ItemStack stack, boolean traceItem) {
        EntityItem ret = this.func_146097_a(stack, false, traceItem);
        if (ret == null) {
            return null;
        }
        ItemTossEvent event = new ItemTossEvent(ret, this);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return null;
        }
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72838_d(event.getEntityItem());
        }
        return event.getEntityItem();
    }

    /** Makes (but does not spawn) the item entity thrown from the eyes in the look direction. */
    public EntityItem func_146097_a(ItemStack droppedItem, boolean dropAround, boolean traceItem) {
        if (droppedItem.func_190926_b()) {
            return null;
        }
        double y = this.field_70163_u - 0.30000001192092896D + this.func_70047_e();
        EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, y, this.field_70161_v, droppedItem);
        entityitem.func_174867_a(40);
        // The game also counts drop statistics when traceItem is set; none are added here.
        if (traceItem) {
            entityitem.func_145799_b(this.func_70005_c_());
        }
        if (dropAround) {
            float speed = this.field_70146_Z.nextFloat() * 0.5F;
            float angle = this.field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            entityitem.field_70159_w = -Math.sin(angle) * speed;
            entityitem.field_70179_y = Math.cos(angle) * speed;
            entityitem.field_70181_x = 0.20000000298023224D;
        } else {
            float speed = 0.3F;
            float yaw = this.field_70177_z * 0.017453292F, pitch = this.field_70125_A * 0.017453292F;
            entityitem.field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * speed;
            entityitem.field_70179_y = Math.cos(yaw) * Math.cos(pitch) * speed;
            entityitem.field_70181_x = -Math.sin(pitch) * speed + 0.1F;
            float angle = this.field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            speed = 0.02F * this.field_70146_Z.nextFloat();
            entityitem.field_70159_w += Math.cos(angle) * speed;
            entityitem.field_70181_x += (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F;
            entityitem.field_70179_y += Math.sin(angle) * speed;
        }
        return entityitem;
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Only the selected slot is written beyond what the superclass writes; the game also saves
        // the inventory, experience, food, abilities and more.
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
    }
}
