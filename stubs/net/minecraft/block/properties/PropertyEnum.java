// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    /**
     * With no equals override, properties compare by identity here, unlike vanilla, where equal
     * name, class and values make them equal.
     */
    private final String name;
    private final Class<T> valueClass;
    private final List<T> allowedValues;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        this.name = name;
        this.valueClass = valueClass;
        this.allowedValues = Collections.unmodifiableList(new ArrayList<T>(allowedValues));
    }

    public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }
    @Override public Collection<T> func_177700_c() { return allowedValues; }
    @Override public Class<T> func_177699_b() { return valueClass; }

    @Override
    public String toString() { return "PropertyEnum(" + name + ")"; }
}
