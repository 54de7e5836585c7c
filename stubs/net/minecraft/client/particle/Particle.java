// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A client-side effect: position, motion, colour, scale and age, ticked by the ParticleManager until its age
 * passes its maximum. It moves by its motion without colliding with blocks. Nothing is drawn.
 */
public class Particle {
    protected World field_187122_b;
    protected double field_187123_c;
    protected double field_187124_d;
    protected double field_187125_e;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected boolean field_187132_l;
    protected boolean field_187133_m;
    protected boolean field_190017_n;
    protected float field_187134_n;
    protected float field_187135_o;
    protected Random field_187136_p;
    protected int field_94054_b;
    protected int field_94055_c;
    protected float field_70548_b;
    protected float field_70549_c;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    protected float field_70545_g;
    protected float field_70552_h;
    protected float field_70553_i;
    protected float field_70551_j;
    protected float field_82339_as;

    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn) {
        this.field_187136_p = new Random();
        this.field_82339_as = 1.0F;
        this.field_187134_n = 0.6F;
        this.field_187135_o = 1.8F;
        this.field_190017_n = true;
        this.field_187122_b = worldIn;
        // Only the two size fields change here, while Minecraft's setSize also rebuilds the
        // particle's bounding box from the new width and height.
        this.func_187115_a(0.2F, 0.2F);
        this.func_187109_b(posXIn, posYIn, posZIn);
        this.field_187123_c = posXIn;
        this.field_187124_d = posYIn;
        this.field_187125_e = posZIn;
        this.field_70552_h = 1.0F;
        this.field_70553_i = 1.0F;
        this.field_70551_j = 1.0F;
        this.field_70548_b = field_187136_p.nextFloat() * 3.0F;
        this.field_70549_c = field_187136_p.nextFloat() * 3.0F;
        this.field_70544_f = (field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
        this.field_70547_e = (int) (4.0F / (field_187136_p.nextFloat() * 0.9F + 0.1F));
        this.field_70546_d = 0;
    }

    /** The speeds given are randomised by up to 0.4 each, then set to a random length (0.06 to 0.18) and lifted by 0.1. */
    public Particle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn);
        this.field_187129_i = xSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.field_187130_j = ySpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
        this.field_187131_k = zSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
        float length = (float) (Math.random() + Math.random() + 1.0D) * 0.15F;
        double norm = Math.sqrt(field_187129_i * field_187129_i + field_187130_j * field_187130_j + field_187131_k * field_187131_k);
        this.field_187129_i = field_187129_i / norm * length * 0.4D;
        this.field_187130_j = field_187130_j / norm * length * 0.4D + 0.1D;
        this.field_187131_k = field_187131_k / norm * length * 0.4D;
    }

    /** setRBGColorInF */
    public void func_70538_b(float particleRedIn, float particleGreenIn, float particleBlueIn) {
        this.field_70552_h = particleRedIn;
        this.field_70553_i = particleGreenIn;
        this.field_70551_j = particleBlueIn;
    }

    /** onUpdate: ages (expiring past the maximum), falls by its gravity, moves, slows. */
    public void func_189213_a() {
        this.field_187123_c = field_187126_f;
        this.field_187124_d = field_187127_g;
        this.field_187125_e = field_187128_h;
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
        }
        this.field_187130_j -= 0.04D * (double) field_70545_g;
        this.func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        this.field_187129_i *= 0.98D;
        this.field_187130_j *= 0.98D;
        this.field_187131_k *= 0.98D;
        if (this.field_187132_l) {
            this.field_187129_i *= 0.7D;
            this.field_187131_k *= 0.7D;
        }
    }

    /** setParticleTextureIndex: cell of the 16x16 particle sheet */
    public void func_70536_a(int particleTextureIndex) {
        this.field_94054_b = particleTextureIndex % 16;
        this.field_94055_c = particleTextureIndex / 16;
    }

    public boolean func_187113_k() { return !field_187133_m; }

    /** setExpired */
    public void func_187112_i() { this.field_187133_m = true; }

    /** setSize */
    protected void func_187115_a(float particleWidth, float particleHeight) {
        this.field_187134_n = particleWidth;
        this.field_187135_o = particleHeight;
    }

    /** setPosition */
    public void func_187109_b(double x, double y, double z) {
        // Only the position fields move, while the game's setPosition also places a bounding box
        // around the new point.
        this.field_187126_f = x;
        this.field_187127_g = y;
        this.field_187128_h = z;
    }

    /** move: by the offset (no block collision in the stand-in). */
    public void func_187110_a(double x, double y, double z) {
        // Because nothing collides here, this stub never sets field_187132_l. In the game, a move
        // blocked while going down sets it. So the 0.7 slowdown in func_189213_a runs only if
        // other code sets the flag.
        this.field_187126_f += x;
        this.field_187127_g += y;
        this.field_187128_h += z;
    }

    /** getBrightnessForRender: the packed sky/block light at the particle. */
    public int func_189214_a(float partialTick) {
        BlockPos pos = new BlockPos(field_187126_f, field_187127_g, field_187128_h);
        return field_187122_b.func_175667_e(pos) ? field_187122_b.func_175626_b(pos, 0) : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ", Pos (" + field_187126_f + "," + field_187127_g + "," + field_187128_h + "), RGBA (" + field_70552_h
                + "," + field_70553_i + "," + field_70551_j + "," + field_82339_as + "), Age " + field_70546_d;
    }
}
