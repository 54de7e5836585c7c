// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect implements Comparable<PotionEffect> {
    private final Potion field_188420_b;
    private int field_76460_b;
    private int field_76461_c;
    private boolean field_82724_e;
    private boolean field_188421_h;
    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) { this(potionIn, durationIn, amplifierIn, false, true); }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        this.field_188420_b = potionIn;
        this.field_76460_b = durationIn;
        this.field_76461_c = amplifierIn;
        this.field_82724_e = ambientIn;
        this.field_188421_h = showParticlesIn;
    }

    /** Merges a newly added effect of the same potion: a higher level wins, an equal level keeps the longer duration. */
    public void func_76452_a(PotionEffect other) {
        if (other.field_76461_c > this.field_76461_c) {
            this.field_76461_c = other.field_76461_c;
            this.field_76460_b = other.field_76460_b;
        } else if (other.field_76461_c == this.field_76461_c && this.field_76460_b < other.field_76460_b) {
            this.field_76460_b = other.field_76460_b;
        } else if (!other.field_82724_e && this.field_82724_e) {
            this.field_82724_e = other.field_82724_e;
        }
        this.field_188421_h = other.field_188421_h;
    }

    public Potion func_188419_a() { return field_188420_b; }
    public int func_76459_b() { return field_76460_b; }
    public int func_76458_c() { return field_76461_c; }

    /** One tick: performs the effect when the potion is ready, then counts down. False once expired. */
    public boolean func_76455_a(EntityLivingBase entityIn) {
        if (this.field_76460_b > 0) {
            if (this.field_188420_b.func_76397_a(this.field_76460_b, this.field_76461_c)) {
                this.func_76457_b(entityIn);
            }
            this.func_76454_e();
        }
        return this.field_76460_b > 0;
    }

    private int func_76454_e() { return --this.field_76460_b; }

    public void func_76457_b(EntityLivingBase entityIn) {
        if (this.field_76460_b > 0) {
            this.field_188420_b.func_76394_a(entityIn, this.field_76461_c);
        }
    }

    public String func_76453_d() { return field_188420_b.func_76393_a(); }

    @Override
    public int compareTo(PotionEffect o) {
        return Integer.compare(o.field_76460_b, this.field_76460_b);
    }

    @Override
    public String toString() {
        return func_76453_d() + " x " + (field_76461_c + 1) + ", Duration: " + field_76460_b;
    }
}
