// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();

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

    /**
     * Compares siblings only; the game's class also compares style (absent here) and hashes it
     * too.
     */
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
