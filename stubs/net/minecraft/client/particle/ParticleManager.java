// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * The client's particles: a factory per particle id (registerParticle), the live particles (spawned with
 * spawnEffectParticle or added), ticked by func_78868_a and dropped once expired. Of the game's own
 * particles only redstone dust has its factory here.
 */
public class ParticleManager {
    protected World field_78878_a;
    private final TextureManager field_78877_c;
    private final Map<Integer, IParticleFactory> field_178932_g = new HashMap<Integer, IParticleFactory>();
    private final List<Particle> particles = new ArrayList<Particle>();

    public ParticleManager(World worldIn, TextureManager rendererIn) {
        this.field_78878_a = worldIn;
        this.field_78877_c = rendererIn;
        func_178929_a(EnumParticleTypes.REDSTONE.func_179348_c(), new ParticleRedstone.Factory());
    }

    /** registerParticle */
    public void func_178929_a(int id, IParticleFactory particleFactory) {
        field_178932_g.put(id, particleFactory);
    }

    /** spawnEffectParticle: made by the factory of the id (none: null) and added. */
    public Particle func_178927_a(int particleId, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        IParticleFactory factory = field_178932_g.get(particleId);
        if (factory == null) return null;
        World world = field_78878_a != null ? field_78878_a : Minecraft.func_71410_x().field_71441_e;
        Particle particle = factory.func_178902_a(particleId, world, xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed, parameters);
        if (particle != null) {
            func_78873_a(particle);
        }
        return particle;
    }

    /** addEffect */
    public void func_78873_a(Particle effect) {
        if (effect != null) particles.add(effect);
    }

    /** updateEffects: each particle ticks; expired ones are removed. */
    public void func_78868_a() {
        for (Particle p : new ArrayList<Particle>(particles)) {
            p.func_189213_a();
            if (!p.func_187113_k()) particles.remove(p);
        }
    }

    /** clearEffects: drops every particle; new ones live in the given world. */
    public void func_78870_a(World worldIn) {
        this.field_78878_a = worldIn;
        particles.clear();
    }
}
