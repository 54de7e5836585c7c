package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class LoadModTest {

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
		assertEquals(2, EntityRegistry.instance().getRegistrations().size());
		assertTrue(count(ForgeRegistries.RECIPES.getKeys()) > 50);
		assertEquals(5, com.bralerel.futuristicweapons.network.NetworkHandler.HANDLER.types.size());
		assertTrue(Item.field_150901_e.iterator().hasNext());
		String config = new String(Files.readAllBytes(new File(TestHost.configDir, "futuristicweapons.cfg").toPath()), "UTF-8");
		assertTrue(config.contains("I:gunProjectileID=127001"));
	}

	@Test
	public void aChangedConfigValueIsRead() throws Exception {
		File dir = Files.createTempDirectory("fw-config").toFile();
		Files.write(new File(dir, "futuristicweapons.cfg").toPath(), "world {\n    B:disableOreGen=true\n}\n".getBytes("UTF-8"));
		ConfigHandler.init(new File(dir, "futuristicweapons.cfg"));
		try {
			assertTrue(ConfigHandler.disableOreGen);
			assertEquals(127001, ConfigHandler.gunProjectileID);
		} finally {
			ConfigHandler.init(new File(TestHost.configDir, "futuristicweapons.cfg"));
		}
	}
}
