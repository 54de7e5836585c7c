// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A dropped item: falls and slides, can be picked up once its pickup delay is over, expires after its lifespan. */
public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int field_70292_b;
    private int field_145804_b;
    private int field_70291_e = 5;
    private String field_145801_f;
    private String field_145802_g;
    public int lifespan = 6000;

    public EntityItem(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D);
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D);
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn, x, y, z);
        this.func_92058_a(stack);
    }

    @Override
    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() { return item; }

    public void func_92058_a(ItemStack stack) { this.item = stack; }

    public String func_145800_j() { return field_145801_f; }
    public void func_145799_b(String thrower) { this.field_145801_f = thrower; }
    public void func_174869_p() { this.field_145804_b = 10; }
    public void func_174867_a(int ticks) { this.field_145804_b = ticks; }

    @Override
    public boolean func_70075_an() { return false; }

    @Override
    public void func_70071_h_() {
        // Unlike the game, there is no item update hook and no merging with nearby matching
        // stacks.
        if (this.func_92059_d().func_190926_b()) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (this.field_145804_b > 0 && this.field_145804_b != 32767) {
            --this.field_145804_b;
        }
        if (!this.func_189652_ae()) {
            this.field_70181_x -= 0.03999999910593033D;
        }
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Ground friction is fixed at 0.6 × 0.98; the game uses the slipperiness of the block
        // below, so on ice an item slides further there.
        float friction = 0.98F;
        if (this.field_70122_E) {
            friction = 0.6F * 0.98F;
        }
        this.field_70159_w *= friction;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= friction;
        if (this.field_70122_E) {
            this.field_70181_x *= -0.5D;
        }
        if (this.field_70292_b != -32768) {
            ++this.field_70292_b;
        }
        // The game first posts Forge's ItemExpireEvent, which can extend the lifespan; here the
        // item just dies.
        if (!this.field_70170_p.field_72995_K && this.field_70292_b >= lifespan) {
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        this.func_70018_K();
        this.field_70291_e = (int) (this.field_70291_e - amount);
        if (this.field_70291_e <= 0) {
            this.func_70106_y();
        }
        return false;
    }

    /** A player touching the item picks it up once the pickup delay is over. */
    @Override
    public void func_70100_b_(EntityPlayer entityIn) {
        if (this.field_70170_p.field_72995_K || this.field_145804_b > 0) {
            return;
        }
        if (this.field_145802_g != null && this.lifespan - this.field_70292_b > 200 && !this.field_145802_g.equals(entityIn.func_70005_c_())) {
            return;
        }
        ItemStack stack = this.func_92059_d();
        // Unlike the game, there is no EntityItemPickupEvent, pickup animation or pickup
        // statistic.
        if (entityIn.field_71071_by.func_70441_a(stack) && stack.func_190926_b()) {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74777_a("Health", (short) this.field_70291_e);
        compound.func_74777_a("Age", (short) this.field_70292_b);
        compound.func_74777_a("PickupDelay", (short) this.field_145804_b);
        compound.func_74768_a("Lifespan", lifespan);
        if (this.field_145801_f != null) {
            compound.func_74778_a("Thrower", this.field_145801_f);
        }
        if (this.field_145802_g != null) {
            compound.func_74778_a("Owner", this.field_145802_g);
        }
        if (!this.func_92059_d().func_190926_b()) {
            compound.func_74782_a("Item", this.func_92059_d().func_77955_b(new NBTTagCompound()));
        }
    }
}
