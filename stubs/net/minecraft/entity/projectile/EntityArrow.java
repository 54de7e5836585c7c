// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A shot projectile. Each tick in the air it traces blocks along its motion (skipping blocks
 * without collision), then entities along the same step, calls func_184549_a with what it hits,
 * moves by its motion, slows (0.99 in air, 0.6 in water) and falls by 0.05 unless no-gravity.
 */
public abstract class EntityArrow extends Entity {
    private static final DataParameter<Byte> field_184554_g = EntityDataManager.<Byte>func_187226_a(EntityArrow.class, DataSerializers.field_187191_a);

    public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    private int field_145791_d = -1;
    private int field_145792_e = -1;
    private int field_145789_f = -1;
    private Block field_145790_g;
    private int field_70253_h;
    protected boolean field_70254_i;
    protected int field_184552_b;
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    public int field_70249_b;
    public Entity field_70250_c;
    private int field_70252_j;
    private int field_70257_an;
    private double field_70255_ao = 2.0D;
    private int field_70256_ap;

    public EntityArrow(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public EntityArrow(World worldIn, EntityLivingBase shooter) {
        this(worldIn, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612D, shooter.field_70161_v);
        this.field_70250_c = shooter;
        if (shooter instanceof EntityPlayer) {
            this.field_70251_a = PickupStatus.ALLOWED;
        }
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(field_184554_g, Byte.valueOf((byte) 0));
    }

    /** Aims along the shooter's pitch and yaw, then adds the shooter's own motion. */
    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float dirX = -(float) Math.sin(yaw * 0.017453292F) * (float) Math.cos(pitch * 0.017453292F);
        // The pitchOffset argument is ignored here, while the game adds it to pitch for the
        // vertical direction, so a nonzero offset aims differently in this stub.
        float dirY = -(float) Math.sin(pitch * 0.017453292F);
        float dirZ = (float) Math.cos(yaw * 0.017453292F) * (float) Math.cos(pitch * 0.017453292F);
        this.func_70186_c(dirX, dirY, dirZ, velocity, inaccuracy);
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) {
            this.field_70181_x += shooter.field_70181_x;
        }
    }

    /** Sets the motion to the direction scaled to velocity, spread by a gaussian times 0.0075 x inaccuracy. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        x = x / length;
        y = y / length;
        z = z / length;
        x = x + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        x = x * velocity;
        y = y * velocity;
        z = z * velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float horizontal = (float) Math.sqrt(x * x + z * z);
        this.field_70177_z = (float) (Math.atan2(x, z) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(y, horizontal) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        this.field_70252_j = 0;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
            float horizontal = (float) Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
            this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontal) * (180D / Math.PI));
            this.field_70126_B = this.field_70177_z;
            this.field_70127_C = this.field_70125_A;
        }
        BlockPos blockpos = new BlockPos(this.field_145791_d, this.field_145792_e, this.field_145789_f);
        IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
        Block block = iblockstate.func_177230_c();
        if (iblockstate.func_185904_a() != Material.field_151579_a) {
            AxisAlignedBB box = iblockstate.func_185890_d(this.field_70170_p, blockpos);
            if (box != Block.field_185506_k) {
                double bx = blockpos.func_177958_n(), by = blockpos.func_177956_o(), bz = blockpos.func_177952_p();
                if (this.field_70165_t > box.field_72340_a + bx && this.field_70165_t < box.field_72336_d + bx
                        && this.field_70163_u > box.field_72338_b + by && this.field_70163_u < box.field_72337_e + by
                        && this.field_70161_v > box.field_72339_c + bz && this.field_70161_v < box.field_72334_f + bz) {
                    this.field_70254_i = true;
                }
            }
        }
        if (this.field_70249_b > 0) {
            --this.field_70249_b;
        }
        if (this.field_70254_i) {
            int meta = block.func_176201_c(iblockstate);
            AxisAlignedBB bb = this.func_174813_aQ();
            AxisAlignedBB grown = new AxisAlignedBB(bb.field_72340_a - 0.05D, bb.field_72338_b - 0.05D, bb.field_72339_c - 0.05D,
                    bb.field_72336_d + 0.05D, bb.field_72337_e + 0.05D, bb.field_72334_f + 0.05D);
            if ((block != this.field_145790_g || meta != this.field_70253_h) && !this.field_70170_p.func_184143_b(grown)) {
                this.field_70254_i = false;
                this.field_70159_w *= this.field_70146_Z.nextFloat() * 0.2F;
                this.field_70181_x *= this.field_70146_Z.nextFloat() * 0.2F;
                this.field_70179_y *= this.field_70146_Z.nextFloat() * 0.2F;
                this.field_70252_j = 0;
                this.field_70257_an = 0;
            } else {
                ++this.field_70252_j;
                if (this.field_70252_j >= 1200) {
                    this.func_70106_y();
                }
            }
            ++this.field_184552_b;
        } else {
            this.field_184552_b = 0;
            ++this.field_70257_an;
            Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            Vec3d end = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
            RayTraceResult raytraceresult = this.field_70170_p.func_147447_a(start, end, false, true, false);
            start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            end = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
            if (raytraceresult != null) {
                end = new Vec3d(raytraceresult.field_72307_f.field_72450_a, raytraceresult.field_72307_f.field_72448_b, raytraceresult.field_72307_f.field_72449_c);
            }
            Entity entity = this.func_184551_a(start, end);
            if (entity != null) {
                raytraceresult = new RayTraceResult(entity);
            }
            // Unlike Forge, no projectile-impact event runs before the hit, and a player the
            // shooter may not attack is not filtered out as the game does.
            if (raytraceresult != null) {
                this.func_184549_a(raytraceresult);
            }
            if (this.func_70241_g()) {
                for (int k = 0; k < 4; ++k) {
                    this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t + this.field_70159_w * k / 4.0D,
                            this.field_70163_u + this.field_70181_x * k / 4.0D, this.field_70161_v + this.field_70179_y * k / 4.0D,
                            -this.field_70159_w, -this.field_70181_x + 0.2D, -this.field_70179_y);
                }
            }
            this.field_70165_t += this.field_70159_w;
            this.field_70163_u += this.field_70181_x;
            this.field_70161_v += this.field_70179_y;
            float horizontal = (float) Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
            for (this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontal) * (180D / Math.PI));
                 this.field_70125_A - this.field_70127_C < -180.0F; this.field_70127_C -= 360.0F) {
            }
            while (this.field_70125_A - this.field_70127_C >= 180.0F) {
                this.field_70127_C += 360.0F;
            }
            while (this.field_70177_z - this.field_70126_B < -180.0F) {
                this.field_70126_B -= 360.0F;
            }
            while (this.field_70177_z - this.field_70126_B >= 180.0F) {
                this.field_70126_B += 360.0F;
            }
            this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
            this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
            float friction = 0.99F;
            if (this.func_70090_H()) {
                friction = 0.6F;
            }
            if (this.func_70026_G()) {
                this.func_70066_B();
            }
            this.field_70159_w *= friction;
            this.field_70181_x *= friction;
            this.field_70179_y *= friction;
            if (!this.func_189652_ae()) {
                this.field_70181_x -= 0.05000000074505806D;
            }
            // Unlike the game, moving to the new position does not trigger collisions with the
            // blocks it now touches, and no bubble particles appear in water.
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
    }

    /** What the arrow does on a hit: hurt the entity (or bounce off it), or stick in the block. */
    protected void func_184549_a(RayTraceResult raytraceResultIn) {
        Entity entity = raytraceResultIn.field_72308_g;
        if (entity != null) {
            float speed = (float) Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
            int damage = (int) Math.ceil(speed * this.field_70255_ao);
            if (this.func_70241_g()) {
                damage += this.field_70146_Z.nextInt(damage / 2 + 2);
            }
            DamageSource damagesource = DamageSource.func_76353_a(this, this.field_70250_c == null ? this : this.field_70250_c);
            if (this.func_70027_ad() && !(entity instanceof EntityEnderman)) {
                entity.func_70015_d(5);
            }
            if (entity.func_70097_a(damagesource, damage)) {
                if (entity instanceof EntityLivingBase) {
                    EntityLivingBase living = (EntityLivingBase) entity;
                    if (this.field_70256_ap > 0) {
                        float horizontal = (float) Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
                        if (horizontal > 0.0F) {
                            living.func_70024_g(this.field_70159_w * this.field_70256_ap * 0.6000000238418579D / horizontal, 0.1D,
                                    this.field_70179_y * this.field_70256_ap * 0.6000000238418579D / horizontal);
                        }
                    }
                    // Unlike the game, a hit adds nothing to the target's arrow count, applies no
                    // thorns or arthropod enchantment effects and plays no hit sound.
                    this.func_184548_a(living);
                    if (this.field_70250_c != null && living != this.field_70250_c && living instanceof EntityPlayer && this.field_70250_c instanceof EntityPlayerMP
                            && ((EntityPlayerMP) this.field_70250_c).field_71135_a != null) {
                        ((EntityPlayerMP) this.field_70250_c).field_71135_a.func_147359_a(new SPacketChangeGameState(6, 0.0F));
                    }
                }
                if (!(entity instanceof EntityEnderman)) {
                    this.func_70106_y();
                }
            } else {
                this.field_70159_w *= -0.10000000149011612D;
                this.field_70181_x *= -0.10000000149011612D;
                this.field_70179_y *= -0.10000000149011612D;
                this.field_70177_z += 180.0F;
                this.field_70126_B += 180.0F;
                this.field_70257_an = 0;
                if (!this.field_70170_p.field_72995_K && this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x
                        + this.field_70179_y * this.field_70179_y < 0.0010000000474974513D) {
                    // A slowed bounce removes the arrow without dropping it as an item, where the
                    // game first drops the arrow stack when pickup is ALLOWED.
                    this.func_70106_y();
                }
            }
        } else {
            BlockPos blockpos = raytraceResultIn.func_178782_a();
            this.field_145791_d = blockpos.func_177958_n();
            this.field_145792_e = blockpos.func_177956_o();
            this.field_145789_f = blockpos.func_177952_p();
            IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
            this.field_145790_g = iblockstate.func_177230_c();
            this.field_70253_h = this.field_145790_g.func_176201_c(iblockstate);
            this.field_70159_w = (float) (raytraceResultIn.field_72307_f.field_72450_a - this.field_70165_t);
            this.field_70181_x = (float) (raytraceResultIn.field_72307_f.field_72448_b - this.field_70163_u);
            this.field_70179_y = (float) (raytraceResultIn.field_72307_f.field_72449_c - this.field_70161_v);
            float length = (float) Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
            this.field_70165_t -= this.field_70159_w / length * 0.05000000074505806D;
            this.field_70163_u -= this.field_70181_x / length * 0.05000000074505806D;
            this.field_70161_v -= this.field_70179_y / length * 0.05000000074505806D;
            // No hit sound plays when the arrow sticks in a block, unlike the game.
            this.field_70254_i = true;
            this.field_70249_b = 7;
            this.func_70243_d(false);
            if (iblockstate.func_185904_a() != Material.field_151579_a) {
                this.field_145790_g.func_180634_a(this.field_70170_p, blockpos, iblockstate, this);
            }
        }
    }

    protected void func_184548_a(EntityLivingBase living) {
    }

    /** The nearest collidable entity (other than the shooter in its first 5 ticks) whose box, grown by 0.3, the step crosses. */
    protected Entity func_184551_a(Vec3d start, Vec3d end) {
        Entity entity = null;
        AxisAlignedBB bb = this.func_174813_aQ();
        double mx = this.field_70159_w, my = this.field_70181_x, mz = this.field_70179_y;
        AxisAlignedBB area = new AxisAlignedBB(Math.min(bb.field_72340_a, bb.field_72340_a + mx) - 1.0D, Math.min(bb.field_72338_b, bb.field_72338_b + my) - 1.0D,
                Math.min(bb.field_72339_c, bb.field_72339_c + mz) - 1.0D, Math.max(bb.field_72336_d, bb.field_72336_d + mx) + 1.0D,
                Math.max(bb.field_72337_e, bb.field_72337_e + my) + 1.0D, Math.max(bb.field_72334_f, bb.field_72334_f + mz) + 1.0D);
        // The filter keeps spectators, which the game's target filter leaves out.
        List<Entity> list = this.field_70170_p.func_175674_a(this, area, e -> e != null && e.func_70067_L() && e.func_70089_S());
        double closestSq = 0.0D;
        for (Entity candidate : list) {
            if (candidate != this.field_70250_c || this.field_70257_an >= 5) {
                AxisAlignedBB eb = candidate.func_174813_aQ();
                double g = 0.30000001192092896D;
                AxisAlignedBB grown = new AxisAlignedBB(eb.field_72340_a - g, eb.field_72338_b - g, eb.field_72339_c - g,
                        eb.field_72336_d + g, eb.field_72337_e + g, eb.field_72334_f + g);
                RayTraceResult r = grown.func_72327_a(start, end);
                if (r != null) {
                    double distanceSq = start.func_72436_e(r.field_72307_f);
                    if (distanceSq < closestSq || closestSq == 0.0D) {
                        entity = candidate;
                        closestSq = distanceSq;
                    }
                }
            }
        }
        return entity;
    }

    protected abstract ItemStack func_184550_j();

    public void func_70243_d(boolean critical) {
        byte flags = this.field_70180_af.func_187225_a(field_184554_g);
        this.field_70180_af.func_187227_b(field_184554_g, Byte.valueOf((byte) (critical ? (flags | 1) : (flags & -2))));
    }

    public boolean func_70241_g() {
        return (this.field_70180_af.func_187225_a(field_184554_g) & 1) != 0;
    }

    @Override
    public boolean func_70075_an() { return false; }

    @Override
    public float func_70047_e() { return 0.0F; }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        // Unlike the game, this writes no stuck block name, shake ticks or pickup status.
        compound.func_74768_a("xTile", this.field_145791_d);
        compound.func_74768_a("yTile", this.field_145792_e);
        compound.func_74768_a("zTile", this.field_145789_f);
        compound.func_74777_a("life", (short) this.field_70252_j);
        compound.func_74768_a("inData", this.field_70253_h);
        compound.func_74757_a("inGround", this.field_70254_i);
        compound.func_74780_a("damage", this.field_70255_ao);
        compound.func_74757_a("crit", this.func_70241_g());
    }
}
