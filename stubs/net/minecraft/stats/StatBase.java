// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;

    public StatBase(String statIdIn) {
        this.field_75975_e = statIdIn;
    }

    @Override
    public String toString() { return "Stat{id=" + field_75975_e + "}"; }
}
