/*
 * Server-side handler that lets the sending player attack a living entity beyond normal reach
 * while holding an IExtendedReach item. Inside the world thread from getWorldThread it looks the
 * entity up by id in the player's world, then checks that the target is an EntityLivingBase, that
 * the held stack's item implements IExtendedReach, and that the distance fits the item's reach
 * plus 5. Only when all three pass is func_71059_n called on the target.
 */
package com.bralerel.futuristicweapons.network.handlers;

import com.bralerel.futuristicweapons.network.packets.MessageExtendedReachAttack;
import com.bralerel.futuristicweapons.util.interfaces.IExtendedReach;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ExtendedReachAttackHandler implements IMessageHandler<MessageExtendedReachAttack, IMessage> {

	@Override
	public IMessage onMessage(MessageExtendedReachAttack message, MessageContext ctx) {
		
		FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
			Entity entity = ctx.getServerHandler().field_147369_b.field_70170_p.func_73045_a(message.entityID);
        	
        	
        	// Also covers a failed lookup, because instanceof is false for null.
        	if (!(entity instanceof EntityLivingBase)) {
        		return;
        	}
        	
        	EntityLivingBase entityLiving = (EntityLivingBase) entity;
        	EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
        	
        	ItemStack stack = entityPlayer.func_184614_ca();
        	
        	if (!(stack.func_77973_b() instanceof IExtendedReach)) {
        		return;
        	}
        	
        	IExtendedReach reach = (IExtendedReach) stack.func_77973_b();
        	
        	// Allows 5 of slack over getReach: a reach of 10 accepts a measured distance up to 15
        	// and rejects 15.1.
        	if (reach.getReach(entityPlayer, stack) + 5 < entityPlayer.func_70032_d(entityLiving)) {
        		return;
        	}
        	
        	entityPlayer.func_71059_n(entityLiving);
        });
		
		return null;
	}

}
