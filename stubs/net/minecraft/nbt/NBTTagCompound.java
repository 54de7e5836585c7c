// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Named tags. Getters return 0, false, "" or a new empty tag when the key is missing or holds
 * another type; numeric getters accept any numeric tag.
 */
public class NBTTagCompound extends NBTBase {
    private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");

    /**
     * Unlike the game's compound, this stub has no getters or setters for byte or int arrays or
     * UUIDs, and no key removal, key set, size or merge.
     */
    private final Map<String, NBTBase> field_74784_a = new HashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public void func_74782_a(String key, NBTBase value) {
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        field_74784_a.put(key, value);
    }

    public void func_74774_a(String key, byte value) { field_74784_a.put(key, new NBTTagByte(value)); }
    public void func_74777_a(String key, short value) { field_74784_a.put(key, new NBTTagShort(value)); }
    public void func_74768_a(String key, int value) { field_74784_a.put(key, new NBTTagInt(value)); }
    public void func_74772_a(String key, long value) { field_74784_a.put(key, new NBTTagLong(value)); }
    public void func_74776_a(String key, float value) { field_74784_a.put(key, new NBTTagFloat(value)); }
    public void func_74780_a(String key, double value) { field_74784_a.put(key, new NBTTagDouble(value)); }
    public void func_74778_a(String key, String value) { field_74784_a.put(key, new NBTTagString(value)); }
    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

    @Nullable
    public NBTBase func_74781_a(String key) {
        return field_74784_a.get(key);
    }

    public byte func_150299_b(String key) {
        NBTBase b = field_74784_a.get(key);
        return b == null ? 0 : b.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return field_74784_a.containsKey(key);
    }

    /** Type 99 stands for any numeric tag. */
    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        if (id == type) return true;
        return type == 99 && id >= 1 && id <= 6;
    }

    private NBTPrimitive number(String key) {
        return func_150297_b(key, 99) ? (NBTPrimitive) field_74784_a.get(key) : null;
    }

    public byte func_74771_c(String key) { NBTPrimitive p = number(key); return p == null ? 0 : p.func_150290_f(); }
    public short func_74765_d(String key) { NBTPrimitive p = number(key); return p == null ? 0 : p.func_150289_e(); }
    public int func_74762_e(String key) { NBTPrimitive p = number(key); return p == null ? 0 : p.func_150287_d(); }
    public long func_74763_f(String key) { NBTPrimitive p = number(key); return p == null ? 0L : p.func_150291_c(); }
    public float func_74760_g(String key) { NBTPrimitive p = number(key); return p == null ? 0.0F : p.func_150288_h(); }
    public double func_74769_h(String key) { NBTPrimitive p = number(key); return p == null ? 0.0D : p.func_150286_g(); }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? field_74784_a.get(key).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) field_74784_a.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        if (func_150299_b(key) == 9) {
            NBTTagList list = (NBTTagList) field_74784_a.get(key);
            if (!list.func_82582_d() && list.func_150303_d() != type) return new NBTTagList();
            return list;
        }
        return new NBTTagList();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public boolean func_82582_d() {
        return field_74784_a.isEmpty();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : field_74784_a.entrySet()) {
            copy.func_74782_a(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : field_74784_a.entrySet()) {
            if (sb.length() != 1) sb.append(',');
            String key = e.getKey();
            sb.append(SIMPLE_KEY.matcher(key).matches() ? key : NBTTagString.func_193588_a(key)).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && field_74784_a.equals(((NBTTagCompound) o).field_74784_a);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ field_74784_a.hashCode();
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        for (Map.Entry<String, NBTBase> e : field_74784_a.entrySet()) {
            output.writeByte(e.getValue().func_74732_a());
            if (e.getValue().func_74732_a() != 0) {
                output.writeUTF(e.getKey());
                e.getValue().func_74734_a(output);
            }
        }
        output.writeByte(0);
    }

    /**
     * An IOException while reading an entry's payload propagates here unchanged, whereas the game
     * wraps it in a crash report that names the key and type.
     */
    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(384);
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        field_74784_a.clear();
        byte type;
        while ((type = input.readByte()) != 0) {
            String key = input.readUTF();
            sizeTracker.func_152450_a(224 + 16 * key.length());
            NBTBase b = NBTBase.func_150284_a(type);
            b.func_152446_a(input, depth + 1, sizeTracker);
            if (field_74784_a.put(key, b) != null) sizeTracker.func_152450_a(288);
        }
    }
}
