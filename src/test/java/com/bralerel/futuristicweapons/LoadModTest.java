/*
 * Checks that loading through TestHost.load registers the expected blocks, items, potions, sounds,
 * entities, recipes, network message types, capabilities, ore names and client bindings, particle
 * factories and renderers, and writes a config. count keeps only registry keys in the
 * "futuristicweapons:" namespace, so base-game and other entries do not disturb the totals. The
 * second test points the static ConfigHandler at a temporary file and restores the TestHost config
 * in a finally block, because its fields are shared with every other test.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.helpers.RenderHelper;
import com.bralerel.futuristicweapons.inits.KeybindInit;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.particles.ParticleDustLuminous;
import com.bralerel.futuristicweapons.particles.ParticleElectricArc;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.CapabilityPICooldown;
import com.bralerel.futuristicweapons.util.capabilities.pulse.CapabilityPulseData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

public class LoadModTest {

	/**
	 * Matches on each key's toString, so "futuristicweapons:x" is counted and "minecraft:stone" is
	 * not.
	 */
	private static long count(Iterable<?> names) {
		long n = 0;
		for (Object name : names)
			if (name.toString().startsWith("futuristicweapons:"))
				n++;
		return n;
	}

	@Test
	public void loadingRegistersTheModsContentAndWritesItsConfig() throws Exception {
		TestHost.load();
		assertEquals(8, count(ForgeRegistries.BLOCKS.getKeys()));
		// 14 weapons, 13 ammo, metals, parts, hammer, debug tool and the 8 block items
		assertEquals(39, count(ForgeRegistries.ITEMS.getKeys()));
		assertEquals(2, count(ForgeRegistries.POTIONS.getKeys()));
		assertEquals(11, count(ForgeRegistries.SOUND_EVENTS.getKeys()));
		// Counted without the namespace filter, so the whole host may hold only these two entity
		// registrations.
		assertEquals(2, EntityRegistry.instance().getRegistrations().size());
		// Only a lower bound, since the recipe total is not pinned.
		assertTrue(count(ForgeRegistries.RECIPES.getKeys()) > 50);
		assertEquals(5, com.bralerel.futuristicweapons.network.NetworkHandler.HANDLER.types.size());
		assertTrue(Item.field_150901_e.iterator().hasNext());
		assertNotNull(CapabilityCharge.CHARGE);
		assertNotNull(CapabilityPICooldown.COOLDOWN);
		assertNotNull(CapabilityPulseData.PULSE);
		assertTrue(OreDictionary.doesOreNameExist("ingotStellarium") && OreDictionary.doesOreNameExist("stickStarsteel"));
		// the client side: key bindings, particle factories, renderers and models
		List<KeyBinding> keys = Arrays.asList(Minecraft.func_71410_x().field_71474_y.field_74324_K);
		assertTrue(keys.contains(KeybindInit.reload_gun) && keys.contains(KeybindInit.zoom));
		// The factory registered under each ParticleInit id must build the matching particle
		// class.
		assertTrue(Minecraft.func_71410_x().field_71452_i.func_178927_a(ParticleInit.LUMINOUS_DUST.func_179348_c(), 0, 0, 0, 1, 1, 1) instanceof ParticleDustLuminous);
		assertTrue(Minecraft.func_71410_x().field_71452_i.func_178927_a(ParticleInit.ELECTRIC_ARC.func_179348_c(), 0, 0, 0, 0, 0, 0) instanceof ParticleElectricArc);
		assertNotNull(RenderingRegistry.getRenderFactory(EntityGunProjectile.class));
		assertNotNull(RenderingRegistry.getRenderFactory(EntityItemLuminous.class));
		assertTrue(RenderHelper.IMPORTANT_CACHES.containsKey(WeaponInit.railgun));
		// The file is the one load wrote into TestHost.configDir, read as UTF-8. It must carry the
		// default projectile id 127001.
		String config = new String(Files.readAllBytes(new File(TestHost.configDir, "futuristicweapons.cfg").toPath()), "UTF-8");
		assertTrue(config.contains("I:gunProjectileID=127001"));
	}

	@Test
	public void aChangedConfigValueIsRead() throws Exception {
		File dir = Files.createTempDirectory("fw-config").toFile();
		// Only the world category with disableOreGen=true is written, so every other value must
		// come from the defaults.
		Files.write(new File(dir, "futuristicweapons.cfg").toPath(), "world {\n    B:disableOreGen=true\n}\n".getBytes("UTF-8"));
		ConfigHandler.init(new File(dir, "futuristicweapons.cfg"));
		try {
			assertTrue(ConfigHandler.disableOreGen);
			// gunProjectileID is absent from the file yet still reads as its default 127001.
			assertEquals(127001, ConfigHandler.gunProjectileID);
		} finally {
			// Runs even if an assertion fails, so later tests see the TestHost config again.
			ConfigHandler.init(new File(TestHost.configDir, "futuristicweapons.cfg"));
		}
	}
}
