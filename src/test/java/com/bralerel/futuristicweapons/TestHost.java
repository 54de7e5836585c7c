package com.bralerel.futuristicweapons;

import java.io.File;
import java.nio.file.Files;

import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import example.LoadMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Loads the mod once through the example host, as the start does, and opens a fresh world with its player for
 * each test.
 */
public class TestHost {

	public static File configDir;

	public static synchronized void load() {
		if (configDir != null)
			return;
		try {
			configDir = Files.createTempDirectory("fw-config").toFile();
			LoadMod.load(configDir);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** A server world with one player, and the client's world and player paired with it. */
	public static WorldServer world() {
		load();
		NetworkRegistry.INSTANCE.disconnectAll();
		return LoadMod.openWorld(0);
	}

	/** A world whose ground (grass at y 63) carries the player and the mobs. */
	public static WorldServer groundWorld() {
		WorldServer world = world();
		world.generateChunk(0, 0);
		return world;
	}

	/** The player (at 0.5, 64, 0.5, looking along +z) right-clicks a fully active weapon, holds it and lets go. */
	public static ItemStack fire(WorldServer world, Item weapon, int ticksHeld) {
		EntityPlayerMP player = player(world);
		ItemStack stack = ((IEnergyWeapon) weapon).getFullyActive();
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		stack.func_77957_a(world, player, EnumHand.MAIN_HAND);
		tick(world, ticksHeld);
		player.func_184597_cx();
		return stack;
	}

	public static EntityPlayerMP player(WorldServer world) {
		return (EntityPlayerMP) world.field_73010_i.get(0);
	}

	public static <T extends Entity> T spawn(World world, T entity, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(entity);
		return entity;
	}

	public static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.runTick();
	}
}
