package com.bralerel.futuristicweapons.particles;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRedstone;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Redstone dust that glows: coloured the same way, but always drawn at full brightness.
 */
@SideOnly(Side.CLIENT)
public class ParticleDustLuminous extends ParticleRedstone {

	protected ParticleDustLuminous(World worldIn, double x, double y, double z, float red, float green, float blue) {
		super(worldIn, x, y, z, 1.0F, red, green, blue);
	}

	@Override
	public int func_189214_a(float partialTicks) {
		return 15728880;
	}

	/**
	 * As for redstone dust, the three speed arguments are the red, green and blue of the dust.
	 */
	@SideOnly(Side.CLIENT)
	public static class Factory implements IParticleFactory {

		@Override
		public Particle func_178902_a(int particleID, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
			return new ParticleDustLuminous(worldIn, x, y, z, (float) xSpeed, (float) ySpeed, (float) zSpeed);
		}
	}
}
