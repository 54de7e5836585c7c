// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    private static final Map<IWorldGenerator, Integer> worldGenerators = new IdentityHashMap<IWorldGenerator, Integer>();
    private static final List<IWorldGenerator> registrationOrder = new ArrayList<IWorldGenerator>();
    private static List<IWorldGenerator> sortedGeneratorList;

    /** Generators run lightest weight first (equal weights in registration order). */
    public static synchronized void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        if (!worldGenerators.containsKey(generator)) {
            registrationOrder.add(generator);
        }
        worldGenerators.put(generator, modGenerationWeight);
        sortedGeneratorList = null;
    }

    /**
     * Called by the world when a chunk is populated: each generator gets a Random reseeded from the
     * world seed and the chunk coordinates the way Forge computes it.
     */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        List<IWorldGenerator> generators;
        synchronized (GameRegistry.class) {
            if (sortedGeneratorList == null) {
                // Generators with equal weights keep their registration order here, while Forge
                // copies its generators from a hash set, so equal weights there run in no fixed
                // order.
                List<IWorldGenerator> list = new ArrayList<IWorldGenerator>(registrationOrder);
                Collections.sort(list, (a, b) -> Integer.compare(worldGenerators.get(a), worldGenerators.get(b)));
                sortedGeneratorList = list;
            }
            generators = sortedGeneratorList;
        }
        long worldSeed = world.func_72905_C();
        Random fmlRandom = new Random(worldSeed);
        long xSeed = fmlRandom.nextLong() >> 2 + 1L;
        long zSeed = fmlRandom.nextLong() >> 2 + 1L;
        long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ worldSeed;
        for (IWorldGenerator generator : generators) {
            fmlRandom.setSeed(chunkSeed);
            generator.generate(fmlRandom, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        TileEntity.func_190559_a(key.toString(), tileEntityClass);
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151393_a(input, output, xp);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
    }
}
