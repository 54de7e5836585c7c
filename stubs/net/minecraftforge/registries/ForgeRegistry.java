// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Name -> object registry with integer ids handed out in registration order. Missing names look
 * up the default key (air for blocks and items), as Forge does.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final ResourceLocation defaultKey;
    private final Consumer<V> onAdd;
    private final Map<ResourceLocation, V> names = new LinkedHashMap<ResourceLocation, V>();
    private final List<V> ids = new ArrayList<V>();

    public ForgeRegistry(Class<V> superType, @Nullable ResourceLocation defaultKey, @Nullable Consumer<V> onAdd) {
        this.superType = superType;
        this.defaultKey = defaultKey;
        this.onAdd = onAdd;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        if (value == null) throw new NullPointerException("Can't add null-object to the registry.");
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value + ".");
        V old = names.get(key);
        if (old == value) {
            return; // Forge warns and ignores a repeat of the same object under the same name
        }
        if (old != null) {
            throw new IllegalArgumentException(String.format("The name %s has been registered twice, for %s and %s.", key, old, value));
        }
        ResourceLocation oldName = getKeyOrNull(value);
        if (oldName != null) {
            throw new IllegalArgumentException(String.format("The object %s has been registered twice, using the names %s and %s.", value, oldName, key));
        }
        names.put(key, value);
        ids.add(value);
        if (onAdd != null) onAdd.accept(value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V v : values) register(v);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return names.containsKey(key);
    }

    @Override
    @Nullable
    public V getValue(ResourceLocation key) {
        V v = names.get(key);
        return v != null || defaultKey == null ? v : names.get(defaultKey);
    }

    @Nullable
    public ResourceLocation getKey(V value) {
        ResourceLocation k = getKeyOrNull(value);
        return k == null ? defaultKey : k;
    }

    @Nullable
    private ResourceLocation getKeyOrNull(V value) {
        for (Entry<ResourceLocation, V> e : names.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        return null;
    }

    /** Id given at registration, or -1 for an object not in this registry. */
    public int getID(V value) {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == value) return i;
        }
        return -1;
    }

    @Nullable
    public V getValue(int id) {
        return id >= 0 && id < ids.size() ? ids.get(id) : null;
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(names.keySet());
    }

    @Override
    public Iterator<V> iterator() {
        return new ArrayList<V>(ids).iterator();
    }
}
