// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** An entity's synced values: keys are made per entity class, registered with a default, then read and written. */
public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID_MAP = new HashMap<Class<? extends Entity>, Integer>();

    private final Entity field_187235_c;
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();
    private boolean field_187237_e;

    public EntityDataManager(Entity entityIn) {
        this.field_187235_c = entityIn;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int id;
        if (NEXT_ID_MAP.containsKey(clazz)) {
            id = NEXT_ID_MAP.get(clazz) + 1;
        } else {
            int parentMax = -1;
            Class<?> c = clazz;
            while (c != Entity.class && c != null) {
                c = c.getSuperclass();
                if (NEXT_ID_MAP.containsKey(c)) {
                    parentMax = NEXT_ID_MAP.get(c);
                    break;
                }
            }
            id = parentMax + 1;
        }
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        NEXT_ID_MAP.put(clazz, id);
        return serializer.func_187161_a(id);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int i = key.func_187155_a();
        if (values.containsKey(i)) {
            throw new IllegalArgumentException("Duplicate id value for " + i + "!");
        }
        // Only duplicate ids are rejected here; Minecraft also rejects a key whose serializer is
        // not registered.
        values.put(i, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Data value id not registered: " + key.func_187155_a() + " in " + field_187235_c);
        }
        return (T) values.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!values.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Data value id not registered: " + key.func_187155_a() + " in " + field_187235_c);
        }
        Object old = values.get(key.func_187155_a());
        if (old == null ? value != null : !old.equals(value)) {
            values.put(key.func_187155_a(), value);
            // A change only sets this flag; Minecraft also marks the single entry dirty and calls
            // the entity's notifyDataManagerChange.
            field_187237_e = true;
        }
    }
}
