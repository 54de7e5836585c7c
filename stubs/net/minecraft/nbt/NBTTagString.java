// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String field_74751_a;

    public NBTTagString() {
        this("");
    }

    public NBTTagString(String data) {
        if (data == null) throw new IllegalArgumentException("Null string not allowed");
        this.field_74751_a = data;
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public NBTTagString func_74737_b() {
        return new NBTTagString(field_74751_a);
    }

    @Override
    public String func_150285_a_() {
        return field_74751_a;
    }

    @Override
    public String toString() {
        return func_193588_a(field_74751_a);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && field_74751_a.equals(((NBTTagString) o).field_74751_a);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ field_74751_a.hashCode();
    }

    /** Wraps in double quotes, escaping backslashes and double quotes. */
    public static String func_193588_a(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); ++i) {
            char c = s.charAt(i);
            if (c == '\\' || c == '"') sb.append('\\');
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeUTF(field_74751_a);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(288);
        field_74751_a = input.readUTF();
        sizeTracker.func_152450_a(16 * field_74751_a.length());
    }
}
