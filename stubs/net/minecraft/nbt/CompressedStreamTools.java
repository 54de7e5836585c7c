// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

/** The game's binary NBT format: type byte, name, payload; optionally gzipped. */
public class CompressedStreamTools {

    public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException {
        return func_152456_a(in, NBTSizeTracker.field_152451_a);
    }

    public static NBTTagCompound func_152456_a(DataInput in, NBTSizeTracker tracker) throws IOException {
        NBTBase base = func_152455_a(in, 0, tracker);
        if (base instanceof NBTTagCompound) {
            return (NBTTagCompound) base;
        }
        throw new IOException("Root tag must be a named compound tag");
    }

    public static void func_74800_a(NBTTagCompound compound, DataOutput out) throws IOException {
        func_150663_a(compound, out);
    }

    private static void func_150663_a(NBTBase tag, DataOutput out) throws IOException {
        out.writeByte(tag.func_74732_a());
        if (tag.func_74732_a() != 0) {
            out.writeUTF("");
            tag.func_74734_a(out);
        }
    }

    /**
     * Unlike the game, this charges the tracker nothing for the root's type byte or name, and an
     * IOException from the payload propagates unwrapped, not in a crash report.
     */
    private static NBTBase func_152455_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException {
        byte id = in.readByte();
        if (id == 0) {
            return new NBTTagEnd();
        }
        in.readUTF();
        NBTBase tag = NBTBase.func_150284_a(id);
        tag.func_152446_a(in, depth, tracker);
        return tag;
    }
}
