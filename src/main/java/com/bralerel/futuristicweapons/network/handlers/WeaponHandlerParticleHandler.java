/*
 * Client-side handler that has the particle handler carried in a MessageBeamEffectHandlerParticle
 * spawn its effect at the message coordinates in field_71441_e.
 */
package com.bralerel.futuristicweapons.network.handlers;

import com.bralerel.futuristicweapons.network.packets.MessageBeamEffectHandlerParticle;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class WeaponHandlerParticleHandler implements IMessageHandler<MessageBeamEffectHandlerParticle, IMessage> {


	@Override
	public IMessage onMessage(MessageBeamEffectHandlerParticle message, MessageContext ctx) {
		Minecraft.func_71410_x().func_152344_a(() -> {
			// If any of handler, ammo or gun is null, no particle is spawned at all.
			if (message.handler != null && message.ammo != null && message.gun != null) {
				message.handler.spawnParticle(message.ammo, message.gun, Minecraft.func_71410_x().field_71441_e, message.x, message.y, message.z);
			}
		});
		return null;
	}
}
