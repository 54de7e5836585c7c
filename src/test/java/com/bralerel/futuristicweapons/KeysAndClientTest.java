/*
 * Exercises the reload and zoom key bindings, the view kick a server shot sends to the client, and
 * the HUD and tooltip text. Each test opens a fresh world through TestHost, puts stacks from the
 * IEnergyWeapon factory methods into the player's hands, and drives the shared Minecraft instance
 * with pressKey, releaseKey and func_71407_l. The helpers charge, count, pressReload and
 * fovAfterZoomKey either read state back or repeat one key sequence. pressReload keeps its key
 * down across func_71407_l, while fovAfterZoomKey presses and releases before calling it, so the
 * two keys are driven in different orders.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.bralerel.futuristicweapons.inits.AmmoInit;
import com.bralerel.futuristicweapons.inits.KeybindInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.WorldServer;

public class KeysAndClientTest {

	/**
	 * Reads the stack's charge through the CHARGE capability, asked for with a null side.
	 */
	private static int charge(ItemStack stack) {
		return stack.getCapability(CapabilityCharge.CHARGE, null).getCharge();
	}

	/**
	 * Adds up func_190916_E for every index of field_71071_by below func_70302_i_ whose
	 * func_77973_b is the given item, compared by identity. Several matching stacks are summed, so
	 * a depleted item is found wherever the reload put it.
	 */
	private static int count(EntityPlayer player, Item item) {
		int n = 0;
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			if (player.field_71071_by.func_70301_a(i).func_77973_b() == item)
				n += player.field_71071_by.func_70301_a(i).func_190916_E();
		return n;
	}

	private static void pressReload() {
		Minecraft mc = Minecraft.func_71410_x();
		// The reload key stays pressed while func_71407_l runs and is released only afterwards.
		mc.pressKey(KeybindInit.reload_gun.func_151463_i());
		mc.func_71407_l();
		mc.releaseKey(KeybindInit.reload_gun.func_151463_i());
	}

	@Test
	public void reloadKeyReloadsTheHeldWeaponFromTheInventory() {
		WorldServer world = TestHost.world();
		EntityPlayerMP player = TestHost.player(world);
		IEnergyWeapon gun = (IEnergyWeapon) WeaponInit.shockwave_projector;
		// A getFullyEnergised stack starts with zero charge, as the next test confirms, so a
		// successful reload is visible as the jump to getMaxCharge.
		ItemStack stack = gun.getFullyEnergised();
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Two ammo items at index 5, so exactly one used shows as 2 going to 1.
		player.field_71071_by.func_70299_a(5, new ItemStack(AmmoInit.waveform_energy, 2));

		pressReload();

		// After one press the charge is full, one ammo is spent, one depleted item appears, and
		// the cooldown is in its reloading state, which blocks a second reload.
		assertEquals(gun.getMaxCharge(), charge(stack));
		assertEquals(1, player.field_71071_by.func_70301_a(5).func_190916_E());
		assertEquals(1, count(player, AmmoInit.depleted));
		assertTrue(gun.getCooldown(stack).isReloading());
		assertFalse(gun.canReload(stack));
	}

	@Test
	public void reloadNeedsAmmoInSurvivalAndAnEmptierWeapon() {
		WorldServer world = TestHost.world();
		EntityPlayerMP player = TestHost.player(world);
		IEnergyWeapon gun = (IEnergyWeapon) WeaponInit.shockwave_projector;
		ItemStack empty = gun.getFullyEnergised();
		player.func_184611_a(EnumHand.MAIN_HAND, empty);
		// Survival, no ammo anywhere: the press must leave the charge at 0.
		pressReload();
		assertEquals(0, charge(empty));

		// at full charge the ammo stays where it is
		ItemStack full = gun.getFullyActive();
		player.func_184611_a(EnumHand.MAIN_HAND, full);
		player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(AmmoInit.waveform_energy, 2));
		pressReload();
		// A fully active stack is not reloaded, so the off-hand ammo stays at 2.
		assertEquals(2, player.func_184592_cb().func_190916_E());
		// ammo held in the other hand is taken first
		player.func_184611_a(EnumHand.MAIN_HAND, empty);
		// The same empty stack is selected again, and now the off-hand stack goes from 2 to 1
		// while the weapon fills.
		pressReload();
		assertEquals(1, player.func_184592_cb().func_190916_E());
		assertEquals(gun.getMaxCharge(), charge(empty));

		// creative reloads without ammo
		player.field_71075_bZ.field_75098_d = true;
		ItemStack other = gun.getFullyEnergised();
		player.func_184611_a(EnumHand.MAIN_HAND, other);
		// The off hand is emptied, so in creative the reload succeeds with no ammo held at all.
		player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		pressReload();
		assertEquals(gun.getMaxCharge(), charge(other));
	}

	/**
	 * Returns func_78481_a(0, true) after one press-and-release of the zoom key, for comparing
	 * against the 70 baseline.
	 */
	private static float fovAfterZoomKey() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.pressKey(KeybindInit.zoom.func_151463_i());
		mc.releaseKey(KeybindInit.zoom.func_151463_i());
		mc.func_71407_l();
		return mc.field_71460_t.func_78481_a(0, true);
	}

	@Test
	public void zoomKeyCyclesTheWeaponsZoomLevelsAndASlotChangeEndsIt() {
		TestHost.world();
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, ((IEnergyWeapon) WeaponInit.fusion_bolt_accelerator).getFullyActive());
		mc.func_71407_l();
		// Without zoom the value is 70, the base from which each zoom level divides.
		assertEquals(70f, mc.field_71460_t.func_78481_a(0, true), 0.001f);
		// the fusion bolt accelerator zooms 2, 4 and 8 times, then back out
		assertEquals(35f, fovAfterZoomKey(), 0.001f);
		// The levels are 70/2 = 35, 70/4 = 17.5 and 70/8 = 8.75. A fourth press returns to 70, and
		// a fifth starts the cycle again at 35.
		assertEquals(17.5f, fovAfterZoomKey(), 0.001f);
		assertEquals(8.75f, fovAfterZoomKey(), 0.001f);
		assertEquals(70f, fovAfterZoomKey(), 0.001f);
		assertEquals(35f, fovAfterZoomKey(), 0.001f);
		// Drawing while zoomed must put the scope circle sprite at index 1 of drawnSprites.
		mc.field_71456_v.func_175180_a(0);
		assertEquals("futuristicweapons:gui/scope/scope_circle", mc.field_71456_v.drawnSprites.get(1).sprite.func_94215_i());
		// Changing field_70461_c to 1 and running func_71407_l must drop the zoom back to 70.
		mc.field_71439_g.field_71071_by.field_70461_c = 1;
		mc.func_71407_l();
		assertEquals(70f, mc.field_71460_t.func_78481_a(0, true), 0.001f);
		// a weapon without charge cannot zoom
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, ((IEnergyWeapon) WeaponInit.fusion_bolt_accelerator).getFullyEnergised());
		assertEquals(70f, fovAfterZoomKey(), 0.001f);
	}

	@Test
	public void aShotOnTheServerKicksTheClientPlayersView() {
		WorldServer world = TestHost.world();
		EntityPlayerMP player = TestHost.player(world);
		Item gun = WeaponInit.shockwave_projector;
		ItemStack stack = ((IEnergyWeapon) gun).getFullyActive();
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Records the client player's field_70125_A before the server shot, for measuring the
		// kick.
		float before = Minecraft.func_71410_x().field_71439_g.field_70125_A;
		stack.func_77957_a(world, player, EnumHand.MAIN_HAND);
		TestHost.tick(world, 20);
		player.func_184597_cx();
		// The client player's value drops by exactly 10, while the server player's stays at 0.
		assertEquals(before - 10f, Minecraft.func_71410_x().field_71439_g.field_70125_A, 0.001f);
		assertEquals(0f, player.field_70125_A, 0.001f);
	}

	@Test
	public void hudShowsEnergyChargesAndErrorsAndTooltipsAreTranslated() {
		TestHost.world();
		Minecraft mc = Minecraft.func_71410_x();
		IEnergyWeapon railgun = (IEnergyWeapon) WeaponInit.railgun;
		// The railgun in the main hand is energised with no charge, and the coilgun in the off
		// hand is fully active. Between them they give the expected RF, charge and error lines.
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, railgun.getFullyEnergised());
		mc.field_71439_g.func_184611_a(EnumHand.OFF_HAND, ((IEnergyWeapon) WeaponInit.coilgun).getFullyActive());
		mc.field_71456_v.func_175180_a(0);
		List<String> drawn = new ArrayList<>();
		for (FontRenderer.DrawnString d : mc.field_71466_p.drawnStrings)
			drawn.add(d.text);
		// drawn.toString() is the failure message, so a miss prints every string the HUD drew.
		assertTrue(drawn.toString(), drawn.contains("30000/30000 RF") && drawn.contains("0/2 Charges") && drawn.contains("6/6 Charges"));
		assertTrue(drawn.toString(), drawn.contains("No Charge") && drawn.contains("Too Heavy"));

		// Every registered item in the futuristicweapons namespace must pass I18n.func_94522_b for
		// its func_77667_c key plus ".name". Only IEnergyWeapon items go on to the tooltip checks.
		for (Item item : Item.field_150901_e) {
			if (item.getRegistryName().func_110624_b().equals("futuristicweapons"))
				assertTrue(item.toString(), I18n.func_94522_b(item.func_77667_c(new ItemStack(item)) + ".name"));
			if (!(item instanceof IEnergyWeapon))
				continue;
			List<String> tooltip = new ArrayList<>();
			item.func_77624_a(new ItemStack(item), mc.field_71441_e, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
			for (String line : tooltip) {
				// Rejects lines holding an untranslated key: "item.coil.desc" matches (word
				// character, dot, word, dot, name/desc/effect), while "Deals 5.0 damage" does not.
				assertFalse(item + ": " + line, line.matches(".*\\w\\.\\w+\\.(name|desc|effect).*"));
				// "§c§o" is four characters, two formatting codes, so the rule caps the visible
				// text at 35 characters. A 39-character line passes.
				if (line.startsWith("§c§o"))
					assertTrue(line, line.length() - 4 <= 35);
			}
		}
	}
}
