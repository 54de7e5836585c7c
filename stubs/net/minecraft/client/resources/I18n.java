// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.resources;

/** The client's translations: the same language table as the common translator. */
public class I18n {
    /** format: the translation of the key, formatted with the parameters (the key itself if unknown). */
    public static String func_135052_a(String translateKey, Object... parameters) {
        return net.minecraft.util.text.translation.I18n.func_74837_a(translateKey, parameters);
    }

    /** hasKey */
    public static boolean func_188566_a(String key) {
        return net.minecraft.util.text.translation.I18n.func_94522_b(key);
    }
}
