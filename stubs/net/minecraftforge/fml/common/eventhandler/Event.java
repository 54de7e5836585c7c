// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Event {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface HasResult {
    }

    public enum Result {
        DENY,
        DEFAULT,
        ALLOW
    }

    private boolean isCanceled = false;
    private Result result = Result.DEFAULT;
    private EventPriority phase = null;

    public Event() {
    }

    /** True when this event's class or a superclass carries @Cancelable. */
    public boolean isCancelable() {
        return annotated(getClass(), Cancelable.class);
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new IllegalArgumentException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
        }
        isCanceled = cancel;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result value) {
        result = value;
    }

    /**
     * This stub only stores the phase, with no order check and no getPhase, unlike Forge's Event.
     */
    public void setPhase(EventPriority value) {
        phase = value;
    }

    private static boolean annotated(Class<?> cls, Class<? extends java.lang.annotation.Annotation> ann) {
        for (Class<?> c = cls; c != null && c != Event.class; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(ann)) return true;
        }
        return false;
    }
}
