// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;

/**
 * The client's world (field_72995_K true). Besides the World's record of them, particles asked of it are
 * made by the client's ParticleManager (within 32 blocks of the camera unless the type or call ignores range,
 * and as the particle setting allows), and sounds are played by the client's SoundHandler (a sound aimed at a
 * player only when that player is the client's).
 */
public class WorldClient extends World {
    private final Minecraft field_73037_M = Minecraft.func_71410_x();

    public WorldClient() {
        this(new WorldProviderSurface(), 0L);
    }

    public WorldClient(WorldProvider provider, long seed) {
        super(true, provider, seed);
    }

    @Override
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        super.func_184148_a(player, x, y, z, soundIn, category, volume, pitch);
        if (player != null && player == field_73037_M.field_71439_g) {
            play(x, y, z, soundIn, category, volume, pitch);
        }
    }

    @Override
    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        playedSounds.add(new SoundCall(null, x, y, z, soundIn, category, volume, pitch));
        play(x, y, z, soundIn, category, volume, pitch);
    }

    private void play(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        field_73037_M.func_147118_V().func_147682_a(new PositionedSoundRecord(soundIn, category, volume, pitch, (float) x, (float) y, (float) z));
    }

    @Override
    public void func_175688_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        super.func_175688_a(particleType, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed, parameters);
        spawn(particleType.func_179348_c(), particleType.func_179344_e(), xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed, parameters);
    }

    /** What the game's world renderer does with a particle asked for. */
    private void spawn(int id, boolean ignoreRange, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        Entity camera = field_73037_M.func_175606_aa();
        if (camera == null) return;
        int level = field_73037_M.field_71474_y.field_74362_aa;
        if (level == 1 && field_73012_v.nextInt(3) == 0) level = 2;
        double dx = camera.field_70165_t - x;
        double dy = camera.field_70163_u - y;
        double dz = camera.field_70161_v - z;
        if (!ignoreRange) {
            if (dx * dx + dy * dy + dz * dz > 1024.0D || level > 1) return;
        }
        field_73037_M.field_71452_i.func_178927_a(id, x, y, z, xSpeed, ySpeed, zSpeed, parameters);
    }
}
