/*
 * Hooks into Forge chunk generation and passes each chunk it is called for to every modifier in a
 * static list shared by all instances. Each constructor call appends one MeteorGenerator unless
 * ore generation is disabled.
 */
package com.bralerel.futuristicweapons.world;

import com.bralerel.futuristicweapons.ConfigHandler;
import com.bralerel.futuristicweapons.world.modifiers.MeteorGenerator;
import com.bralerel.futuristicweapons.world.modifiers.WorldGenModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class FWWorldGen implements IWorldGenerator {

	private static final List<WorldGenModifier> modifiers = new ArrayList<>();

	public FWWorldGen() {

		// Checked at construction, so nothing is registered when the flag is set.
		if (ConfigHandler.disableOreGen) {
			return;
		}

		modifiers.add(new MeteorGenerator());
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

		if (ConfigHandler.disableOreGen) {
			return;
		}

		// Modifiers run in insertion order with the same Random, so earlier draws shift later
		// ones.
		modifiers.forEach(w -> w.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider));
	}
}
