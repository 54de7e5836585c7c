package com.bralerel.futuristicweapons.misc;

import com.bralerel.futuristicweapons.network.NetworkHandler;
import com.bralerel.futuristicweapons.network.packets.MessageSendRecoil;
import com.bralerel.futuristicweapons.util.interfaces.IRecoil;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

/**
 * Kicks a player's view up after a shot. The server only tells the player's client, which moves
 * the view itself.
 */
public class RecoilHandler {

	private static final RecoilHandler INSTANCE = new RecoilHandler();

	public static RecoilHandler get() {
		return INSTANCE;
	}

	public void recoil(EntityPlayer player, IRecoil recoil, ItemStack stack) {
		recoil(player, recoil.getRecoilAngle(stack));
	}

	/**
	 * A null player means the client's own player; SendRecoilHandler calls it that way.
	 */
	public void recoil(EntityPlayer player, float angle) {
		if (player == null || player.field_70170_p.field_72995_K) {
			EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
			// Other players seen on this client are left alone; their view comes from the server.
			if (clientPlayer != null && (player == null || player == clientPlayer)) {
				// Looking up lowers the pitch, which stops at straight up (-90).
				clientPlayer.field_70125_A = MathHelper.func_76131_a(clientPlayer.field_70125_A - angle, -90.0F, 90.0F);
			}
		} else if (player instanceof EntityPlayerMP) {
			NetworkHandler.HANDLER.sendTo(new MessageSendRecoil(angle), (EntityPlayerMP) player);
		}
	}
}
