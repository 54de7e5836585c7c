// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum EnumDyeColor implements IStringSerializable {
    WHITE(0, 15, "white"),
    ORANGE(1, 14, "orange"),
    MAGENTA(2, 13, "magenta"),
    LIGHT_BLUE(3, 12, "light_blue"),
    YELLOW(4, 11, "yellow"),
    LIME(5, 10, "lime"),
    PINK(6, 9, "pink"),
    GRAY(7, 8, "gray"),
    SILVER(8, 7, "silver"),
    CYAN(9, 6, "cyan"),
    PURPLE(10, 5, "purple"),
    BLUE(11, 4, "blue"),
    BROWN(12, 3, "brown"),
    GREEN(13, 2, "green"),
    RED(14, 1, "red"),
    BLACK(15, 0, "black");

    private final int meta;
    private final int dyeDamage;
    private final String name;

    private EnumDyeColor(int meta, int dyeDamage, String name) {
        this.meta = meta;
        this.dyeDamage = dyeDamage;
        this.name = name;
    }

    /**
     * The game returns the translation key here (lightBlue for LIGHT_BLUE); this stub returns the
     * name, light_blue.
     */
    @Override
    public String toString() {
        return name;
    }
}
