// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.particle;

import javax.annotation.Nullable;

import net.minecraft.world.World;

public interface IParticleFactory {
    /** createParticle */
    @Nullable
    Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... args);
}
