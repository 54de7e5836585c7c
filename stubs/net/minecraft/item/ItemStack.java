// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.item;

import java.util.Collections;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * An item, a count, a damage/metadata value, an optional tag and the capabilities the item's
 * initCapabilities gives it (saved under "ForgeCaps").
 */
public final class ItemStack implements ICapabilitySerializable<NBTTagCompound> {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item field_151002_e;
    private int field_77994_a;
    int field_77991_e;
    private NBTTagCompound field_77990_d;
    private boolean field_190928_g;
    private int field_77992_b;
    private CapabilityDispatcher capabilities;
    private NBTTagCompound capNBT;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this(item, amount, meta, null);
    }

    public ItemStack(Item item, int amount, int meta, @Nullable NBTTagCompound capNBT) {
        this.capNBT = capNBT;
        this.field_151002_e = item;
        this.field_77991_e = meta;
        this.field_77994_a = amount;
        if (this.field_77991_e < 0) {
            this.field_77991_e = 0;
        }
        func_190923_F();
        forgeInit();
    }

    /** Reads a stack written by func_77955_b / serializeNBT. */
    public ItemStack(NBTTagCompound compound) {
        this.capNBT = compound.func_74764_b("ForgeCaps") ? compound.func_74775_l("ForgeCaps") : null;
        // The game looks the id up only when a string "id" entry is present and uses air
        // otherwise; this stub always passes the stored id string to the lookup.
        this.field_151002_e = Item.func_111206_d(compound.func_74779_i("id"));
        this.field_77994_a = compound.func_74771_c("Count");
        this.field_77991_e = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) {
            this.field_77990_d = compound.func_74775_l("tag");
            if (this.field_151002_e != null) {
                this.field_151002_e.func_179215_a(compound.func_74775_l("tag"));
            }
        }
        func_190923_F();
        forgeInit();
    }

    private void forgeInit() {
        Item item = this.field_151002_e;
        if (item != null) {
            ICapabilityProvider provider = item.initCapabilities(this, this.capNBT);
            // Forge also fires its capability-attach event here, so other mods can add providers;
            // this stub wraps only the item's own provider, and the result stays null when the
            // item gives none.
            this.capabilities = provider == null ? null : new CapabilityDispatcher(Collections.<ResourceLocation, ICapabilityProvider>emptyMap(), provider);
            if (this.capNBT != null && this.capabilities != null) {
                this.capabilities.deserializeNBT(this.capNBT);
            }
        }
    }

    private void func_190923_F() {
        this.field_190928_g = func_190926_b();
    }

    public boolean func_190926_b() {
        if (this == field_190927_a) return true;
        if (this.field_151002_e != null && this.field_151002_e != Items.field_190931_a) {
            if (this.field_77994_a <= 0) return true;
            return this.field_77991_e < -32768 || this.field_77991_e > 65535;
        }
        return true;
    }

    public Item func_77973_b() {
        return this.field_190928_g ? Items.field_190931_a : this.field_151002_e;
    }

    // ---- count

    public int func_190916_E() {
        return this.field_190928_g ? 0 : this.field_77994_a;
    }

    public void func_190920_e(int size) {
        this.field_77994_a = size;
        func_190923_F();
    }

    public void func_190917_f(int quantity) {
        func_190920_e(this.field_77994_a + quantity);
    }

    public void func_190918_g(int quantity) {
        func_190917_f(-quantity);
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, this.field_77994_a);
        ItemStack split = func_77946_l();
        split.func_190920_e(i);
        func_190918_g(i);
        return split;
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    // ---- damage / metadata

    public boolean func_77984_f() {
        if (this.field_190928_g) return false;
        if (this.field_151002_e.getMaxDamage(this) <= 0) return false;
        return !func_77942_o() || !func_77978_p().func_74767_n("Unbreakable");
    }

    public boolean func_77951_h() {
        return func_77984_f() && func_77973_b().isDamaged(this);
    }

    public int func_77952_i() {
        return func_77973_b().getDamage(this);
    }

    public int func_77960_j() {
        return func_77973_b().getMetadata(this);
    }

    public void func_77964_b(int meta) {
        func_77973_b().setDamage(this, meta);
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamage(this);
    }

    /** Adds damage (no Unbreaking in this stand-in); true when the stack is now past its maximum. */
    public boolean func_96631_a(int amount, Random random, @Nullable EntityPlayer player) {
        if (!func_77984_f()) return false;
        // The game also applies a negative amount, which lowers the damage, and fires the
        // durability-changed trigger for the player; this stub ignores amounts of zero or less and
        // fires nothing.
        if (amount > 0) {
            func_77964_b(func_77952_i() + amount);
        }
        return func_77952_i() > func_77958_k();
    }

    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        // The game passes the player on for server players, shows the breaking-item effect and
        // adds the player's break statistic when the stack breaks; this stub only shrinks the
        // stack and resets its damage.
        if (func_77984_f() && func_96631_a(amount, entity.func_70681_au(), null)) {
            func_190918_g(1);
            this.field_77991_e = 0;
        }
    }

    // ---- item hooks routed through the stack

    public ActionResult<ItemStack> func_77957_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
        return func_77973_b().func_77659_a(worldIn, playerIn, hand);
    }

    public int func_77988_m() {
        return func_77973_b().func_77626_a(this);
    }

    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot equipmentSlot) {
        // The game first reads modifiers from an "AttributeModifiers" list in the stack's tag and
        // asks the item only when that list is absent; this stub always asks the item.
        return func_77973_b().getAttributeModifiers(equipmentSlot, this);
    }

    public boolean func_77948_v() {
        return this.field_77990_d != null && this.field_77990_d.func_150297_b("ench", 9) && !this.field_77990_d.func_150295_c("ench", 10).func_82582_d();
    }

    // ---- tag

    public boolean func_77942_o() {
        return !this.field_190928_g && this.field_77990_d != null;
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return this.field_77990_d;
    }

    public void func_77982_d(@Nullable NBTTagCompound nbt) {
        this.field_77990_d = nbt;
    }

    // ---- saving

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = Item.field_150901_e.func_177774_c(this.field_151002_e);
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) this.field_77994_a);
        nbt.func_74777_a("Damage", (short) this.field_77991_e);
        if (this.field_77990_d != null) {
            nbt.func_74782_a("tag", this.field_77990_d);
        }
        if (this.capabilities != null) {
            NBTTagCompound cnbt = this.capabilities.serializeNBT();
            if (!cnbt.func_82582_d()) {
                nbt.func_74782_a("ForgeCaps", cnbt);
            }
        }
        return nbt;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        return func_77955_b(new NBTTagCompound());
    }

    /**
     * As in Forge 1.12.2: only the tag and the saved capability data are taken from nbt; item,
     * count, damage and the live capabilities of this stack stay as they are.
     */
    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        ItemStack read = new ItemStack(nbt);
        this.field_77990_d = read.field_77990_d;
        this.capNBT = read.capNBT;
    }

    // ---- capabilities

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return !this.field_190928_g && this.capabilities != null && this.capabilities.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        return this.field_190928_g || this.capabilities == null ? null : this.capabilities.getCapability(capability, facing);
    }

    // ---- copies and comparisons

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(this.field_151002_e, this.field_77994_a, this.field_77991_e, this.capabilities != null ? this.capabilities.serializeNBT() : null);
        copy.field_77992_b = this.field_77992_b;
        if (this.field_77990_d != null) {
            copy.field_77990_d = this.field_77990_d.func_74737_b();
        }
        return copy;
    }

    @Override
    public String toString() {
        return this.field_77994_a + "x" + func_77973_b().func_77658_a() + "@" + this.field_77991_e;
    }
}
