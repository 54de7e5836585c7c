/*
 * Places a roughly spherical meteor underground in dimension 0, skipping flat-world generators. It
 * picks an odd diameter and a centre inside the chunk, then walks a cube of that size. Cells
 * within the radius get the stellarium block at the centre, a random ore/starstone mix in the
 * inner zone, and Blocks.field_150343_Z in the outer shell.
 */
package com.bralerel.futuristicweapons.world.modifiers;

import com.bralerel.futuristicweapons.helpers.MiscHelper;
import com.bralerel.futuristicweapons.inits.MaterialInit;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraft.world.gen.IChunkGenerator;

public class MeteorGenerator extends WorldGenModifier {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		if (chunkGenerator instanceof ChunkGeneratorFlat) {
			return;
		}

		// roughly one chunk in 25 gets a meteor
		if (MiscHelper.peekNextInt(random, 25) != 0) {
			return;
		}

		if (world.field_73011_w.getDimension() != 0) {
			return;
		}

		// Gives 4 to 11; even values are bumped up, so the diameter is 5, 7, 9 or 11 and the cube
		// has one middle cell.
		int diameter = random.nextInt(8) + 4;

		if (diameter % 2 == 0) {
			diameter++;
		}

		int x = chunkX * 16 + random.nextInt(16);
		// For diameter 7, y runs from 19 to 50, so the lowest layer (y - 3) stays at 16 or above.
		int y = 16 + diameter / 2 + random.nextInt(32);
		int z = chunkZ * 16 + random.nextInt(16);

		BlockPos middle = new BlockPos(x, y, z);

		// Integer halving: diameter 7 gives radius 3 and radSq 9.
		int radSq = ((diameter / 2) * (diameter / 2));

		for (int i = 0; i < diameter; i++)
			for (int j = 0; j < diameter; j++)
				for (int k = 0; k < diameter; k++) {
					BlockPos newPos = new BlockPos(x + i - diameter / 2, y + j - diameter / 2, z + k - diameter / 2);
					double distSq = middle.func_177951_i(newPos);
					double corePercent = 1 - (distSq / radSq);

					if (distSq > radSq) {
						continue;
					}

					if (distSq == 0) {
						world.func_180501_a(newPos, MaterialInit.stellarium_block.func_176223_P(), 2);
					} else if (corePercent >= 0.4) {
						double density = 1 - (distSq / (radSq / 1.5));
						double rand = random.nextDouble();

						if (rand < density) {
							world.func_180501_a(newPos, MaterialInit.stellarium_ore.func_176223_P(), 2);
						} else {
							world.func_180501_a(newPos, MaterialInit.starstone.func_176223_P(), 2);
						}
					} else {
						world.func_180501_a(newPos, Blocks.field_150343_Z.func_176223_P(), 2);
					}
				}
	}
}
