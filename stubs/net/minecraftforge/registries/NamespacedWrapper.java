// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.registries;

import java.util.Iterator;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/** The game's registry view (e.g. Item.field_150901_e) backed by a Forge registry. */
public class NamespacedWrapper<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> {
    private final ForgeRegistry<V> delegate;

    public NamespacedWrapper(ForgeRegistry<V> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public V func_82594_a(@Nullable ResourceLocation name) {
        return name == null ? null : delegate.getValue(name);
    }

    @Override
    @Nullable
    public ResourceLocation func_177774_c(V value) {
        return delegate.getKey(value);
    }

    @Override
    public int func_148757_b(@Nullable V value) {
        return value == null ? -1 : delegate.getID(value);
    }

    @Override
    @Nullable
    public V func_148754_a(int id) {
        return delegate.getValue(id);
    }

    @Override
    public Iterator<V> iterator() {
        return delegate.iterator();
    }
}
