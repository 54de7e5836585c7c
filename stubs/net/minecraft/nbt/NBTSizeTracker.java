// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.nbt;

/** Counts the bits read and fails past the allowed maximum. */
public class NBTSizeTracker {
    public static final NBTSizeTracker field_152451_a = new NBTSizeTracker(0L) {
        @Override
        public void func_152450_a(long bits) {
        }
    };

    private final long field_152452_b;
    private long field_152453_c;

    public NBTSizeTracker(long max) {
        this.field_152452_b = max;
    }

    public void func_152450_a(long bits) {
        field_152453_c += bits / 8L;
        if (field_152453_c > field_152452_b) {
            throw new RuntimeException("Tried to read NBT tag that was too big; tried to allocate: " + field_152453_c + "bytes where max allowed: " + field_152452_b);
        }
    }
}
