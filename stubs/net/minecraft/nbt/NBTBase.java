// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {

    /** Writes the payload (no type byte, no name). */
    abstract void func_74734_a(DataOutput output) throws IOException;

    abstract void func_152446_a(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException;

    public abstract byte func_74732_a();

    /**
     * The game also makes a long-array tag for id 12 and returns null for an unknown id; this stub
     * throws IllegalArgumentException for 12 and every id outside 0 to 11.
     */
    protected static NBTBase func_150284_a(byte id) {
        switch (id) {
            case 0: return new NBTTagEnd();
            case 1: return new NBTTagByte();
            case 2: return new NBTTagShort();
            case 3: return new NBTTagInt();
            case 4: return new NBTTagLong();
            case 5: return new NBTTagFloat();
            case 6: return new NBTTagDouble();
            case 7: return new NBTTagByteArray();
            case 8: return new NBTTagString();
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            case 11: return new NBTTagIntArray();
            default: throw new IllegalArgumentException("Unknown NBT tag type " + id);
        }
    }

    public abstract NBTBase func_74737_b();

    @Override
    public abstract String toString();

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase && func_74732_a() == ((NBTBase) o).func_74732_a();
    }

    @Override
    public int hashCode() {
        return func_74732_a();
    }

    protected String func_150285_a_() {
        return toString();
    }
}
