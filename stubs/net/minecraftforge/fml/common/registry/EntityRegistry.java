// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Mod entities by registry name and by class, with their network id and tracking settings. */
public class EntityRegistry {
    public static final class EntityRegistration {
        public final ResourceLocation registryName;
        public final Class<? extends Entity> entityClass;
        public final String entityName;
        public final int modId;
        /**
         * Kept as the object passed in, whereas Forge resolves the mod argument to its
         * ModContainer.
         */
        public final Object mod;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
                           int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.registryName = registryName;
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.modId = id;
            this.mod = mod;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }
    }

    private static final EntityRegistry INSTANCE = new EntityRegistry();
    private final Map<ResourceLocation, EntityRegistration> byName = new LinkedHashMap<ResourceLocation, EntityRegistration>();
    private final Map<Class<? extends Entity>, EntityRegistration> byClass = new LinkedHashMap<Class<? extends Entity>, EntityRegistration>();

    public static EntityRegistry instance() { return INSTANCE; }

    /**
     * Unlike Forge, which also registers an EntityEntry in ForgeRegistries.ENTITIES, this stub
     * records the entity only in its own name and class maps.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
                                         int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (INSTANCE.byName.containsKey(registryName)) {
            throw new IllegalStateException("Entity " + registryName + " is already registered");
        }
        EntityRegistration er = new EntityRegistration(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
        INSTANCE.byName.put(registryName, er);
        INSTANCE.byClass.put(entityClass, er);
    }

    public Map<ResourceLocation, EntityRegistration> getRegistrations() { return Collections.unmodifiableMap(byName); }
}
