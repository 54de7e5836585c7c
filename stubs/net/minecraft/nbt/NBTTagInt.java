// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTPrimitive {
    private int field_74756_a;

    NBTTagInt() {
    }

    public NBTTagInt(int data) {
        this.field_74756_a = data;
    }

    @Override
    public byte func_74732_a() {
        return 3;
    }

    @Override
    public NBTTagInt func_74737_b() {
        return new NBTTagInt(field_74756_a);
    }

    @Override
    public String toString() {
        return "" + field_74756_a;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && field_74756_a == ((NBTTagInt) o).field_74756_a;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ field_74756_a;
    }

    @Override public long func_150291_c() { return (long) field_74756_a; }
    @Override public int func_150287_d() { return field_74756_a; }
    @Override public short func_150289_e() { return (short) (field_74756_a & 65535); }
    @Override public byte func_150290_f() { return (byte) (field_74756_a & 255); }
    @Override public double func_150286_g() { return (double) field_74756_a; }
    @Override public float func_150288_h() { return (float) field_74756_a; }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(field_74756_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(96);
        field_74756_a = input.readInt();
    }
}
