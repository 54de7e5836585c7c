// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import net.minecraft.util.math.MathHelper;

public class NBTTagDouble extends NBTPrimitive {
    private double field_74756_a;

    NBTTagDouble() {
    }

    public NBTTagDouble(double data) {
        this.field_74756_a = data;
    }

    @Override
    public byte func_74732_a() {
        return 6;
    }

    @Override
    public NBTTagDouble func_74737_b() {
        return new NBTTagDouble(field_74756_a);
    }

    @Override
    public String toString() {
        return "" + field_74756_a + "d";
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && field_74756_a == ((NBTTagDouble) o).field_74756_a;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ (int) (Double.doubleToLongBits(field_74756_a) ^ Double.doubleToLongBits(field_74756_a) >>> 32);
    }

    @Override public long func_150291_c() { return (long) Math.floor(field_74756_a); }
    @Override public int func_150287_d() { return MathHelper.func_76128_c(field_74756_a); }
    @Override public short func_150289_e() { return (short) (MathHelper.func_76128_c(field_74756_a) & 65535); }
    @Override public byte func_150290_f() { return (byte) (MathHelper.func_76128_c(field_74756_a) & 255); }
    @Override public double func_150286_g() { return field_74756_a; }
    @Override public float func_150288_h() { return (float) field_74756_a; }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeDouble(field_74756_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(128);
        field_74756_a = input.readDouble();
    }
}
