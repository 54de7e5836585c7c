// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
    private int[] field_74749_a;

    NBTTagIntArray() {
    }

    public NBTTagIntArray(int[] data) {
        this.field_74749_a = data;
    }

    @Override
    public byte func_74732_a() {
        return 11;
    }

    @Override
    public NBTTagIntArray func_74737_b() {
        return new NBTTagIntArray(field_74749_a.clone());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[I;");
        for (int i = 0; i < field_74749_a.length; ++i) {
            if (i != 0) sb.append(',');
            sb.append(field_74749_a[i]);
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && Arrays.equals(field_74749_a, ((NBTTagIntArray) o).field_74749_a);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(field_74749_a);
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(field_74749_a.length);
        for (int i : field_74749_a) output.writeInt(i);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(192);
        int n = input.readInt();
        sizeTracker.func_152450_a(32 * n);
        field_74749_a = new int[n];
        for (int i = 0; i < n; i++) field_74749_a[i] = input.readInt();
    }
}
