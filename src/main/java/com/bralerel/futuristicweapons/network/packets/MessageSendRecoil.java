/*
 * Carries a single recoil angle, given directly or read from an IRecoil for a stack, and
 * serializes it as one float.
 */
package com.bralerel.futuristicweapons.network.packets;

import com.bralerel.futuristicweapons.util.interfaces.IRecoil;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class MessageSendRecoil implements IMessage {

	/**
	 * Forge's simple network channel builds the message with this constructor before fromBytes
	 * fills recoilAngle.
	 */
	public MessageSendRecoil() {
	}

	public MessageSendRecoil(IRecoil recoil, ItemStack stack) {
		this.recoilAngle = recoil.getRecoilAngle(stack);
	}
	
	public MessageSendRecoil(float recoilAngle) {
		this.recoilAngle = recoilAngle;
	}
	
	public float recoilAngle = 0;
	
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.recoilAngle = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeFloat(this.recoilAngle);
	}
	
	

}
