// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

/** A screen (menu, container GUI). Modifier keys read the keyboard (Minecraft.pressKey / releaseKey). */
public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected RenderItem field_146296_j;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    public boolean field_146291_p;

    /** drawScreen */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    /** keyTyped: escape closes the screen */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    /** setWorldAndResolution */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146296_j = mc.func_175599_af();
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        func_73866_w_();
    }

    /** initGui */
    public void func_73866_w_() {}

    /** onGuiClosed */
    public void func_146281_b() {}

    /** doesGuiPauseGame */
    public boolean func_73868_f() { return true; }

    /** isShiftKeyDown */
    public static boolean func_146272_n() {
        Minecraft mc = Minecraft.func_71410_x();
        return mc.isKeyDown(42) || mc.isKeyDown(54);
    }
}
