/*
 * Client-side handler that draws a blood burst at the coordinates carried by a
 * MessageBleedingEffectHandler. All spawning runs in a lambda passed to func_152344_a rather than
 * directly in onMessage, and returning null sends no reply.
 */
package com.bralerel.futuristicweapons.network.handlers;

import com.bralerel.futuristicweapons.network.packets.MessageBleedingEffectHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockColored;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class BleedingEffectHandler implements IMessageHandler<MessageBleedingEffectHandler, IMessage> {

	@Override
	public IMessage onMessage(MessageBleedingEffectHandler message, MessageContext ctx) {

		Minecraft.func_71410_x().func_152344_a(() -> {

			// 25 BLOCK_DUST particles from the state id func_176210_f gives for
			// Blocks.field_150451_bX, at the exact x and z and up to 2 above y, with horizontal
			// speed within ±0.1 and vertical within ±0.2.
			for (int i = 0; i < 25; i++) {
				Minecraft.func_71410_x().field_71441_e.func_175688_a(EnumParticleTypes.BLOCK_DUST, message.x, message.y + Math.random() * 2, message.z, (Math.random() - 0.5) * 0.2, (Math.random() - 0.5) * 0.4, (Math.random() - 0.5) * 0.2, new int[]{Block.func_176210_f(Blocks.field_150451_bX.func_176223_P())});
			}
			
			for (int i = 0; i < 30; i++) {
				// 30 FALLING_DUST particles from a block state whose BlockColored colour is RED,
				// spread within ±0.25 horizontally since (random - 0.5) / 2 lies in [-0.25, 0.25).
				Minecraft.func_71410_x().field_71441_e.func_175688_a(EnumParticleTypes.FALLING_DUST, message.x + (Math.random() - 0.5) / 2, message.y + Math.random() * 2, message.z  + (Math.random() - 0.5) / 2, (Math.random() - 0.5) * 0.2, (Math.random() - 0.5) * 0.4, (Math.random() - 0.5) * 0.2, new int[]{Block.func_176210_f(Blocks.field_150325_L.func_176223_P().func_177226_a(BlockColored.field_176581_a, EnumDyeColor.RED))});
			}

			for (int i = 0; i < 10; i++) {
				// 10 REDSTONE particles with zero velocity and an empty parameter array.
				Minecraft.func_71410_x().field_71441_e.func_175688_a(EnumParticleTypes.REDSTONE, message.x, message.y + Math.random() * 2, message.z, 0, 0, 0, new int[]{});
			}
		});

		return null;
	}

}
