package com.bralerel.futuristicweapons.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * The position of a bleeding entity, where the client spawns the blood particles.
 */
public class MessageBleedingEffectHandler implements IMessage {

	public MessageBleedingEffectHandler() {
	}

	public MessageBleedingEffectHandler(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double x, y, z;

	@Override
	public void fromBytes(ByteBuf buf) {
		// Same order as toBytes: x, y, z.
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeDouble(this.x);
		buf.writeDouble(this.y);
		buf.writeDouble(this.z);
	}

}
