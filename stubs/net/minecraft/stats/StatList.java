// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class StatList {
    private static final Map<Item, StatBase> USE_STATS = new HashMap<Item, StatBase>();

    /** The "used" statistic of an item, made on first request. */
    public static synchronized StatBase func_188057_b(Item itemIn) {
        if (itemIn == null) {
            return null;
        }
        StatBase stat = USE_STATS.get(itemIn);
        if (stat == null) {
            stat = new StatBase("stat.useItem." + itemIn.getRegistryName());
            USE_STATS.put(itemIn, stat);
        }
        return stat;
    }
}
