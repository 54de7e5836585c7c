// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * An explosion: rays from the centre lose strength through blocks by their explosion
 * resistance, and the blocks they reach break (unless unbreakable); entities in range are hurt
 * and pushed by how close and how exposed they are.
 */
public class Explosion {
    private final boolean field_77286_a;
    private final boolean field_82755_b;
    private final World field_77287_j;
    private final double field_77284_b;
    private final double field_77285_c;
    private final double field_77282_d;
    private final Entity field_77283_e;
    private final float field_77280_f;
    private final List<BlockPos> field_77281_g = new ArrayList<BlockPos>();
    private final Map<EntityPlayer, Vec3d> field_77288_k = new HashMap<EntityPlayer, Vec3d>();

    public Explosion(World worldIn, Entity entityIn, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        this.field_77287_j = worldIn;
        this.field_77283_e = entityIn;
        this.field_77280_f = size;
        this.field_77284_b = x;
        this.field_77285_c = y;
        this.field_77282_d = z;
        this.field_77286_a = flaming;
        this.field_82755_b = damagesTerrain;
    }

    /** Finds the blocks to break and hurts and pushes the entities in range. */
    public void func_77278_a() {
        Set<BlockPos> set = new HashSet<BlockPos>();
        for (int j = 0; j < 16; ++j) {
            for (int k = 0; k < 16; ++k) {
                for (int l = 0; l < 16; ++l) {
                    if (j == 0 || j == 15 || k == 0 || k == 15 || l == 0 || l == 15) {
                        double d0 = j / 15.0F * 2.0F - 1.0F;
                        double d1 = k / 15.0F * 2.0F - 1.0F;
                        double d2 = l / 15.0F * 2.0F - 1.0F;
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 = d0 / d3;
                        d1 = d1 / d3;
                        d2 = d2 / d3;
                        float f = this.field_77280_f * (0.7F + this.field_77287_j.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.field_77284_b;
                        double d6 = this.field_77285_c;
                        double d8 = this.field_77282_d;
                        for (; f > 0.0F; f -= 0.22500001F) {
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            IBlockState iblockstate = this.field_77287_j.func_180495_p(blockpos);
                            if (iblockstate.func_185904_a() != Material.field_151579_a) {
                                float f2 = this.field_77283_e != null
                                        ? this.field_77283_e.func_180428_a(this, this.field_77287_j, blockpos, iblockstate)
                                        : iblockstate.func_177230_c().getExplosionResistance(this.field_77287_j, blockpos, null, this);
                                f -= (f2 + 0.3F) * 0.3F;
                            }
                            if (f > 0.0F && (this.field_77283_e == null
                                    || this.field_77283_e.func_174816_a(this, this.field_77287_j, blockpos, iblockstate, f))) {
                                set.add(blockpos);
                            }
                            d4 += d0 * 0.30000001192092896D;
                            d6 += d1 * 0.30000001192092896D;
                            d8 += d2 * 0.30000001192092896D;
                        }
                    }
                }
            }
        }
        this.field_77281_g.addAll(set);

        float f3 = this.field_77280_f * 2.0F;
        AxisAlignedBB box = new AxisAlignedBB(Math.floor(this.field_77284_b - f3 - 1.0D), Math.floor(this.field_77285_c - f3 - 1.0D),
                Math.floor(this.field_77282_d - f3 - 1.0D), Math.floor(this.field_77284_b + f3 + 1.0D), Math.floor(this.field_77285_c + f3 + 1.0D),
                Math.floor(this.field_77282_d + f3 + 1.0D));
        List<Entity> list = this.field_77287_j.func_72839_b(this.field_77283_e, box);
        Vec3d centre = new Vec3d(this.field_77284_b, this.field_77285_c, this.field_77282_d);
        for (Entity entity : list) {
            if (entity.func_180427_aV()) {
                continue;
            }
            double d12 = entity.func_70011_f(this.field_77284_b, this.field_77285_c, this.field_77282_d) / f3;
            if (d12 <= 1.0D) {
                double d5 = entity.field_70165_t - this.field_77284_b;
                double d7 = entity.field_70163_u + entity.func_70047_e() - this.field_77285_c;
                double d9 = entity.field_70161_v - this.field_77282_d;
                double d13 = Math.sqrt(d5 * d5 + d7 * d7 + d9 * d9);
                if (d13 != 0.0D) {
                    d5 = d5 / d13;
                    d7 = d7 / d13;
                    d9 = d9 / d13;
                    double d14 = this.field_77287_j.func_72842_a(centre, entity.func_174813_aQ());
                    double d10 = (1.0D - d12) * d14;
                    entity.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((d10 * d10 + d10) / 2.0D * 7.0D * f3 + 1.0D)));
                    entity.field_70159_w += d5 * d10;
                    entity.field_70181_x += d7 * d10;
                    entity.field_70179_y += d9 * d10;
                    if (entity instanceof EntityPlayer) {
                        EntityPlayer player = (EntityPlayer) entity;
                        if (!player.field_71075_bZ.field_75098_d) {
                            this.field_77288_k.put(player, new Vec3d(d5 * d10, d7 * d10, d9 * d10));
                        }
                    }
                }
            }
        }
    }

    /** Plays the sound, adds the explosion particle, and breaks the affected blocks when it damages terrain. */
    public void func_77279_a(boolean spawnParticles) {
        this.field_77287_j.func_184148_a(null, this.field_77284_b, this.field_77285_c, this.field_77282_d, SoundEvents.field_187539_bB,
                SoundCategory.BLOCKS, 4.0F, (1.0F + (this.field_77287_j.field_73012_v.nextFloat() - this.field_77287_j.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        if (this.field_77280_f >= 2.0F && this.field_82755_b) {
            this.field_77287_j.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_77284_b, this.field_77285_c, this.field_77282_d, 1.0D, 0.0D, 0.0D);
        } else {
            this.field_77287_j.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_77284_b, this.field_77285_c, this.field_77282_d, 1.0D, 0.0D, 0.0D);
        }
        if (this.field_82755_b) {
            for (BlockPos blockpos : this.field_77281_g) {
                IBlockState iblockstate = this.field_77287_j.func_180495_p(blockpos);
                Block block = iblockstate.func_177230_c();
                if (iblockstate.func_185904_a() != Material.field_151579_a) {
                    if (this.field_77287_j.field_73012_v.nextFloat() <= 1.0F / this.field_77280_f) {
                        block.func_176226_b(this.field_77287_j, blockpos, iblockstate, 0);
                    }
                    this.field_77287_j.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 3);
                }
            }
        }
    }

    public EntityLivingBase func_94613_c() {
        if (this.field_77283_e == null) {
            return null;
        }
        if (this.field_77283_e instanceof EntityLivingBase) {
            return (EntityLivingBase) this.field_77283_e;
        }
        return null;
    }

    public void func_180342_d() { this.field_77281_g.clear(); }
}
