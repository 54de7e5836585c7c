/*
 * Adds three particle types to EnumParticleTypes when the class initializes, each with a name and
 * an id read from ConfigHandler. init then puts the new constants into the enum's two static
 * lookup maps, one keyed by id and one by name. initClient registers a client particle factory
 * under each id. The constants exist as soon as the class loads, but the maps and factories only
 * hold them after init and initClient have run.
 */
package com.bralerel.futuristicweapons.inits;

import com.bralerel.futuristicweapons.ConfigHandler;
import com.bralerel.futuristicweapons.particles.ParticleDustLuminous;
import com.bralerel.futuristicweapons.particles.ParticleElectricArc;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleRedstone;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleInit {

	/**
	 * Matches the constructor arguments EnumHelper uses for each new constant: a name string, an
	 * integer id and a boolean.
	 */
	public static final Class<?>[] particlesParams = new Class[] { String.class, int.class, boolean.class };

	public static final EnumParticleTypes LUMINOUS_DUST = EnumHelper.addEnum(EnumParticleTypes.class,
			"LUMINOUS_DUST", particlesParams, new Object[] { "luminousDust", ConfigHandler.luminousDustID, true });

	public static final EnumParticleTypes UNLUMINOUS_DUST = EnumHelper.addEnum(EnumParticleTypes.class,
			"UNLUMINOUS_DUST", particlesParams, new Object[] { "unluminousDust", ConfigHandler.unluminousDustID, true });

	public static final EnumParticleTypes ELECTRIC_ARC = EnumHelper.addEnum(EnumParticleTypes.class,
			"ELECTRIC_ARC", particlesParams, new Object[] { "electricArc", ConfigHandler.electricArcID, true });

	@SideOnly(Side.CLIENT)
	public static void initClient() {
		Minecraft.func_71410_x().field_71452_i.func_178929_a(LUMINOUS_DUST.func_179348_c(),
				new ParticleDustLuminous.Factory());
		// UNLUMINOUS_DUST has no factory of its own and is built by ParticleRedstone's.
		Minecraft.func_71410_x().field_71452_i.func_178929_a(UNLUMINOUS_DUST.func_179348_c(),
				new ParticleRedstone.Factory());
		Minecraft.func_71410_x().field_71452_i.func_178929_a(ELECTRIC_ARC.func_179348_c(),
				new ParticleElectricArc.Factory());
	}

	private static final Field particlesField = ObfuscationReflectionHelper.findField(EnumParticleTypes.class,
			"field_179365_U");
	private static final Field byNameField = ObfuscationReflectionHelper.findField(EnumParticleTypes.class,
			"field_186837_Z");

	// adds the particle types declared above to the lookup maps of EnumParticleTypes
	public static void init() {
		try {
			Map<Integer, EnumParticleTypes> PARTICLES = (Map<Integer, EnumParticleTypes>) particlesField.get(null);
			Map<String, EnumParticleTypes> BY_NAME = (Map<String, EnumParticleTypes>) byNameField.get(null);

			// Only fields whose type is EnumParticleTypes pass this test, so particlesParams and
			// the two Field lookups are skipped. A constant added above is picked up without
			// changing the loop.
			for (Field f : ParticleInit.class.getDeclaredFields()) {
				if (f.getType().equals(EnumParticleTypes.class)) {
					try {
						EnumParticleTypes particle = (EnumParticleTypes) f.get(null);

						if (particle != null) {
							// Map.put replaces an existing entry, so a configured id equal to a
							// vanilla particle's id replaces that particle in the id map.
							PARTICLES.put(particle.func_179348_c(), particle);
							BY_NAME.put(particle.func_179346_b(), particle);
						}
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}

		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

	}
}
