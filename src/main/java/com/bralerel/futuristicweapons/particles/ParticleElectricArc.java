package com.bralerel.futuristicweapons.particles;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A short-lived, bright blue-white spark that stays where it is spawned.
 */
@SideOnly(Side.CLIENT)
public class ParticleElectricArc extends Particle {

	protected ParticleElectricArc(World worldIn, double x, double y, double z) {
		// This constructor gives no motion, so the spark hangs in place.
		super(worldIn, x, y, z);
		float shade = (float) Math.random() * 0.2F + 0.8F;
		this.func_70538_b(0.6F * shade, 0.8F * shade, 1.0F);
		// Lives 2 to 5 ticks.
		this.field_70547_e = 2 + (int) (Math.random() * 4);
	}

	@Override
	public int func_189214_a(float partialTicks) {
		return 15728880;
	}

	/**
	 * The speed arguments are ignored; the arc is always spawned with zero speed.
	 */
	@SideOnly(Side.CLIENT)
	public static class Factory implements IParticleFactory {

		@Override
		public Particle func_178902_a(int particleID, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
			return new ParticleElectricArc(worldIn, x, y, z);
		}
	}
}
