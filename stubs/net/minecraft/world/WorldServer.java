// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The server's world. new WorldServer() is an overworld with seed 0 and the plain default
 * terrain generator; new WorldServer(seed, provider, flat) picks seed, dimension and a superflat
 * generator. Chunks are generated with generateChunk(cx, cz); runTick() is one server tick.
 */
public class WorldServer extends World implements net.minecraft.util.IThreadListener {

    public WorldServer(long seed) {
        this(seed, new WorldProviderSurface(), false);
    }

    public WorldServer(long seed, WorldProvider provider, boolean flatWorld) {
        super(false, provider, seed);
        IChunkGenerator generator = flatWorld
                ? new ChunkGeneratorFlat(this, seed, false, ChunkGeneratorFlat.DEFAULT_PRESET)
                : new ChunkGeneratorOverworld(this, seed, false, "");
        this.chunkGenerator = generator;
        this.field_73020_y = new ChunkProviderServer(this, generator);
    }

    /** Server explosions: blocks are destroyed only when damagesTerrain, and no per-block particles. */
    @Override
    public Explosion func_72885_a(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking) {
        Explosion explosion = new Explosion(this, entityIn, x, y, z, strength, isFlaming, isSmoking);
        explosion.func_77278_a();
        explosion.func_77279_a(false);
        if (!isSmoking) {
            explosion.func_180342_d();
        }
        return explosion;
    }

    /** One server tick: ServerTickEvent and WorldTickEvent START, time and entities, then both END. */
    @Override
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, this));
        func_72835_b();
        func_72939_s();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, this));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
