// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Anything in the world that moves. Made with a world (Entity(World)); spawned with
 * world.func_72838_d; the world calls func_70071_h_ once per tick.
 */
public abstract class Entity {
    /**
     * Keeps an entity's id, position, box, motion, fire ticks and flags in plain fields. The world
     * calls func_70071_h_ each tick. Most members follow the game's rules; the exceptions are
     * noted below.
     */
    private static final AtomicInteger field_70152_a = new AtomicInteger();

    private int field_145783_c;
    public World field_70170_p;
    public int field_71093_bK;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    private AxisAlignedBB field_70121_D;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public double field_70142_S, field_70137_T, field_70136_U;
    public boolean field_70145_X;
    protected Random field_70146_Z;
    public int field_70173_aa;
    private int field_190534_ay;
    public int field_70172_ad;
    protected boolean field_70178_ae;
    protected EntityDataManager field_70180_af;
    public boolean field_70160_al;
    protected UUID field_96093_i;
    private boolean field_83001_bt;
    private boolean silent;
    private boolean noGravity;
    private boolean sneaking;
    private boolean sprinting;
    private NBTTagCompound customEntityData;

    public Entity(World worldIn) {
        this.field_145783_c = field_70152_a.incrementAndGet();
        this.field_70170_p = worldIn;
        this.field_70146_Z = new Random();
        // Unlike the game, which sets the version-4 bits, both UUID halves are raw random longs.
        this.field_96093_i = new UUID(field_70146_Z.nextLong(), field_70146_Z.nextLong());
        this.field_70121_D = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70014_b(NBTTagCompound compound);

    // ---- identity ----

    public int func_145782_y() { return field_145783_c; }
    public void func_145769_d(int id) { this.field_145783_c = id; }
    public UUID func_110124_au() { return field_96093_i; }
    public void func_184221_a(UUID uniqueIdIn) { this.field_96093_i = uniqueIdIn; }

    /** Forge's per-entity data tag, made on first use. */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) {
            customEntityData = new NBTTagCompound();
        }
        return customEntityData;
    }

    // ---- position, size, rotation ----

    protected void func_70105_a(float width, float height) {
        // Keeps the box centred on the position, whereas the game rebuilds it from the box's
        // minimum corner.
        if (width != this.field_70130_N || height != this.field_70131_O) {
            this.field_70130_N = width;
            this.field_70131_O = height;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float halfWidth = this.field_70130_N / 2.0F;
        this.field_70121_D = new AxisAlignedBB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + this.field_70131_O, z + halfWidth);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70142_S = this.field_70165_t = x;
        this.field_70167_r = this.field_70137_T = this.field_70163_u = y;
        this.field_70166_s = this.field_70136_U = this.field_70161_v = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70080_a(x, y, z, yaw, pitch);
    }

    public AxisAlignedBB func_174813_aQ() { return field_70121_D; }

    public void func_174826_a(AxisAlignedBB bb) { this.field_70121_D = bb; }

    public float func_70047_e() { return this.field_70131_O * 0.85F; }

    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

    public Vec3d func_174824_e(float partialTicks) {
        if (partialTicks == 1.0F) {
            return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
        }
        double x = field_70169_q + (field_70165_t - field_70169_q) * partialTicks;
        double y = field_70167_r + (field_70163_u - field_70167_r) * partialTicks + func_70047_e();
        double z = field_70166_s + (field_70161_v - field_70166_s) * partialTicks;
        return new Vec3d(x, y, z);
    }

    public Vec3d func_70040_Z() { return func_70676_i(1.0F); }

    public Vec3d func_70676_i(float partialTicks) {
        if (partialTicks == 1.0F) {
            return func_174806_f(field_70125_A, field_70177_z);
        }
        float pitch = field_70127_C + (field_70125_A - field_70127_C) * partialTicks;
        float yaw = field_70126_B + (field_70177_z - field_70126_B) * partialTicks;
        return func_174806_f(pitch, yaw);
    }

    protected final Vec3d func_174806_f(float pitch, float yaw) {
        float yawCos = (float) Math.cos(-yaw * 0.017453292F - (float) Math.PI);
        float yawSin = (float) Math.sin(-yaw * 0.017453292F - (float) Math.PI);
        float horizontal = (float) -Math.cos(-pitch * 0.017453292F);
        float vertical = (float) Math.sin(-pitch * 0.017453292F);
        return new Vec3d(yawSin * horizontal, vertical, yawCos * horizontal);
    }

    public float func_70032_d(Entity entityIn) {
        return (float) Math.sqrt(func_70068_e(entityIn));
    }

    public double func_70068_e(Entity entityIn) {
        double dx = field_70165_t - entityIn.field_70165_t;
        double dy = field_70163_u - entityIn.field_70163_u;
        double dz = field_70161_v - entityIn.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

    // ---- motion ----

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    protected void func_70018_K() {
        this.field_70133_I = true;
    }

    /** Moves by (x, y, z), stopped by the collision boxes of blocks unless noClip. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        if (this.field_70145_X || this.field_70170_p == null) {
            this.func_174826_a(offset(this.func_174813_aQ(), x, y, z));
            this.resetPositionToBB();
            return;
        }
        // Unlike the game, there is no step-up by stepHeight, no edge stop while sneaking, no
        // block collision callbacks and no fall damage here; fall distance is only counted.
        double ox = x, oy = y, oz = z;
        AxisAlignedBB bb = this.func_174813_aQ();
        List<AxisAlignedBB> boxes = this.field_70170_p.func_184144_a(this, bb.func_72321_a(x, y, z));
        for (AxisAlignedBB b : boxes) {
            y = yOffset(b, bb, y);
        }
        bb = offset(bb, 0.0D, y, 0.0D);
        for (AxisAlignedBB b : boxes) {
            x = xOffset(b, bb, x);
        }
        bb = offset(bb, x, 0.0D, 0.0D);
        for (AxisAlignedBB b : boxes) {
            z = zOffset(b, bb, z);
        }
        bb = offset(bb, 0.0D, 0.0D, z);
        this.func_174826_a(bb);
        this.resetPositionToBB();
        this.field_70123_F = ox != x || oz != z;
        this.field_70124_G = oy != y;
        this.field_70122_E = this.field_70124_G && oy < 0.0D;
        if (ox != x) this.field_70159_w = 0.0D;
        if (oz != z) this.field_70179_y = 0.0D;
        if (oy != y) this.field_70181_x = 0.0D;
        if (this.field_70122_E) {
            this.field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            this.field_70143_R = (float) (this.field_70143_R - y);
        }
    }

    private void resetPositionToBB() {
        AxisAlignedBB bb = func_174813_aQ();
        this.field_70165_t = (bb.field_72340_a + bb.field_72336_d) / 2.0D;
        this.field_70163_u = bb.field_72338_b;
        this.field_70161_v = (bb.field_72339_c + bb.field_72334_f) / 2.0D;
    }

    private static AxisAlignedBB offset(AxisAlignedBB b, double x, double y, double z) {
        return new AxisAlignedBB(b.field_72340_a + x, b.field_72338_b + y, b.field_72339_c + z, b.field_72336_d + x, b.field_72337_e + y, b.field_72334_f + z);
    }

    private static double xOffset(AxisAlignedBB w, AxisAlignedBB e, double d) {
        if (e.field_72337_e > w.field_72338_b && e.field_72338_b < w.field_72337_e && e.field_72334_f > w.field_72339_c && e.field_72339_c < w.field_72334_f) {
            if (d > 0.0D && e.field_72336_d <= w.field_72340_a) {
                d = Math.min(d, w.field_72340_a - e.field_72336_d);
            } else if (d < 0.0D && e.field_72340_a >= w.field_72336_d) {
                d = Math.max(d, w.field_72336_d - e.field_72340_a);
            }
        }
        return d;
    }

    private static double yOffset(AxisAlignedBB w, AxisAlignedBB e, double d) {
        if (e.field_72336_d > w.field_72340_a && e.field_72340_a < w.field_72336_d && e.field_72334_f > w.field_72339_c && e.field_72339_c < w.field_72334_f) {
            if (d > 0.0D && e.field_72337_e <= w.field_72338_b) {
                d = Math.min(d, w.field_72338_b - e.field_72337_e);
            } else if (d < 0.0D && e.field_72338_b >= w.field_72337_e) {
                d = Math.max(d, w.field_72337_e - e.field_72338_b);
            }
        }
        return d;
    }

    private static double zOffset(AxisAlignedBB w, AxisAlignedBB e, double d) {
        if (e.field_72336_d > w.field_72340_a && e.field_72340_a < w.field_72336_d && e.field_72337_e > w.field_72338_b && e.field_72338_b < w.field_72337_e) {
            if (d > 0.0D && e.field_72334_f <= w.field_72339_c) {
                d = Math.min(d, w.field_72339_c - e.field_72334_f);
            } else if (d < 0.0D && e.field_72339_c >= w.field_72334_f) {
                d = Math.max(d, w.field_72334_f - e.field_72339_c);
            }
        }
        return d;
    }

    public boolean func_70090_H() {
        if (field_70170_p == null) {
            return false;
        }
        // Tests only the one block at the feet, whereas the game keeps a flag set each tick by
        // checking water across the bounding box.
        IBlockState s = field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v));
        return s.func_185904_a() == Material.field_151586_h;
    }

    /**
     * The game also counts rain at the feet or head as wet; here only water counts.
     */
    public boolean func_70026_G() { return func_70090_H(); }

    // ---- update ----

    public void func_70071_h_() {
        this.func_70030_z();
    }

    public void func_70030_z() {
        // Unlike the game, there is no water, lava, portal or particle handling here; only
        // previous values, burning and removal below -64 are kept.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_190534_ay > 0) {
            if (this.field_70178_ae) {
                this.field_190534_ay -= 4;
                if (this.field_190534_ay < 0) {
                    this.field_190534_ay = 0;
                }
            } else {
                if (this.field_190534_ay % 20 == 0) {
                    this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                --this.field_190534_ay;
            }
        }
        if (this.field_70163_u < -64.0D) {
            this.func_70076_C();
        }
    }

    protected void func_70076_C() { this.func_70106_y(); }

    public void func_70106_y() { this.field_70128_L = true; }

    public boolean func_70089_S() { return !this.field_70128_L; }

    // ---- fire ----

    public void func_70015_d(int seconds) {
        // The game shortens this for living entities by their fire protection; here every entity
        // gets the full seconds times 20.
        int ticks = seconds * 20;
        if (this.field_190534_ay < ticks) {
            this.field_190534_ay = ticks;
        }
    }

    public void func_70066_B() { this.field_190534_ay = 0; }

    /**
     * The game also reports burning on the client from the synced flag; here only the local fire
     * ticks count.
     */
    public boolean func_70027_ad() { return !this.field_70178_ae && this.field_190534_ay > 0; }

    public boolean func_90999_ad() { return func_70027_ad(); }

    public boolean func_70045_F() { return field_70178_ae; }

    // ---- damage ----

    public boolean func_180431_b(DamageSource source) {
        return this.field_83001_bt && source != DamageSource.field_76380_i
                && !(source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        this.func_70018_K();
        return false;
    }

    public void func_70077_a(EntityLightningBolt lightningBolt) {
        this.func_70097_a(DamageSource.field_180137_b, 5.0F);
        ++this.field_190534_ay;
        if (this.field_190534_ay == 0) {
            this.func_70015_d(8);
        }
    }

    public boolean func_70075_an() { return true; }
    public boolean func_70067_L() { return false; }
    public boolean func_85031_j(Entity entityIn) { return false; }
    public boolean func_180427_aV() { return false; }

    public float func_180428_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn) {
        return blockStateIn.func_177230_c().getExplosionResistance(worldIn, pos, this, explosionIn);
    }

    public boolean func_174816_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn, float power) {
        return true;
    }

    public void func_70100_b_(EntityPlayer entityIn) {
    }
    public void func_174810_b(boolean isSilent) { this.silent = isSilent; }
    public boolean func_189652_ae() { return noGravity; }
    public void func_189654_d(boolean noGravityIn) { this.noGravity = noGravityIn; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneakingIn) { this.sneaking = sneakingIn; }
    public boolean func_70051_ag() { return sprinting; }
    public void func_70031_b(boolean sprintingIn) { this.sprinting = sprintingIn; }
    /**
     * Always null here, and func_184218_aH always false, whereas the game returns the entity being
     * ridden.
     */
    public Entity func_184187_bx() { return null; }
    public boolean func_184218_aH() { return false; }

    public int func_70070_b() {
        BlockPos pos = new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
        return field_70170_p != null && field_70170_p.func_175667_e(pos) ? field_70170_p.func_175626_b(pos, 0) : 0;
    }

    public boolean func_70112_a(double distance) {
        AxisAlignedBB bb = func_174813_aQ();
        double range = ((bb.field_72336_d - bb.field_72340_a) + (bb.field_72337_e - bb.field_72338_b) + (bb.field_72334_f - bb.field_72339_c)) / 3.0D;
        if (Double.isNaN(range)) {
            range = 1.0D;
        }
        range = range * 64.0D;
        return distance < range * range;
    }

    // ---- NBT ----

    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // Unlike the game, which writes Pos, Motion and Rotation as lists and Fire as a short,
        // each value here is its own tag, and air, dimension and passengers are left out.
        compound.func_74780_a("PosX", field_70165_t);
        compound.func_74780_a("PosY", field_70163_u);
        compound.func_74780_a("PosZ", field_70161_v);
        compound.func_74780_a("MotionX", field_70159_w);
        compound.func_74780_a("MotionY", field_70181_x);
        compound.func_74780_a("MotionZ", field_70179_y);
        compound.func_74776_a("Yaw", field_70177_z);
        compound.func_74776_a("Pitch", field_70125_A);
        compound.func_74776_a("FallDistance", field_70143_R);
        compound.func_74768_a("Fire", field_190534_ay);
        compound.func_74757_a("OnGround", field_70122_E);
        compound.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
        compound.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
        compound.func_74757_a("Silent", silent);
        compound.func_74757_a("NoGravity", noGravity);
        if (customEntityData != null) {
            compound.func_74782_a("ForgeData", customEntityData);
        }
        this.func_70014_b(compound);
        return compound;
    }

    public NBTTagCompound serializeNBT() {
        // Forge also writes the entity's registered id under "id" first; this stub does not.
        return func_189511_e(new NBTTagCompound());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[id=" + field_145783_c + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
    }
}
