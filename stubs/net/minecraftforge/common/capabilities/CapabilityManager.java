// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import net.minecraftforge.common.MinecraftForge;

/**
 * Registers capabilities and fills static fields (or calls static methods) annotated
 * @CapabilityInject(Type.class) once Type is registered. Forge finds those fields by scanning the
 * mod jars; here the classes looked at are: every class on the stack of the register() call (so
 * the class holding the field and calling register() is covered), every class registered to
 * MinecraftForge.EVENT_BUS, and every class passed to injectInto().
 */
public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<String, Capability<?>>();
    private final Set<Class<?>> knownClasses = new LinkedHashSet<Class<?>>();

    public synchronized <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        if (storage == null) throw new IllegalArgumentException("Attempted to register a capability with invalid storage");
        if (factory == null) throw new IllegalArgumentException("Attempted to register a capability with no default implementation factory");
        String realName = type.getName().intern();
        if (providers.containsKey(realName)) {
            throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + realName);
        }
        Capability<T> cap = new Capability<T>(realName, storage, factory);
        providers.put(realName, cap);

        Set<Class<?>> scan = new LinkedHashSet<Class<?>>(knownClasses);
        scan.addAll(callers());
        scan.addAll(MinecraftForge.EVENT_BUS.getRegisteredClasses());
        for (Class<?> c : scan) {
            inject(c, realName, cap);
        }
    }

    private static List<Class<?>> callers() {
        List<Class<?>> out = new ArrayList<Class<?>>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (StackTraceElement el : new Throwable().getStackTrace()) {
            String n = el.getClassName();
            if (n.startsWith("java.") || n.startsWith("sun.") || n.startsWith("jdk.") || n.equals(CapabilityManager.class.getName())) continue;
            Class<?> c = load(n, loader);
            if (c == null) c = load(n, CapabilityManager.class.getClassLoader());
            for (; c != null; c = c.getEnclosingClass()) {
                out.add(c);
            }
        }
        return out;
    }

    private static Class<?> load(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    private static void inject(Class<?> c, String capName, Capability<?> cap) {
        for (Field f : c.getDeclaredFields()) {
            CapabilityInject a = f.getAnnotation(CapabilityInject.class);
            if (a == null || !Modifier.isStatic(f.getModifiers()) || !a.value().getName().equals(capName)) continue;
            try {
                f.setAccessible(true);
                f.set(null, cap);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Unable to inject capability " + capName + " at " + c.getName() + "." + f.getName(), e);
            }
        }
        for (Method m : c.getDeclaredMethods()) {
            CapabilityInject a = m.getAnnotation(CapabilityInject.class);
            if (a == null || !Modifier.isStatic(m.getModifiers()) || !a.value().getName().equals(capName)) continue;
            if (m.getParameterCount() != 1 || m.getParameterTypes()[0] != Capability.class) continue;
            try {
                m.setAccessible(true);
                m.invoke(null, cap);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to inject capability " + capName + " at " + c.getName() + "." + m.getName(), e);
            }
        }
    }
}
