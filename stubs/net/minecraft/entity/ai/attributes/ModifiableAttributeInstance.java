// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute field_111136_b;
    private final Map<UUID, AttributeModifier> field_111135_e = new LinkedHashMap<UUID, AttributeModifier>();
    private double field_111132_f;

    public ModifiableAttributeInstance(IAttribute genericAttributeIn) {
        this.field_111136_b = genericAttributeIn;
        this.field_111132_f = genericAttributeIn.func_111110_b();
    }
    @Override public void func_111128_a(double baseValue) { this.field_111132_f = baseValue; }

    public Collection<AttributeModifier> func_111130_a(int operation) {
        List<AttributeModifier> list = new ArrayList<AttributeModifier>();
        for (AttributeModifier m : field_111135_e.values()) {
            if (m.func_111169_c() == operation) {
                list.add(m);
            }
        }
        return list;
    }

    @Override
    public void func_111121_a(AttributeModifier modifier) {
        if (field_111135_e.containsKey(modifier.func_111167_a())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        field_111135_e.put(modifier.func_111167_a(), modifier);
    }

    @Override public void func_111124_b(AttributeModifier modifier) { field_111135_e.remove(modifier.func_111167_a()); }

    /**
     * Unlike the game, modifiers on parent attributes are not added in, and the value is
     * recomputed on each call instead of being cached.
     */
    @Override
    public double func_111126_e() {
        double base = field_111132_f;
        for (AttributeModifier m : func_111130_a(0)) {
            base += m.func_111164_d();
        }
        double total = base;
        for (AttributeModifier m : func_111130_a(1)) {
            total += base * m.func_111164_d();
        }
        for (AttributeModifier m : func_111130_a(2)) {
            total *= 1.0D + m.func_111164_d();
        }
        return field_111136_b.func_111109_a(total);
    }
}
