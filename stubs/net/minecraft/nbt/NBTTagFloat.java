// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import net.minecraft.util.math.MathHelper;

public class NBTTagFloat extends NBTPrimitive {
    private float field_74756_a;

    NBTTagFloat() {
    }

    public NBTTagFloat(float data) {
        this.field_74756_a = data;
    }

    @Override
    public byte func_74732_a() {
        return 5;
    }

    @Override
    public NBTTagFloat func_74737_b() {
        return new NBTTagFloat(field_74756_a);
    }

    @Override
    public String toString() {
        return "" + field_74756_a + "f";
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && field_74756_a == ((NBTTagFloat) o).field_74756_a;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Float.floatToIntBits(field_74756_a);
    }

    @Override public long func_150291_c() { return (long) field_74756_a; }
    @Override public int func_150287_d() { return MathHelper.func_76141_d(field_74756_a); }
    @Override public short func_150289_e() { return (short) (MathHelper.func_76141_d(field_74756_a) & 65535); }
    @Override public byte func_150290_f() { return (byte) (MathHelper.func_76141_d(field_74756_a) & 255); }
    @Override public double func_150286_g() { return (double) field_74756_a; }
    @Override public float func_150288_h() { return field_74756_a; }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeFloat(field_74756_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(96);
        field_74756_a = input.readFloat();
    }
}
