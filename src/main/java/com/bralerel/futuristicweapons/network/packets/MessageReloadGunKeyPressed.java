/*
 * Carries no payload, since both methods read and write nothing, so the message arriving is itself
 * the signal.
 */
package com.bralerel.futuristicweapons.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class MessageReloadGunKeyPressed implements IMessage {

	@Override
	public void fromBytes(ByteBuf buf) {

	}

	@Override
	public void toBytes(ByteBuf buf) {

	}

}
