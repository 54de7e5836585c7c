package com.bralerel.futuristicweapons.misc;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A sound that moves with a player and can be cut short, such as a weapon's charge-up.
 */
@SideOnly(Side.CLIENT)
public class StoppableSound extends MovingSound implements IStoppableSound {

	private final EntityPlayer player;

	/**
	 * Without a player, the one with the given UUID in the client world is followed.
	 */
	public StoppableSound(ResourceLocation soundId, SoundCategory categoryIn, EntityPlayer player, UUID uuid) {
		super(new SoundEvent(soundId), categoryIn);
		if (player == null && uuid != null && Minecraft.func_71410_x().field_71441_e != null) {
			player = Minecraft.func_71410_x().field_71441_e.func_152378_a(uuid);
		}
		this.player = player;
		follow();
	}

	@Override
	public void func_73660_a() {
		// The sound ends by itself once the player is gone.
		if (player == null || player.field_70128_L) {
			this.field_147668_j = true;
			return;
		}
		follow();
	}

	private void follow() {
		if (player != null) {
			this.field_147660_d = (float) player.field_70165_t;
			this.field_147661_e = (float) player.field_70163_u;
			this.field_147658_f = (float) player.field_70161_v;
		}
	}

	@Override
	public void play() {
		Minecraft.func_71410_x().func_147118_V().func_147682_a(this);
	}

	/**
	 * Stopping a sound that already ended does nothing.
	 */
	@Override
	public void stop() {
		this.field_147668_j = true;
		Minecraft.func_71410_x().func_147118_V().func_147683_b(this);
	}
}
