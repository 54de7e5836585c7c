// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.registries;

import java.util.Locale;

import javax.annotation.Nullable;

import com.google.common.reflect.TypeToken;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {

    @Nullable
    ResourceLocation getRegistryName();

    @SuppressWarnings({"serial", "unchecked"})
    public static class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        /**
         * Mod id of the mod being loaded, used as the domain of names given without one (Forge
         * takes it from the active mod container). Null means the game itself: "minecraft". The
         * host sets it while it loads a mod.
         */
        public static volatile String activeModId = null;

        private final TypeToken<T> token = new TypeToken<T>(getClass()) {};
        private ResourceLocation registryName = null;

        public final T setRegistryName(String name) {
            if (getRegistryName() != null) {
                throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
            }
            int index = name.lastIndexOf(':');
            String oldPrefix = index == -1 ? "" : name.substring(0, index).toLowerCase(Locale.ROOT);
            name = index == -1 ? name : name.substring(index + 1);
            String prefix = activeModId == null ? "minecraft" : activeModId.toLowerCase(Locale.ROOT);
            if (!oldPrefix.equals(prefix) && oldPrefix.length() > 0) {
                prefix = oldPrefix;
            }
            this.registryName = new ResourceLocation(prefix, name);
            return (T) this;
        }

        public final T setRegistryName(ResourceLocation name) {
            return setRegistryName(name.toString());
        }

        @Override
        @Nullable
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
