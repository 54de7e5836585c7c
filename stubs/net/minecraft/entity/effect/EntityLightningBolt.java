// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Lightning, added with world.func_72942_c. While its state is 0 or more it strikes (hurts by 5
 * and sets on fire) every entity within 3 blocks (6 above); at state 2 it plays the thunder.
 */
public class EntityLightningBolt extends EntityWeatherEffect {
    private int field_70262_b;
    public long field_70264_a;
    private int field_70263_c;
    private final boolean field_184529_d;

    /**
     * Unlike the game, no fire blocks are placed, here or on re-strikes; the game places them when
     * fire ticks are on and difficulty is normal or hard.
     */
    public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnlyIn) {
        super(worldIn);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
        this.field_70262_b = 2;
        this.field_70264_a = this.field_70146_Z.nextLong();
        this.field_70263_c = this.field_70146_Z.nextInt(3) + 1;
        this.field_184529_d = effectOnlyIn;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70262_b == 2) {
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187754_de,
                    SoundCategory.WEATHER, 10000.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.2F);
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187752_dd,
                    SoundCategory.WEATHER, 2.0F, 0.5F + this.field_70146_Z.nextFloat() * 0.2F);
        }
        --this.field_70262_b;
        if (this.field_70262_b < 0) {
            if (this.field_70263_c == 0) {
                this.func_70106_y();
            } else if (this.field_70262_b < -this.field_70146_Z.nextInt(10)) {
                --this.field_70263_c;
                this.field_70262_b = 1;
                this.field_70264_a = this.field_70146_Z.nextLong();
            }
        }
        if (this.field_70262_b >= 0 && !this.field_70170_p.field_72995_K && !this.field_184529_d) {
            List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D,
                    this.field_70161_v - 3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 6.0D + 3.0D, this.field_70161_v + 3.0D));
            for (Entity entity : list) {
                // The game lets Forge's struck-by-lightning event skip an entity; here every
                // entity in the box is struck.
                entity.func_70077_a(this);
            }
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
}
