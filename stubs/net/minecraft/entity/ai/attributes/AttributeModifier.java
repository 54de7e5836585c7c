// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Operation 0 adds the amount, 1 adds amount times the summed base, 2 multiplies by (1 + amount). */
public class AttributeModifier {
    private final double field_111174_a;
    private final int field_111172_b;
    private final String field_111173_c;
    private final UUID field_111170_d;

    public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
        this.field_111170_d = idIn;
        this.field_111173_c = nameIn;
        this.field_111174_a = amountIn;
        this.field_111172_b = operationIn;
        if (operationIn < 0 || operationIn > 2) {
            throw new IllegalArgumentException("Invalid operation " + operationIn);
        }
    }

    public UUID func_111167_a() { return field_111170_d; }
    public int func_111169_c() { return field_111172_b; }
    public double func_111164_d() { return field_111174_a; }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof AttributeModifier && field_111170_d.equals(((AttributeModifier) o).field_111170_d));
    }

    @Override
    public int hashCode() { return field_111170_d.hashCode(); }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + field_111174_a + ", operation=" + field_111172_b + ", name='" + field_111173_c + "', id=" + field_111170_d + "}";
    }
}
