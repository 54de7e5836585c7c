package com.bralerel.futuristicweapons.network.packets;

import com.bralerel.futuristicweapons.handlers.HandlerRegistry;
import com.bralerel.futuristicweapons.handlers.generic.BeamEffectHandler;
import com.bralerel.futuristicweapons.handlers.generic.EffectHandler;
import com.bralerel.futuristicweapons.items.ItemAmmo;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * One particle of a beam weapon's trail. The handler travels as its id and the ammo as its
 * registry name, so both are looked up again on the client.
 */
public class MessageBeamEffectHandlerParticle implements IMessage {

	public MessageBeamEffectHandlerParticle() {
	}

	public MessageBeamEffectHandlerParticle(BeamEffectHandler handler, ItemAmmo ammo, ItemStack gun, double x, double y, double z) {
		this.handler = handler;
		this.ammo = ammo;
		this.gun = gun;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BeamEffectHandler handler;
	public ItemAmmo ammo;
	public ItemStack gun;
	public double x, y, z;

	@Override
	public void fromBytes(ByteBuf buf) {
		// An id that isn't registered, or isn't a beam handler, reads back as null.
		EffectHandler effectHandler = HandlerRegistry.get(ByteBufUtils.readUTF8String(buf));
		this.handler = effectHandler instanceof BeamEffectHandler ? (BeamEffectHandler) effectHandler : null;

		// The same goes for an unknown name or an item that isn't ammo.
		ResourceLocation ammoName = new ResourceLocation(ByteBufUtils.readUTF8String(buf));
		Item item = ForgeRegistries.ITEMS.containsKey(ammoName) ? ForgeRegistries.ITEMS.getValue(ammoName) : null;
		this.ammo = item instanceof ItemAmmo ? (ItemAmmo) item : null;

		this.gun = ByteBufUtils.readItemStack(buf);
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// A missing handler or ammo is written as an empty name, which reads back as null.
		ByteBufUtils.writeUTF8String(buf, this.handler == null ? "" : this.handler.getId());
		ByteBufUtils.writeUTF8String(buf, this.ammo == null ? "" : this.ammo.getRegistryName().toString());
		ByteBufUtils.writeItemStack(buf, this.gun);
		buf.writeDouble(this.x);
		buf.writeDouble(this.y);
		buf.writeDouble(this.z);
	}

}
