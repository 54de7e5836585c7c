// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/** Redstone dust: the speed arguments are its colour (red 0 means 1), slightly varied; it drifts, slows and shrinks away. */
public class ParticleRedstone extends Particle {
    float field_70593_a;

    public ParticleRedstone(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, float red, float green, float blue) {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn, 1.0F, red, green, blue);
    }

    protected ParticleRedstone(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, float scale, float red, float green, float blue) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0D, 0.0D, 0.0D);
        this.field_187129_i *= 0.1D;
        this.field_187130_j *= 0.1D;
        this.field_187131_k *= 0.1D;
        if (red == 0.0F) {
            red = 1.0F;
        }
        float shade = (float) Math.random() * 0.4F + 0.6F;
        this.field_70552_h = ((float) (Math.random() * 0.2D) + 0.8F) * red * shade;
        this.field_70553_i = ((float) (Math.random() * 0.2D) + 0.8F) * green * shade;
        this.field_70551_j = ((float) (Math.random() * 0.2D) + 0.8F) * blue * shade;
        this.field_70544_f *= 0.75F;
        this.field_70544_f *= scale;
        // Nothing in this stub reads this value, while the game's rendering shrinks the particle
        // from it as it ages.
        this.field_70593_a = this.field_70544_f;
        this.field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
        this.field_70547_e = (int) ((float) field_70547_e * scale);
    }

    @Override
    public void func_189213_a() {
        this.field_187123_c = field_187126_f;
        this.field_187124_d = field_187127_g;
        this.field_187125_e = field_187128_h;
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
        }
        this.func_70536_a(7 - this.field_70546_d * 8 / this.field_70547_e);
        this.func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        // With move never colliding here, y stays equal only when the vertical motion is exactly
        // zero. In the game, landing on a block also triggers this boost.
        if (this.field_187127_g == this.field_187124_d) {
            this.field_187129_i *= 1.1D;
            this.field_187131_k *= 1.1D;
        }
        this.field_187129_i *= 0.96D;
        this.field_187130_j *= 0.96D;
        this.field_187131_k *= 0.96D;
        if (this.field_187132_l) {
            this.field_187129_i *= 0.7D;
            this.field_187131_k *= 0.7D;
        }
    }

    public static class Factory implements IParticleFactory {
        @Override
        public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... args) {
            return new ParticleRedstone(worldIn, xCoordIn, yCoordIn, zCoordIn, (float) xSpeedIn, (float) ySpeedIn, (float) zSpeedIn);
        }
    }
}
