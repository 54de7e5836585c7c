// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

public abstract class AbstractAttributeMap {
    protected final Map<String, IAttributeInstance> field_111154_a = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) { return field_111154_a.get(attribute.func_111108_a()); }
    public IAttributeInstance func_111152_a(String attributeName) { return field_111154_a.get(attributeName); }

    /**
     * Keys instances by name only, unlike the game, whose map also records each attribute's parent
     * chain on registration.
     */
    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (field_111154_a.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance inst = new ModifiableAttributeInstance(attribute);
        field_111154_a.put(attribute.func_111108_a(), inst);
        return inst;
    }

    public void func_111148_a(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance inst = func_111152_a(e.getKey());
            if (inst != null) {
                inst.func_111124_b(e.getValue());
            }
        }
    }

    public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance inst = func_111152_a(e.getKey());
            if (inst != null) {
                inst.func_111124_b(e.getValue());
                inst.func_111121_a(e.getValue());
            }
        }
    }
}
