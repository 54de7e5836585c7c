/*
 * Adds two glow sprites to the texture atlas and subscribes this class and RenderWeaponMisc to the
 * Forge event bus.
 */
package com.bralerel.futuristicweapons.inits;

import com.bralerel.futuristicweapons.misc.RenderWeaponMisc;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RenderInit {
	
	public static final ResourceLocation bg_glow = new ResourceLocation("futuristicweapons", "gui/misc/bg_glow");
	public static final ResourceLocation bg_glow_extreme = new ResourceLocation("futuristicweapons", "gui/misc/bg_glow_extreme");
	
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onTexturesStitch(TextureStitchEvent.Pre event) {
		event.getMap().func_174942_a(bg_glow);
		event.getMap().func_174942_a(bg_glow_extreme);
	}

	public static void preInitClient() {
		// Instances are registered because onTexturesStitch is not static. This must happen before
		// the first stitch for the sprites to be included.
		MinecraftForge.EVENT_BUS.register(new RenderInit());
		MinecraftForge.EVENT_BUS.register(new RenderWeaponMisc());
	}
}
