// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

/** An event that listeners can also select by a type argument, e.g. Register<IRecipe>. */
public class GenericEvent<T> extends Event implements IGenericEvent<T> {
    private Class<T> type;

    protected GenericEvent(Class<T> type) {
        this.type = type;
    }

    @Override
    public Type getGenericType() {
        return type;
    }
}
