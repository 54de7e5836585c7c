// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/** Name and integer id lookups in both directions; iterates in id order. */
public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> field_82596_a = new HashMap<K, V>();
    protected final Map<V, K> field_148758_b = new HashMap<V, K>();
    protected final List<V> byId = new ArrayList<V>();

    @Nullable
    public V func_82594_a(@Nullable K name) {
        return field_82596_a.get(name);
    }

    @Nullable
    public K func_177774_c(V value) {
        return field_148758_b.get(value);
    }

    public int func_148757_b(@Nullable V value) {
        return byId.indexOf(value);
    }

    @Nullable
    public V func_148754_a(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    @Override
    public Iterator<V> iterator() {
        List<V> present = new ArrayList<V>();
        for (V v : byId) {
            if (v != null) present.add(v);
        }
        return present.iterator();
    }
}
