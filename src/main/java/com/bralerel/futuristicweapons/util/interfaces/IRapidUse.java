/*
 * Client tick handler for IRapidUse items. At the START phase, with mc.field_71439_g present, it
 * finds a hand holding an IRapidUse item. It then calls func_187101_a for that hand on every tick
 * where the key binding field_74313_G reports func_151470_d.
 */
package com.bralerel.futuristicweapons.util.interfaces;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IRapidUse {

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && event.phase == TickEvent.Phase.START) {

			// The main hand is checked first, so it wins when both hands hold IRapidUse items; if
			// neither does, nothing happens.
			EnumHand hand = null;
			if (IRapidUse.class.isInstance(Minecraft.func_71410_x().field_71439_g.func_184614_ca().func_77973_b())) {
				hand = EnumHand.MAIN_HAND;
			} else if (IRapidUse.class.isInstance(Minecraft.func_71410_x().field_71439_g.func_184592_cb().func_77973_b())) {
				hand = EnumHand.OFF_HAND;
			}
			if (hand == null) {
				return;
			}

			if (Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d()) {
				mc.field_71442_b.func_187101_a(mc.field_71439_g, mc.field_71441_e, hand);
			}
			return;
		}
	}
}
