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
        // Stored but never used here; in the game, a flaming explosion also sets fires among the
        // affected blocks.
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
                        double dirX = j / 15.0F * 2.0F - 1.0F;
                        double dirY = k / 15.0F * 2.0F - 1.0F;
                        double dirZ = l / 15.0F * 2.0F - 1.0F;
                        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX = dirX / length;
                        dirY = dirY / length;
                        dirZ = dirZ / length;
                        float power = this.field_77280_f * (0.7F + this.field_77287_j.field_73012_v.nextFloat() * 0.6F);
                        double rayX = this.field_77284_b;
                        double rayY = this.field_77285_c;
                        double rayZ = this.field_77282_d;
                        for (; power > 0.0F; power -= 0.22500001F) {
                            BlockPos blockpos = new BlockPos(rayX, rayY, rayZ);
                            IBlockState iblockstate = this.field_77287_j.func_180495_p(blockpos);
                            if (iblockstate.func_185904_a() != Material.field_151579_a) {
                                float resistance = this.field_77283_e != null
                                        ? this.field_77283_e.func_180428_a(this, this.field_77287_j, blockpos, iblockstate)
                                        : iblockstate.func_177230_c().getExplosionResistance(this.field_77287_j, blockpos, null, this);
                                power -= (resistance + 0.3F) * 0.3F;
                            }
                            if (power > 0.0F && (this.field_77283_e == null
                                    || this.field_77283_e.func_174816_a(this, this.field_77287_j, blockpos, iblockstate, power))) {
                                set.add(blockpos);
                            }
                            rayX += dirX * 0.30000001192092896D;
                            rayY += dirY * 0.30000001192092896D;
                            rayZ += dirZ * 0.30000001192092896D;
                        }
                    }
                }
            }
        }
        this.field_77281_g.addAll(set);

        float radius = this.field_77280_f * 2.0F;
        AxisAlignedBB box = new AxisAlignedBB(Math.floor(this.field_77284_b - radius - 1.0D), Math.floor(this.field_77285_c - radius - 1.0D),
                Math.floor(this.field_77282_d - radius - 1.0D), Math.floor(this.field_77284_b + radius + 1.0D), Math.floor(this.field_77285_c + radius + 1.0D),
                Math.floor(this.field_77282_d + radius + 1.0D));
        // Unlike Forge, no ExplosionEvent.Detonate is posted, so no handler can edit the block or
        // entity lists before they are used.
        List<Entity> list = this.field_77287_j.func_72839_b(this.field_77283_e, box);
        Vec3d centre = new Vec3d(this.field_77284_b, this.field_77285_c, this.field_77282_d);
        for (Entity entity : list) {
            if (entity.func_180427_aV()) {
                continue;
            }
            double scaledDistance = entity.func_70011_f(this.field_77284_b, this.field_77285_c, this.field_77282_d) / radius;
            if (scaledDistance <= 1.0D) {
                double pushX = entity.field_70165_t - this.field_77284_b;
                double pushY = entity.field_70163_u + entity.func_70047_e() - this.field_77285_c;
                double pushZ = entity.field_70161_v - this.field_77282_d;
                double eyeDistance = Math.sqrt(pushX * pushX + pushY * pushY + pushZ * pushZ);
                if (eyeDistance != 0.0D) {
                    pushX = pushX / eyeDistance;
                    pushY = pushY / eyeDistance;
                    pushZ = pushZ / eyeDistance;
                    double exposure = this.field_77287_j.func_72842_a(centre, entity.func_174813_aQ());
                    double impact = (1.0D - scaledDistance) * exposure;
                    entity.func_70097_a(DamageSource.func_94539_a(this), (int) ((impact * impact + impact) / 2.0D * 7.0D * radius + 1.0D));
                    // Motion uses the raw impact for every entity; the game first lowers it for
                    // living entities by their Blast Protection.
                    entity.field_70159_w += pushX * impact;
                    entity.field_70181_x += pushY * impact;
                    entity.field_70179_y += pushZ * impact;
                    if (entity instanceof EntityPlayer) {
                        EntityPlayer player = (EntityPlayer) entity;
                        // Leaves out every creative player; the game leaves out spectators and
                        // only those creative players who are flying.
                        if (!player.field_71075_bZ.field_75098_d) {
                            this.field_77288_k.put(player, new Vec3d(pushX * impact, pushY * impact, pushZ * impact));
                        }
                    }
                }
            }
        }
    }

    /** Plays the sound, adds the explosion particle, and breaks the affected blocks when it damages terrain. */
    public void func_77279_a(boolean spawnParticles) {
        // spawnParticles is ignored; when it is true, the game also spawns smoke and explosion
        // particles at each affected block.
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
                    // Rolls once per block against 1/size and skips the canDropFromExplosion
                    // check; the game passes 1/size as the chance for each drop, then calls
                    // onBlockExploded rather than setting air directly.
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
        // The game's version also returns the placer when the exploder is primed TNT; here only a
        // living exploder is returned.
        if (this.field_77283_e instanceof EntityLivingBase) {
            return (EntityLivingBase) this.field_77283_e;
        }
        return null;
    }

    public void func_180342_d() { this.field_77281_g.clear(); }
}
