// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    ITextComponent func_150257_a(ITextComponent component);

    ITextComponent func_150258_a(String text);

    /** This component's own text, without its siblings. */
    String func_150261_e();

    /** This component's text followed by its siblings' text. */
    String func_150260_c();

    String func_150254_d();

    List<ITextComponent> func_150253_a();

    ITextComponent func_150259_f();
}
