// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
    private byte[] field_74754_a;

    NBTTagByteArray() {
    }

    public NBTTagByteArray(byte[] data) {
        this.field_74754_a = data;
    }

    @Override
    public byte func_74732_a() {
        return 7;
    }

    @Override
    public NBTTagByteArray func_74737_b() {
        return new NBTTagByteArray(field_74754_a.clone());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[B;");
        for (int i = 0; i < field_74754_a.length; ++i) {
            if (i != 0) sb.append(',');
            sb.append(field_74754_a[i]).append('B');
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Arrays.equals(field_74754_a, ((NBTTagByteArray) o).field_74754_a);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(field_74754_a);
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(field_74754_a.length);
        output.write(field_74754_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(192);
        int n = input.readInt();
        sizeTracker.func_152450_a(8 * n);
        field_74754_a = new byte[n];
        input.readFully(field_74754_a);
    }
}
