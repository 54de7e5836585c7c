// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int field_187157_a;
    private final DataSerializer<T> field_187158_b;

    public DataParameter(int idIn, DataSerializer<T> serializerIn) {
        this.field_187157_a = idIn;
        this.field_187158_b = serializerIn;
    }

    public int func_187155_a() { return field_187157_a; }

    @Override
    public String toString() { return "DataParameter{id=" + field_187157_a + "}"; }
}
