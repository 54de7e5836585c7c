// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * register(SomeClass.class) subscribes the class's public static @SubscribeEvent methods (an
 * interface's own static methods included); register(object) subscribes the public instance methods
 * annotated in the object's class or any of its supertypes. post() calls every listener whose parameter type the event is an instance of (and
 * whose type argument matches, for generic events) by priority, then registration order.
 */
public class EventBus {
    private final Map<Object, List<Listener>> listeners = new IdentityHashMap<Object, List<Listener>>();
    private final List<Listener> all = new ArrayList<Listener>();
    private final List<Class<?>> registeredClasses = new ArrayList<Class<?>>();
    private int order = 0;

    /**
     * Forge's bus also has unregister; this stub has none, so a registered target stays subscribed
     * for the bus's lifetime.
     */
    public synchronized void register(Object target) {
        if (listeners.containsKey(target)) return;
        List<Listener> found = new ArrayList<Listener>();
        if (target instanceof Class) {
            Class<?> cls = (Class<?>) target;
            for (Method m : cls.getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) && m.isAnnotationPresent(SubscribeEvent.class)) {
                    found.add(listener(null, m, m.getAnnotation(SubscribeEvent.class)));
                }
            }
            registeredClasses.add(cls);
        } else {
            Set<Class<?>> supers = supertypes(target.getClass());
            for (Method m : target.getClass().getMethods()) {
                if (Modifier.isStatic(m.getModifiers())) continue;
                for (Class<?> c : supers) {
                    Method real;
                    try {
                        real = c.getDeclaredMethod(m.getName(), m.getParameterTypes());
                    } catch (NoSuchMethodException e) {
                        continue;
                    }
                    if (real.isAnnotationPresent(SubscribeEvent.class)) {
                        found.add(listener(target, m, real.getAnnotation(SubscribeEvent.class)));
                        break;
                    }
                }
            }
            registeredClasses.add(target.getClass());
        }
        listeners.put(target, found);
        all.addAll(found);
    }

    /** Classes seen by register(), for the capability manager to look for @CapabilityInject fields. */
    public synchronized List<Class<?>> getRegisteredClasses() {
        return new ArrayList<Class<?>>(registeredClasses);
    }

    /** Returns true when the event is cancelable and ended up canceled. */
    public boolean post(Event event) {
        List<Listener> matching = new ArrayList<Listener>();
        synchronized (this) {
            for (Listener l : all) {
                if (l.accepts(event)) matching.add(l);
            }
        }
        Collections.sort(matching, Comparator.comparing((Listener l) -> l.priority).thenComparingInt(l -> l.order));
        for (Listener l : matching) {
            if (event.isCancelable() && event.isCanceled() && !l.receiveCanceled) continue;
            // Called before every listener here, so the phase is set again within one priority;
            // Forge sets it once for each priority level that has listeners.
            event.setPhase(l.priority);
            l.invoke(event);
        }
        return event.isCancelable() && event.isCanceled();
    }

    private Listener listener(Object target, Method m, SubscribeEvent info) {
        Class<?>[] params = m.getParameterTypes();
        if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
            throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + params.length
                    + " arguments.  Event handler methods must require a single argument of type Event.");
        }
        Class<?> genericFilter = null;
        if (IGenericEvent.class.isAssignableFrom(params[0])) {
            Type t = m.getGenericParameterTypes()[0];
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class) genericFilter = (Class<?>) arg;
            }
        }
        m.setAccessible(true);
        return new Listener(target, m, params[0], genericFilter, info.priority(), info.receiveCanceled(), order++);
    }

    private static Set<Class<?>> supertypes(Class<?> cls) {
        Set<Class<?>> out = new LinkedHashSet<Class<?>>();
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            out.add(c);
            addInterfaces(c, out);
        }
        return out;
    }

    private static void addInterfaces(Class<?> c, Set<Class<?>> out) {
        for (Class<?> i : c.getInterfaces()) {
            if (out.add(i)) addInterfaces(i, out);
        }
    }

    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final Class<?> genericFilter;
        final EventPriority priority;
        final boolean receiveCanceled;
        final int order;

        Listener(Object target, Method method, Class<?> eventType, Class<?> genericFilter, EventPriority priority, boolean receiveCanceled, int order) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.genericFilter = genericFilter;
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.order = order;
        }

        boolean accepts(Event event) {
            if (!eventType.isInstance(event)) return false;
            if (genericFilter != null && event instanceof IGenericEvent) {
                return genericFilter == ((IGenericEvent<?>) event).getGenericType();
            }
            return true;
        }

        void invoke(Event event) {
            try {
                method.invoke(Modifier.isStatic(method.getModifiers()) ? null : target, event);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                // The handler's own exception is rethrown without logging; Forge's bus first hands
                // it to its exception handler, which logs the event and its listeners, and then
                // rethrows it.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            }
        }
    }
}
