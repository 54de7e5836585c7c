/*
 * Carries one entity id as a single int over the network; the no-argument constructor starts it at
 * -1 until fromBytes overwrites it with the int read.
 */
package com.bralerel.futuristicweapons.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class MessageExtendedReachAttack implements IMessage {
	
	public MessageExtendedReachAttack() {
		this(-1);
	}
	
	public MessageExtendedReachAttack(int id) {
		this.entityID = id;
	}
	
	public int entityID = -1;


	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityID = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityID);
	}
	
}
