// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketParticles;
import net.minecraft.util.EnumParticleTypes;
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

    public WorldServer() {
        this(0L, new WorldProviderSurface(), false);
    }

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

    public WorldServer(long seed, WorldProvider provider, IChunkGenerator generator) {
        super(false, provider, seed);
        this.chunkGenerator = generator;
        this.field_73020_y = new ChunkProviderServer(this, generator);
    }

    public ChunkProviderServer func_72863_F() { return (ChunkProviderServer) field_73020_y; }


    public void func_175739_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, int numberOfParticles,
                              double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {
        func_180503_a(particleType, false, xCoord, yCoord, zCoord, numberOfParticles, xOffset, yOffset, zOffset, particleSpeed, particleArguments);
    }

    public void func_180503_a(EnumParticleTypes particleType, boolean longDistance, double xCoord, double yCoord, double zCoord,
                              int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {
        spawnedParticles.add(new ParticleCall(particleType, longDistance, xCoord, yCoord, zCoord, xOffset, yOffset, zOffset,
                numberOfParticles, particleSpeed, particleArguments));
        SPacketParticles packet = new SPacketParticles(particleType, longDistance, (float) xCoord, (float) yCoord, (float) zCoord,
                (float) xOffset, (float) yOffset, (float) zOffset, (float) particleSpeed, numberOfParticles, particleArguments);
        for (EntityPlayerMP player : func_175661_b(EntityPlayerMP.class, null)) {
            sendPacketWithinDistance(player, longDistance, xCoord, yCoord, zCoord, packet);
        }
    }

    private void sendPacketWithinDistance(EntityPlayerMP player, boolean longDistance, double x, double y, double z, SPacketParticles packet) {
        double d = player.func_70092_e(x, y, z);
        if (d <= 1024.0D || (longDistance && d <= 262144.0D)) {
            if (player.field_71135_a != null) {
                player.field_71135_a.func_147359_a(packet);
            }
        }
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
