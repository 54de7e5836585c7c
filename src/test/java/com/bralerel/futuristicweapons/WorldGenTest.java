/*
 * Tests meteor generation: generate builds chunks -6 to 5 on both axes of a WorldServer and counts
 * four block kinds in a fixed box. Each test reads those counts from a new world with the same
 * seed. An overworld must hold some of each kind, while a surface provider with the true flag, a
 * WorldProviderHell world or disableOreGen set must hold none.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.bralerel.futuristicweapons.inits.MaterialInit;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

public class WorldGenTest {

	private static final long SEED = 42;

	/** Generates 12x12 chunks and counts the meteor blocks placed in them. */
	private static Map<Block, Integer> generate(WorldServer world) {
		Map<Block, Integer> placed = new HashMap<>();
		for (int cx = -6; cx < 6; cx++)
			for (int cz = -6; cz < 6; cz++)
				world.generateChunk(cx, cz);
		// Chunks -6 to 5 span blocks -96 to 95, so this scan also reads a four-block rim past them
		// on each side.
		for (int x = -100; x < 100; x++)
			for (int z = -100; z < 100; z++)
				for (int y = 10; y < 64; y++) {
					Block b = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
					if (b == Blocks.field_150343_Z || b == MaterialInit.stellarium_block || b == MaterialInit.stellarium_ore || b == MaterialInit.starstone)
						placed.merge(b, 1, Integer::sum);
				}
		return placed;
	}

	@Test
	public void anOverworldGetsMeteorsOfStellariumOreStarstoneAndObsidian() {
		TestHost.load();
		Map<Block, Integer> placed = generate(new WorldServer(SEED));
		// 144 chunks at the one-in-25 rate below gives about 5.8 cores, well inside the bounds of
		// 1 to 15.
		int cores = placed.getOrDefault(MaterialInit.stellarium_block, 0);
		// one chunk in 25 on average
		assertTrue(placed.toString(), cores >= 1 && cores <= 15);
		assertTrue(placed.toString(), placed.get(MaterialInit.stellarium_ore) > 0 && placed.get(MaterialInit.starstone) > 0);
		assertTrue(placed.toString(), placed.get(Blocks.field_150343_Z) > placed.get(MaterialInit.stellarium_ore));
	}

	@Test
	public void noMeteorsInAFlatWorldAnotherDimensionOrWithOreGenerationDisabled() {
		TestHost.load();
		assertEquals(0, generate(new WorldServer(SEED, new WorldProviderSurface(), true)).size());
		assertEquals(0, generate(new WorldServer(SEED, new WorldProviderHell(), false)).size());
		ConfigHandler.disableOreGen = true;
		// disableOreGen is static, so finally restores it for later tests even if the assertion
		// fails.
		try {
			assertEquals(0, generate(new WorldServer(SEED)).size());
		} finally {
			ConfigHandler.disableOreGen = false;
		}
	}
}
