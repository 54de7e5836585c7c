// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of tags that all share one type, fixed by the first tag added. */
public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> field_74747_a = new ArrayList<NBTBase>();
    private byte field_74746_b = 0;

    @Override
    public byte func_74732_a() {
        return 9;
    }

    public void func_74742_a(NBTBase tag) {
        // A tag of type 0, or of a type other than the list's, is dropped silently here; Minecraft
        // drops it as well but logs a warning.
        if (tag.func_74732_a() == 0) return;
        if (field_74746_b == 0) {
            field_74746_b = tag.func_74732_a();
        } else if (field_74746_b != tag.func_74732_a()) {
            return;
        }
        field_74747_a.add(tag);
    }

    public boolean func_82582_d() {
        return field_74747_a.isEmpty();
    }

    public NBTTagCompound func_150305_b(int i) {
        if (i >= 0 && i < field_74747_a.size() && field_74747_a.get(i).func_74732_a() == 10) {
            return (NBTTagCompound) field_74747_a.get(i);
        }
        return new NBTTagCompound();
    }

    public int func_74745_c() {
        return field_74747_a.size();
    }

    public int func_150303_d() {
        return field_74746_b;
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.field_74746_b = field_74746_b;
        for (NBTBase b : field_74747_a) {
            copy.field_74747_a.add(b.func_74737_b());
        }
        return copy;
    }

    @Override
    public Iterator<NBTBase> iterator() {
        return field_74747_a.iterator();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < field_74747_a.size(); ++i) {
            if (i != 0) sb.append(',');
            sb.append(field_74747_a.get(i));
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        NBTTagList l = (NBTTagList) o;
        return field_74746_b == l.field_74746_b && field_74747_a.equals(l.field_74747_a);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ field_74747_a.hashCode();
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        field_74746_b = field_74747_a.isEmpty() ? 0 : field_74747_a.get(0).func_74732_a();
        output.writeByte(field_74746_b);
        output.writeInt(field_74747_a.size());
        for (NBTBase b : field_74747_a) b.func_74734_a(output);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        sizeTracker.func_152450_a(296);
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        field_74746_b = input.readByte();
        int n = input.readInt();
        if (field_74746_b == 0 && n > 0) throw new RuntimeException("Missing type on ListTag");
        sizeTracker.func_152450_a(32L * n);
        field_74747_a = new java.util.ArrayList<NBTBase>(n);
        for (int i = 0; i < n; i++) {
            NBTBase b = NBTBase.func_150284_a(field_74746_b);
            b.func_152446_a(input, depth + 1, sizeTracker);
            field_74747_a.add(b);
        }
    }
}
