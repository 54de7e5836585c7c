/*
 * Sets up one Forge SimpleNetworkWrapper channel named "futuristicweapons" and registers five
 * message and handler pairs on it in init. Messages registered with Side.SERVER (reload key,
 * extended reach attack) are handled where the server receives them, and those with Side.CLIENT
 * (bleeding, recoil, beam particle) are handled on the client. Each pair's discriminator comes
 * from the order of the registerMessage calls, so both sides have to run init with the same order
 * before HANDLER sends anything.
 */
package com.bralerel.futuristicweapons.network;

import com.bralerel.futuristicweapons.network.handlers.BleedingEffectHandler;
import com.bralerel.futuristicweapons.network.handlers.ExtendedReachAttackHandler;
import com.bralerel.futuristicweapons.network.handlers.ReloadGunKeyPressedHandler;
import com.bralerel.futuristicweapons.network.handlers.SendRecoilHandler;
import com.bralerel.futuristicweapons.network.handlers.WeaponHandlerParticleHandler;
import com.bralerel.futuristicweapons.network.packets.MessageBeamEffectHandlerParticle;
import com.bralerel.futuristicweapons.network.packets.MessageBleedingEffectHandler;
import com.bralerel.futuristicweapons.network.packets.MessageExtendedReachAttack;
import com.bralerel.futuristicweapons.network.packets.MessageReloadGunKeyPressed;
import com.bralerel.futuristicweapons.network.packets.MessageSendRecoil;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler {

	public static final SimpleNetworkWrapper HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel("futuristicweapons");
	
	/**
	 * Starts at 0 and is only incremented, so each registration takes the next discriminator: the
	 * reload message gets 0 and the beam particle message gets 4.
	 */
	private static int nextId;

	public static void init() {

		HANDLER.registerMessage(ReloadGunKeyPressedHandler.class, MessageReloadGunKeyPressed.class, nextId++, Side.SERVER);
		HANDLER.registerMessage(BleedingEffectHandler.class, MessageBleedingEffectHandler.class, nextId++, Side.CLIENT);
		HANDLER.registerMessage(ExtendedReachAttackHandler.class, MessageExtendedReachAttack.class, nextId++, Side.SERVER);
		HANDLER.registerMessage(SendRecoilHandler.class, MessageSendRecoil.class, nextId++, Side.CLIENT);
		HANDLER.registerMessage(WeaponHandlerParticleHandler.class, MessageBeamEffectHandlerParticle.class, nextId++, Side.CLIENT);

	}

}
