// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.text;

public interface ITextComponent {

    /** This component's own text, without its siblings. */
    String func_150261_e();

    /** This component's text followed by its siblings' text. */
    String func_150260_c();
}
