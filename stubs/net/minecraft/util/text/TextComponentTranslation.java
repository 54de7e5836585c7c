// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.text;

import java.util.Arrays;

import net.minecraft.util.text.translation.I18n;

/** A translation key with arguments, translated through I18n when its text is read. */
public class TextComponentTranslation extends TextComponentBase {
    private final String field_150276_d;
    private final Object[] field_150277_e;

    public TextComponentTranslation(String translationKey, Object... args) {
        this.field_150276_d = translationKey;
        this.field_150277_e = args;
    }



    @Override
    public String func_150261_e() {
        Object[] plain = new Object[field_150277_e.length];
        for (int i = 0; i < plain.length; i++) {
            Object a = field_150277_e[i];
            plain[i] = a instanceof ITextComponent ? ((ITextComponent) a).func_150260_c() : a;
        }
        return I18n.func_74837_a(field_150276_d, plain);
    }

    @Override
    public TextComponentTranslation func_150259_f() {
        TextComponentTranslation copy = new TextComponentTranslation(field_150276_d, field_150277_e.clone());
        for (ITextComponent c : func_150253_a()) {
            copy.func_150257_a(c.func_150259_f());
        }
        return copy;
    }

    @Override
    public String toString() {
        return "TranslatableComponent{key='" + field_150276_d + "', args=" + Arrays.toString(field_150277_e) + ", siblings=" + func_150253_a() + '}';
    }
}
