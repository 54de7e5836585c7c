// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final IAttribute parent;
    private final String name;
    private final double defaultValue;
    private final double field_111120_a;
    private final double field_111118_b;

    /**
     * Unlike the game, nothing checks that min ≤ default ≤ max; the game throws
     * IllegalArgumentException then.
     */
    public RangedAttribute(IAttribute parentIn, String unlocalizedNameIn, double defaultValue, double minimumValueIn, double maximumValueIn) {
        this.parent = parentIn;
        this.name = unlocalizedNameIn;
        this.defaultValue = defaultValue;
        this.field_111120_a = minimumValueIn;
        this.field_111118_b = maximumValueIn;
    }

    @Override public String func_111108_a() { return name; }
    @Override public double func_111110_b() { return defaultValue; }

    @Override
    public double func_111109_a(double value) {
        return Math.max(field_111120_a, Math.min(field_111118_b, value));
    }
}
