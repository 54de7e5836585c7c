package com.bralerel.futuristicweapons;

import java.io.File;
import java.nio.file.Files;

import example.LoadMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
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
