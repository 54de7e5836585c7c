// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

/**
 * The HUD. func_175180_a (renderGameOverlay) goes through its parts as Forge's HUD does: Pre(ALL), then for
 * each part Pre (cancelled: the part is skipped) and Post, then Post(ALL). Kept for the last frame: the parts
 * not cancelled ({@link #renderedElements}), the sprites drawn ({@link #drawnSprites}) and the text drawn
 * (the client font renderer's drawnStrings).
 */
public class GuiIngame extends Gui {
    private static final ElementType[] PARTS = { ElementType.HELMET, ElementType.PORTAL, ElementType.HOTBAR, ElementType.CROSSHAIRS,
            ElementType.BOSSHEALTH, ElementType.HEALTH, ElementType.ARMOR, ElementType.FOOD, ElementType.AIR, ElementType.EXPERIENCE,
            ElementType.TEXT, ElementType.CHAT };

    protected final Minecraft field_73839_d;
    public final List<ElementType> renderedElements = new ArrayList<ElementType>();

    public GuiIngame(Minecraft mcIn) {
        this.field_73839_d = mcIn;
    }

    /** renderGameOverlay */
    public void func_175180_a(float partialTicks) {
        renderedElements.clear();
        drawnSprites.clear();
        field_73839_d.field_71466_p.drawnStrings.clear();
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(partialTicks, new ScaledResolution(field_73839_d));
        if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, ElementType.ALL))) return;
        if (field_73839_d.field_71439_g != null && !field_73839_d.field_71474_y.field_74319_N) {
            for (ElementType type : PARTS) {
                if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, type))) continue;
                renderedElements.add(type);
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, type));
            }
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, ElementType.ALL));
    }
}
