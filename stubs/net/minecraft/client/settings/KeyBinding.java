// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A named key with its code and category. The keyboard drives it through the static calls the game makes:
 * func_74510_a(keyCode, pressed) sets the held state of every binding on that code, func_74507_a(keyCode)
 * counts one press on them; func_151468_f consumes one counted press, func_151470_d tells if it is held.
 */
public class KeyBinding {
    private static final Map<String, KeyBinding> field_74516_a = new HashMap<String, KeyBinding>();
    private static final Map<Integer, List<KeyBinding>> field_74514_b = new HashMap<Integer, List<KeyBinding>>();
    private static final Set<String> field_151473_c = new LinkedHashSet<String>();

    private final String field_74515_c;
    private final int field_151472_e;
    private final String field_151471_f;
    private int field_74512_d;
    private boolean field_74513_e;
    private int field_151474_i;

    public KeyBinding(String description, int keyCode, String category) {
        this.field_74515_c = description;
        this.field_74512_d = keyCode;
        this.field_151472_e = keyCode;
        this.field_151471_f = category;
        field_74516_a.put(description, this);
        bind(this);
        field_151473_c.add(category);
    }

    private static void bind(KeyBinding k) {
        List<KeyBinding> list = field_74514_b.get(k.field_74512_d);
        if (list == null) {
            list = new ArrayList<KeyBinding>();
            field_74514_b.put(k.field_74512_d, list);
        }
        if (!list.contains(k)) list.add(k);
    }

    /** onTick: one press of the key, counted on each binding on it. */
    public static void func_74507_a(int keyCode) {
        if (keyCode == 0) return;
        List<KeyBinding> list = field_74514_b.get(keyCode);
        if (list != null) for (KeyBinding k : list) ++k.field_151474_i;
    }

    /** setKeyBindState: the key goes down or up. */
    public static void func_74510_a(int keyCode, boolean pressed) {
        if (keyCode == 0) return;
        List<KeyBinding> list = field_74514_b.get(keyCode);
        if (list != null) for (KeyBinding k : list) k.field_74513_e = pressed;
    }

    /** isKeyDown: held now. */
    public boolean func_151470_d() { return field_74513_e; }

    /** isPressed: true once per counted press. */
    public boolean func_151468_f() {
        if (field_151474_i == 0) return false;
        --field_151474_i;
        return true;
    }

    public String func_151464_g() { return field_74515_c; }

    public int func_151463_i() { return field_74512_d; }
}
