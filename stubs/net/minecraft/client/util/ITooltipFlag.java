// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.util;

/** Whether tooltips show advanced details (F3+H). */
public interface ITooltipFlag {

    enum TooltipFlags implements ITooltipFlag {
        NORMAL(false), ADVANCED(true);

        private final boolean field_194131_c;

        TooltipFlags(boolean advanced) { this.field_194131_c = advanced; }
    }
}
