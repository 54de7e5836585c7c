/*
 * Client-side Forge handlers for weapon zoom, arm poses and the energy-weapon HUD. Zoom lives in
 * the static fields: key presses step through the held IZoomable's FOV multipliers, each client
 * tick clears the zoom when its conditions lapse, and the FOV, crosshair and overlay handlers read
 * zoomMult to narrow the view, hide the vanilla crosshair and draw the scope. The overlay also
 * prints energy, charge and error rows for energy weapons in either hand.
 */
package com.bralerel.futuristicweapons.misc;

import com.bralerel.futuristicweapons.inits.KeybindInit;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;
import com.bralerel.futuristicweapons.util.interfaces.IHeldAimed;
import com.bralerel.futuristicweapons.util.interfaces.IZoomable;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RenderWeaponMisc {

	/**
	 * Any negative value means not zoomed; every handler here treats zoomMult >= 0 as zoom on.
	 */
	public static float zoomMult = -1.0f;
	/**
	 * Index into the array from getZoomFOVMults; -1 before the first step so the pre-increment
	 * lands on 0.
	 */
	public static int zoomIndex = -1;
	/**
	 * Hotbar slot recorded at the last reset; a slot change clears the zoom in onClientTick.
	 */
	public static int selSlot = -1;

	/**
	 * The item whose key press started the zoom; the zoom is dropped once the held item is no
	 * longer this one.
	 */
	private static IZoomable currentZoomable = null;

	private static final ResourceLocation scope_circle = new ResourceLocation("futuristicweapons", "gui/scope/scope_circle");
	private static final ResourceLocation scope_blacked = new ResourceLocation("futuristicweapons", "gui/scope/scope_blacked");
	private static final ResourceLocation scope_crosshair = new ResourceLocation("futuristicweapons", "gui/scope/scope_crosshair");

	/**
	 * Adds the scope sprites to the atlas before stitching, so renderScopeOverlay can fetch them
	 * by name.
	 */
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onTexturesStitch(TextureStitchEvent.Pre event) {
		event.getMap().func_174942_a(scope_circle);
		event.getMap().func_174942_a(scope_blacked);
		event.getMap().func_174942_a(scope_crosshair);
	}

	/**
	 * Only with a player present and field_74320_O at 0. The FOV is divided by zoomMult, e.g. 70
	 * with zoomMult 2 becomes 35; a result at or below zero becomes 0.00001.
	 */
	@SubscribeEvent
	public void onFOVModify(EntityViewRenderEvent.FOVModifier event) {
		if (Minecraft.func_71410_x().field_71439_g == null)
			return;
		if (Minecraft.func_71410_x().field_71474_y.field_74320_O != 0)
			return;
		if (zoomMult >= 0) {
			event.setFOV(1f / zoomMult * event.getFOV() <= 0 ? 0.00001f : 1f / zoomMult * event.getFOV() );
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
	public void onKeyInputEvent(InputEvent.KeyInputEvent event) {
		// Each press moves one step. With fovs {2, 4}: first press gives index 0 and mult 2,
		// second index 1 and mult 4, third overruns the array, the exception is swallowed and the
		// reset below ends the zoom.
		if (KeybindInit.zoom.func_151468_f() && Minecraft.func_71410_x().field_71439_g != null) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			if (player.func_184614_ca().func_77973_b() instanceof IZoomable) {
				IZoomable zoom = (IZoomable) player.func_184614_ca().func_77973_b();	
				if (zoom.canZoom(player, player.func_184614_ca())) {
					float[] fovs = zoom.getZoomFOVMults(player, player.func_184614_ca());
					if (fovs != null) {
						try {
							zoomMult = fovs[++zoomIndex];
							currentZoomable = zoom;
							return;
						} catch (ArrayIndexOutOfBoundsException e) {
							// past the last zoom level, fall through and reset
						}
					}
				}
				// Reached when zoom is refused, no multipliers exist or the last level was passed;
				// a held item that is not IZoomable leaves the state as it was.
				zoomIndex = -1;
				zoomMult = -1.0f;
				currentZoomable = null;
			}
		}
	}
	
	/**
	 * canZoom stays false unless the held item is the same IZoomable that started the zoom, still
	 * allows it, and func_70051_ag returns false.
	 */
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) 
	{
		if (Minecraft.func_71410_x().field_71439_g != null) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			
			boolean canZoom = false;
			
			if (player.func_184614_ca().func_77973_b() instanceof IZoomable) {
				IZoomable zoom = (IZoomable) player.func_184614_ca().func_77973_b();
				if (zoom != currentZoomable)
					canZoom = false;
				else
					canZoom = zoom.canZoom(player, player.func_184614_ca());
			}
			
			if (player.func_70051_ag())
				canZoom = false;
	
			// selSlot is only refreshed here, which keeps it current because this reset also fires
			// every tick while unzoomed.
			if (selSlot != player.field_71071_by.field_70461_c || !canZoom) {
				zoomIndex = -1;
				zoomMult = -1.0f;
				selSlot = player.field_71071_by.field_70461_c;
				currentZoomable = null;
			}
		}
	}

	/**
	 * Only biped models carry the arm pose fields. When shouldRaise agrees, the main hand sets
	 * field_187076_m and the off hand field_187075_l to BOW_AND_ARROW before drawing.
	 */
	@SubscribeEvent
	public void onRenderLivingEventPre(RenderLivingEvent.Pre<EntityLivingBase> event) {

		if (!(event.getRenderer().func_177087_b( ) instanceof ModelBiped))
			return;

		if (event.getEntity().func_184614_ca( ).func_77973_b() instanceof IHeldAimed) {
			IHeldAimed aimed = (IHeldAimed) event.getEntity().func_184614_ca( ).func_77973_b();
			
			if (aimed.shouldRaise(event.getEntity(), event.getEntity( ).func_184614_ca(), EnumHand.MAIN_HAND)) {
				((ModelBiped)event.getRenderer().func_177087_b( )).field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;
			}
		}
		
		if (event.getEntity().func_184592_cb( ).func_77973_b() instanceof IHeldAimed) {
			IHeldAimed aimed = (IHeldAimed) event.getEntity().func_184592_cb( ).func_77973_b();
			
			if (aimed.shouldRaise(event.getEntity(), event.getEntity( ).func_184592_cb(), EnumHand.OFF_HAND)) {
				((ModelBiped)event.getRenderer().func_177087_b( )).field_187075_l = ModelBiped.ArmPose.BOW_AND_ARROW;
			}
		}
		
	}
	
	/**
	 * Hides the vanilla crosshair while zoomed, since the scope overlay draws its own.
	 */
	@SubscribeEvent
    public void onRenderGameOverlayEventPre(RenderGameOverlayEvent.Pre event) {
		if (event.getType() != RenderGameOverlayEvent.ElementType.CROSSHAIRS)
			return;
		
		if (zoomMult >= 0) {
			event.setCanceled(true);
		}
	}
	
	/**
	 * Runs after the helmet layer, first person only. Main-hand energy weapons print at the bottom
	 * right, off-hand ones at the bottom left.
	 */
	@SubscribeEvent
	public void onRenderGameOverlayEventPost(RenderGameOverlayEvent.Post event) {
		if (event.getType() != RenderGameOverlayEvent.ElementType.HELMET)
			return;
		
		if (Minecraft.func_71410_x().field_71474_y.field_74320_O != 0)
			return;
		
		int width = event.getResolution().func_78326_a();
		int height = event.getResolution().func_78328_b();
		if (zoomMult >= 0) {
			renderScopeOverlay(event);
		}

		FontRenderer renderer = Minecraft.func_71410_x().func_175598_ae().func_78716_a();

		ItemStack[] stacks = getItemstack(Minecraft.func_71410_x().field_71439_g);

		if (renderer == null)
			return;
		// Rows stack up from the bottom by font height plus a 1-pixel gap: with height 240 and
		// font height 9, RF sits at y 231, charges at 221 and any error at 211.
		if (!stacks[0].func_190926_b()) {
			IEnergyWeapon iew = (IEnergyWeapon) stacks[0].func_77973_b();
			String rfDisplay = stacks[0].getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() + "/" + iew.getMaxEnergy() + " RF";
			String chDisplay = stacks[0].getCapability(CapabilityCharge.CHARGE, null).getCharge() + "/" + iew.getMaxCharge() + " Charges";

			int rfDisplayWid = renderer.func_78256_a(rfDisplay);
			int chDisplayWid = renderer.func_78256_a(chDisplay);
			
			renderer.func_175065_a(rfDisplay, width - rfDisplayWid, height - renderer.field_78288_b, iew.energyColor(stacks[0]), true);
			renderer.func_175065_a(chDisplay, width - chDisplayWid, height - 2 * renderer.field_78288_b - 1, iew.chargeColor(stacks[0]), true);

			// Empty means no error; no_charge wins over no_power because charge is checked first.
			String error = "";
			
			if (!iew.hasCharge(stacks[0], 1)) {
				error = "no_charge";
			} else if (!iew.hasEnergy(stacks[0], iew.getEnergyCost()))
				error = "no_power";

			if (!error.isEmpty()) {
				// Blinks the colour: the sine of 0.1 times the world time from func_72820_D plus
				// func_184121_ak flips sign about every 31.4 units, alternating light and dark
				// red.
				double currentPartial = Minecraft.func_71410_x().func_184121_ak() + Minecraft.func_71410_x().field_71441_e.func_72820_D();
				boolean light = Math.sin(currentPartial * 0.1) > 0;
				
				int hex = light ? 0xFF9999 : 0xFF0000;

				String err = I18n.func_74838_a("display_error." + error + ".name");
				int errLen = renderer.func_78256_a(err);
				renderer.func_175065_a(err, width - errLen, height - 3 * renderer.field_78288_b - 2, hex, true);
			}
		}
		
		if (!stacks[1].func_190926_b()) {
			IEnergyWeapon iew = (IEnergyWeapon) stacks[1].func_77973_b();
			String rfDisplay = stacks[1].getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() + "/" + iew.getMaxEnergy() + " RF";
			String chDisplay = stacks[1].getCapability(CapabilityCharge.CHARGE, null).getCharge() + "/" + iew.getMaxCharge() + " Charges";

			renderer.func_175065_a(rfDisplay, 0, height - renderer.field_78288_b, iew.energyColor(stacks[1]), true);
			renderer.func_175065_a(chDisplay, 0, height - 2 * renderer.field_78288_b - 1, iew.chargeColor(stacks[1]), true);

			String error = "";
			
			// The off hand checks isHeavy first, so a heavy weapon shows too_heavy whatever its
			// charge or energy.
			if (iew.isHeavy()) {
				error = "too_heavy";
			} else if (!iew.hasCharge(stacks[1], 1)) {
				error = "no_charge";
			} else if (!iew.hasEnergy(stacks[1], iew.getEnergyCost()))
				error = "no_power";

			if (!error.isEmpty()) {
				double currentPartial = Minecraft.func_71410_x().func_184121_ak() + Minecraft.func_71410_x().field_71441_e.func_72820_D();
				boolean light = Math.sin(currentPartial * 0.1) > 0;
				
				int hex = light ? 0xFF9999 : 0xFF0000;

				renderer.func_175065_a(I18n.func_74838_a("display_error." + error + ".name"), 0, height - 3 * renderer.field_78288_b - 2, hex, true);
			}
		}

	}

	/**
	 * One decimal place, so a factor of 4 prints as 4.0.
	 */
	private static final NumberFormat format = new DecimalFormat("0.0");

	/**
	 * Draws the scope as a centred square as tall as the screen, with the blacked sprite filling
	 * each side strip. On a 427 by 240 screen the square starts at x 93, the left strip is 93 wide
	 * and the right one starts at 333.
	 */
	private void renderScopeOverlay(RenderGameOverlayEvent.Post e) {
		if (Minecraft.func_71410_x().field_71439_g == null)
			return;
		if (e.getType() != RenderGameOverlayEvent.ElementType.HELMET)
			return;

		int width = e.getResolution().func_78326_a();
		int height = e.getResolution().func_78328_b();

		GlStateManager.func_179097_i();
		GlStateManager.func_179132_a(false);
		// Blending by source alpha lets the transparent parts of the sprites show the world behind
		// them.
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
		GlStateManager.func_179118_c();

		TextureAtlasSprite textureatlassprite = null;

		TextureMap texturemap = Minecraft.func_71410_x().func_147117_R();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);

		textureatlassprite = texturemap.func_110572_b(scope_crosshair.toString());
		Minecraft.func_71410_x().field_71456_v.func_175175_a(width / 2 - height / 2, 0, textureatlassprite, height, height);

		textureatlassprite = texturemap.func_110572_b(scope_circle.toString());
		Minecraft.func_71410_x().field_71456_v.func_175175_a(width / 2 - height / 2, 0, textureatlassprite, height, height);

		textureatlassprite = texturemap.func_110572_b(scope_blacked.toString());
		Minecraft.func_71410_x().field_71456_v.func_175175_a(0, 0, textureatlassprite, (width / 2 - height / 2), height);

		textureatlassprite = texturemap.func_110572_b(scope_blacked.toString());
		Minecraft.func_71410_x().field_71456_v.func_175175_a(width / 2 + height / 2, 0, textureatlassprite, (width / 2 - height / 2), height);

		GlStateManager.func_179132_a(true);
		GlStateManager.func_179126_j();
		GlStateManager.func_179141_d();

		GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
		
		FontRenderer renderer = Minecraft.func_71410_x().func_175598_ae().func_78716_a();
		if (renderer != null) {
			FontRenderer fr = renderer;
			// Prints the factor, e.g. 4.0x, two font heights above the centre and two space widths
			// right of it.
			fr.func_78276_b(format.format(zoomMult) + "x", width / 2 + fr.func_78256_a(" ") * 2, height / 2 - 2 * fr.field_78288_b, 0xC4576557);
		}
	}

	/**
	 * Returns the main-hand then the off-hand stack, each EMPTY unless its item is an
	 * IEnergyWeapon, so the overlay can cast after its emptiness test. itemStack is always empty,
	 * so both hand checks run.
	 */
	private ItemStack[] getItemstack(EntityPlayer entityPlayer) {
		ItemStack[] stacks = new ItemStack[2];

		ItemStack itemStack = ItemStack.field_190927_a;

		// check first slot
		if (itemStack.func_190926_b()) {
			// check main hand
			if (isValidItem(entityPlayer.func_184614_ca())) {
				stacks[0] = (entityPlayer.func_184614_ca());
			} else {
				stacks[0] = (ItemStack.field_190927_a);
			}
		}

		if (itemStack.func_190926_b()) {
			if (isValidItem(entityPlayer.func_184592_cb())) {
				stacks[1] = (entityPlayer.func_184592_cb());
			} else {
				stacks[1] = (ItemStack.field_190927_a);
			}
		}

		return stacks;
	}

	private boolean isValidItem(ItemStack itemStack) {
		return itemStack.func_77973_b() instanceof IEnergyWeapon;
	}

}
