// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
    private final String field_150267_b;

    public TextComponentString(String msg) {
        this.field_150267_b = msg;
    }

    @Override
    public String func_150261_e() {
        return field_150267_b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextComponentString)) return false;
        return field_150267_b.equals(((TextComponentString) o).field_150267_b) && super.equals(o);
    }

    @Override
    public int hashCode() {
        return 31 * field_150267_b.hashCode() + super.hashCode();
    }

    /**
     * The game's toString also prints the style after the siblings; this one has none.
     */
    @Override
    public String toString() {
        return "TextComponent{text='" + field_150267_b + "', siblings=" + func_150253_a() + '}';
    }
}
