// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();

    @Override
    public ITextComponent func_150257_a(ITextComponent component) {
        field_150264_a.add(component);
        return this;
    }

    @Override
    public ITextComponent func_150258_a(String text) {
        return func_150257_a(new TextComponentString(text));
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return field_150264_a;
    }

    @Override
    public final String func_150260_c() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent c : field_150264_a) {
            sb.append(c.func_150260_c());
        }
        return sb.toString();
    }

    /** Each non-empty piece followed by a reset code, as the game formats unstyled text. */
    @Override
    public final String func_150254_d() {
        StringBuilder sb = new StringBuilder();
        String own = func_150261_e();
        if (!own.isEmpty()) {
            sb.append(own).append(TextFormatting.RESET);
        }
        for (ITextComponent c : field_150264_a) {
            sb.append(c.func_150254_d());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextComponentBase)) return false;
        return field_150264_a.equals(((TextComponentBase) o).field_150264_a);
    }

    @Override
    public int hashCode() {
        return field_150264_a.hashCode();
    }
}
