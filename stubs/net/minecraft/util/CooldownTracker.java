// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.math.MathHelper;

/** Per-item cooldowns of one player, counted in ticks of this tracker. */
public class CooldownTracker {
    private final Map<Item, CooldownTracker.Cooldown> field_185147_a = new HashMap<Item, CooldownTracker.Cooldown>();
    private int field_185148_b;

    public boolean func_185141_a(Item item) {
        return func_185143_a(item, 0.0F) > 0.0F;
    }

    /** Fraction of the cooldown still left, 1 just after it starts and 0 once over. */
    public float func_185143_a(Item item, float partialTicks) {
        CooldownTracker.Cooldown c = field_185147_a.get(item);
        if (c != null) {
            float total = (float) (c.expireTicks - c.createTicks);
            float left = (float) c.expireTicks - ((float) field_185148_b + partialTicks);
            return MathHelper.func_76131_a(left / total, 0.0F, 1.0F);
        }
        return 0.0F;
    }

    public void func_185144_a() {
        ++field_185148_b;
        Iterator<Map.Entry<Item, CooldownTracker.Cooldown>> it = field_185147_a.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Item, CooldownTracker.Cooldown> e = it.next();
            if (e.getValue().expireTicks <= field_185148_b) {
                it.remove();
                func_185146_c(e.getKey());
            }
        }
    }

    public void func_185145_a(Item item, int ticks) {
        field_185147_a.put(item, new CooldownTracker.Cooldown(field_185148_b, field_185148_b + ticks));
        func_185140_b(item, ticks);
    }

    protected void func_185140_b(Item item, int ticks) {
    }

    protected void func_185146_c(Item item) {
    }

    static class Cooldown {
        final int createTicks;
        final int expireTicks;

        Cooldown(int createTicks, int expireTicks) {
            this.createTicks = createTicks;
            this.expireTicks = expireTicks;
        }
    }
}
