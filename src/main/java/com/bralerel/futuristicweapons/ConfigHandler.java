package com.bralerel.futuristicweapons;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Values read from the mod's config file; a missing value is written there with its default.
 */
public class ConfigHandler {

	public static int gunProjectileID;
	public static boolean disableOreGen;
	public static int luminousDustID;
	public static int unluminousDustID;
	public static int electricArcID;

	public static void init(File file) {
		Configuration config = new Configuration(file);
		config.load();

		// MiscInit takes entity id 127002 for the luminous item.
		gunProjectileID = config.get("entities", "gunProjectileID", 127001, "Entity id of the gun projectile").getInt();
		disableOreGen = config.get("world", "disableOreGen", false, "Stops meteors from generating").getBoolean();
		// The game's own particle ids end below 50.
		luminousDustID = config.get("particles", "luminousDustID", 100, "Particle id of the luminous dust").getInt();
		unluminousDustID = config.get("particles", "unluminousDustID", 101, "Particle id of the unluminous dust").getInt();
		electricArcID = config.get("particles", "electricArcID", 102, "Particle id of the electric arc").getInt();

		if (config.hasChanged())
			config.save();
	}
}
