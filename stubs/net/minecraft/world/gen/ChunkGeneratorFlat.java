// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Superflat terrain: layers from y 0 upward, read from a preset like "3;minecraft:bedrock,2*minecraft:dirt,minecraft:grass;1". */
public class ChunkGeneratorFlat implements IChunkGenerator {
    public static final String DEFAULT_PRESET = "3;minecraft:bedrock,2*minecraft:dirt,minecraft:grass;1;village";

    private final World field_73163_a;
    private final List<IBlockState> layers = new ArrayList<IBlockState>();

    public ChunkGeneratorFlat(World worldIn, long seed, boolean generateStructures, String flatGeneratorSettings) {
        this.field_73163_a = worldIn;
        String preset = flatGeneratorSettings == null || flatGeneratorSettings.isEmpty() ? DEFAULT_PRESET : flatGeneratorSettings;
        String[] parts = preset.split(";");
        String layerSpec = parts.length > 1 ? parts[1] : parts[0];
        for (String layer : layerSpec.split(",")) {
            int count = 1;
            String name = layer.trim();
            int star = name.indexOf('*');
            if (star > 0) {
                count = Integer.parseInt(name.substring(0, star));
                name = name.substring(star + 1);
            }
            Block block = lookup(name);
            for (int i = 0; i < count; i++) {
                layers.add(block.func_176223_P());
            }
        }
    }

    private static Block lookup(String name) {
        ResourceLocation rl = new ResourceLocation(name);
        if ("minecraft".equals(rl.func_110624_b())) {
            String path = rl.func_110623_a();
            if (path.equals("bedrock")) return Blocks.field_150357_h;
            if (path.equals("dirt")) return Blocks.field_150346_d;
            if (path.equals("grass")) return Blocks.field_150349_c;
            if (path.equals("stone")) return Blocks.field_150348_b;
            if (path.equals("air")) return Blocks.field_150350_a;
        }
        Block b = ForgeRegistries.BLOCKS.getValue(rl);
        if (b == null) {
            throw new IllegalArgumentException("Unknown block in flat preset: " + name);
        }
        return b;
    }

    /**
     * This stub's populate pass has an empty body, so the chunk gets no decoration; Forge's real
     * flat generator places structures and decorations here.
     */
    @Override
    public void func_185931_b(int x, int z) {
    }

    @Override
    public IBlockState generatedStateAt(int x, int y, int z) {
        if (y >= 0 && y < layers.size()) {
            return layers.get(y);
        }
        return Blocks.field_150350_a.func_176223_P();
    }
}
