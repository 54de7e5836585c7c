/*
 * Common base for world generation steps; FWWorldGen holds a list of these and calls generate on
 * each one per chunk.
 */
package com.bralerel.futuristicweapons.world.modifiers;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldGenModifier {

	public abstract void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider);
}
