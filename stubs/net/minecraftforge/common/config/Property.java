// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.common.config;

/** One config value, kept as text with its type letter (I, B, D, S) as in Forge's file format. */
public class Property {
    /**
     * Only four type letters exist here, so any other letter read from a file, such as Forge's C
     * for colour or M for mod id, falls back to STRING through tryParse.
     */
    public enum Type {
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        private final char id;

        Type(char id) { this.id = id; }

        public char getID() { return id; }

        public static Type tryParse(char id) {
            for (Type t : values()) if (t.id == id) return t;
            return STRING;
        }
    }

    private final String name;
    private String value;
    private String defaultValue;
    private String comment = "";
    private Type type;
    private boolean changed;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.defaultValue = value;
        this.type = type;
    }

    public String getName() { return name; }

    public Type getType() { return type; }

    public String getComment() { return comment; }

    public void setComment(String comment) { this.comment = comment == null ? "" : comment; }

    public void setDefaultValue(String defaultValue) { this.defaultValue = defaultValue; }

    public boolean hasChanged() { return changed; }

    void resetChangedState() { changed = false; }

    public String getString() { return value; }

    public int getInt() { return getInt(parseIntOr(defaultValue, 0)); }

    public int getInt(int fallback) { return parseIntOr(value, fallback); }

    public boolean isIntValue() {
        try { Integer.parseInt(value); return true; } catch (NumberFormatException e) { return false; }
    }

    public boolean getBoolean() { return getBoolean(Boolean.parseBoolean(defaultValue)); }

    public boolean getBoolean(boolean fallback) { return isBooleanValue() ? Boolean.parseBoolean(value) : fallback; }

    public boolean isBooleanValue() { return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value); }

    public Property setValue(String v) {
        if (!v.equals(value)) changed = true;
        value = v;
        return this;
    }

    public Property setValue(int v) { return setValue(Integer.toString(v)); }

    public Property setValue(boolean v) { return setValue(Boolean.toString(v)); }

    void setType(Type type) { this.type = type; }

    private static int parseIntOr(String s, int fallback) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return fallback; }
    }
}
