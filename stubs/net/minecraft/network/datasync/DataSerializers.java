// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<Byte> field_187191_a = new Plain<Byte>();
    public static final DataSerializer<Integer> field_187192_b = new Plain<Integer>();
    public static final DataSerializer<String> field_187194_d = new Plain<String>();

    /** Values of these types are immutable, so a copy is the value itself. */
    private static final class Plain<T> implements DataSerializer<T> {
        @Override public DataParameter<T> func_187161_a(int id) { return new DataParameter<T>(id, this); }
    }
}
