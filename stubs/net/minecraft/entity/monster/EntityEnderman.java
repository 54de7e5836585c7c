// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** 40 health, 2.9 tall. Projectiles (indirect damage) never hurt it: it tries to teleport away instead. */
public class EntityEnderman extends EntityMob {
    public EntityEnderman(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 2.9F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);
    }

    @Override
    public float func_70047_e() { return 2.55F; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        if (source instanceof EntityDamageSourceIndirect) {
            for (int i = 0; i < 64; ++i) {
                if (this.func_70820_n()) {
                    return true;
                }
            }
            return false;
        }
        boolean hurt = super.func_70097_a(source, amount);
        if (source.func_76363_c() && this.field_70146_Z.nextInt(10) != 0) {
            this.func_70820_n();
        }
        return hurt;
    }

    protected boolean func_70820_n() {
        double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
        double y = this.field_70163_u + (this.field_70146_Z.nextInt(64) - 32);
        double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
        // The game posts Forge's EnderTeleportEvent here, which may cancel or move the target;
        // this stub does not.
        return this.attemptTeleport(x, y, z);
    }

    /** Moves down from (x, y, z) to the first block with a collision box and stands there if there is room. */
    protected boolean attemptTeleport(double x, double y, double z) {
        // Unlike the game, liquid in the landing box does not refuse the spot, and ground means
        // any collision box, not a movement-blocking material.
        BlockPos pos = new BlockPos(x, y, z);
        while (pos.func_177956_o() > 0) {
            BlockPos below = new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p());
            if (this.field_70170_p.func_180495_p(below).func_185890_d(this.field_70170_p, below) != null) {
                break;
            }
            pos = below;
        }
        if (pos.func_177956_o() <= 0) {
            return false;
        }
        double nx = x, ny = pos.func_177956_o(), nz = z;
        float f = this.field_70130_N / 2.0F;
        AxisAlignedBB bb = new AxisAlignedBB(nx - f, ny, nz - f, nx + f, ny + this.field_70131_O, nz + f);
        if (this.field_70170_p.func_184143_b(bb)) {
            return false;
        }
        this.func_70107_b(nx, ny, nz);
        return true;
    }
}
