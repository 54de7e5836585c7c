/*
 * Checks that tossing certain mod items from the selected slot puts an EntityItemLuminous into the
 * world. The new entity must copy the tossed entity's motion, height, thrower and pickup delay.
 * Other items must stay the tossed entity itself. drop puts a stack into the selected slot and
 * tosses it. It then finds the last live item entity in the world and calls func_70106_y on it, so
 * the next iteration's scan can skip it.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.inits.AmmoInit;
import com.bralerel.futuristicweapons.inits.MaterialInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal;
import com.bralerel.futuristicweapons.items.material.ItemFWPart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;

public class GlowingDropTest {

	/** The player presses the drop key on a stack in the selected slot; returns the entity that came into the world. */
	private static EntityItem drop(WorldServer world, EntityPlayerMP player, ItemStack stack, EntityItem[] tossed) throws Exception {
		// field_70461_c is the slot index the toss acts on, so the stack tossed is exactly this
		// one.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		// The one-element array hands the tossed entity back to callers alongside the one found in
		// the world.
		tossed[0] = player.func_71040_bB(true);
		EntityItem spawned = null;
		// The last live match in the loaded list wins, so this relies on the new drop coming after
		// earlier entities.
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityItem && !e.field_70128_L)
				spawned = (EntityItem) e;
		// A NullPointerException here means no live item entity was found.
		spawned.func_70106_y();
		return spawned;
	}

	private static int pickupDelay(EntityItem item) throws Exception {
		// Read by reflection under the name field_145804_b, so it works only where the field
		// carries that name at run time.
		Field f = EntityItem.class.getDeclaredField("field_145804_b");
		f.setAccessible(true);
		return f.getInt(item);
	}

	@Test
	public void glowingItemsDropAsLuminousItemsWithTheTossedMotionThrowerAndDelay() throws Exception {
		WorldServer world = TestHost.world();
		EntityPlayerMP player = TestHost.player(world);
		ItemStack[] glowing = { new ItemStack(AmmoInit.fusion_bolt, 3), ItemFWMetal.EnumMetalType.ELECTREUM_INGOT.get(),
				ItemFWPart.EnumPartType.ELECTROPRISM.get(), new ItemStack(WeaponInit.railgun), new ItemStack(WeaponInit.hardlight_blade),
				new ItemStack(Item.func_150898_a(MaterialInit.electreum_block)) };
		EntityItem[] tossed = new EntityItem[1];
		for (ItemStack stack : glowing) {
			// A copy is dropped so the original stack keeps its item and count for the comparisons
			// below.
			EntityItem drop = drop(world, player, stack.func_77946_l(), tossed);
			assertTrue(stack.toString(), drop instanceof EntityItemLuminous);
			// The tossed entity must already have field_70128_L set once its luminous copy is in
			// the world.
			assertTrue(tossed[0].field_70128_L);
			assertSame(stack.func_77973_b(), drop.func_92059_d().func_77973_b());
			assertEquals(stack.func_190916_E(), drop.func_92059_d().func_190916_E());
			// Motion on all three axes and the height must match the tossed entity exactly, with
			// delta 0.
			assertEquals(tossed[0].field_70159_w, drop.field_70159_w, 0);
			assertEquals(tossed[0].field_70181_x, drop.field_70181_x, 0);
			assertEquals(tossed[0].field_70179_y, drop.field_70179_y, 0);
			assertEquals(tossed[0].field_70163_u, drop.field_70163_u, 0);
			assertEquals("Player", drop.func_145800_j());
			assertEquals(40, pickupDelay(drop));
		}
	}

	@Test
	public void itemsThatDoNotGlowStayPlainDrops() throws Exception {
		WorldServer world = TestHost.world();
		EntityPlayerMP player = TestHost.player(world);
		ItemStack[] plain = { new ItemStack(AmmoInit.depleted), ItemFWMetal.EnumMetalType.STELLARIUM_INGOT.get(),
				new ItemStack(Item.func_150898_a(MaterialInit.starstone)) };
		EntityItem[] tossed = new EntityItem[1];
		for (ItemStack stack : plain) {
			EntityItem drop = drop(world, player, stack, tossed);
			assertFalse(stack.toString(), drop instanceof EntityItemLuminous);
			// For plain items the entity in the world is the very one tossed, not a copy.
			assertSame(tossed[0], drop);
		}
	}
}
