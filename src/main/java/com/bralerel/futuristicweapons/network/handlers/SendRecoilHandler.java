/*
 * Client-side handler that passes the angle from a MessageSendRecoil to the shared RecoilHandler,
 * inside a lambda given to func_152344_a.
 */
package com.bralerel.futuristicweapons.network.handlers;

import com.bralerel.futuristicweapons.misc.RecoilHandler;
import com.bralerel.futuristicweapons.network.packets.MessageSendRecoil;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SendRecoilHandler implements IMessageHandler<MessageSendRecoil, IMessage> {

	float recoilAngle = 0;

	@Override
	public IMessage onMessage(MessageSendRecoil message, MessageContext ctx) {
		Minecraft.func_71410_x().func_152344_a(() -> {
			// The first argument is always null here; only the message's recoilAngle differs
			// between calls.
			RecoilHandler.get().recoil(null, message.recoilAngle);
		});
		return null;
	}
}
