/*
 * Tests when the energy weapons may be used, through use, which puts a stack in a hand of
 * TestHost's player and returns an EnumActionResult. One test expects four weapons to refuse
 * stacks that are only energised, only charged or cooling down, and expects a cooldown set mid-use
 * to stop the release from firing. The other test expects those four to be refused in the off hand
 * and shockwave_projector to be accepted there.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;

public class WeaponRulesTest {

	/**
	 * The stack's func_77957_a result is reduced with func_188397_a to its EnumActionResult, and
	 * the stack it carries is ignored.
	 */
	static EnumActionResult use(WorldServer world, ItemStack stack, EnumHand hand) {
		EntityPlayerMP player = TestHost.player(world);
		player.func_184602_cy();
		player.func_184611_a(hand, stack);
		return stack.func_77957_a(world, player, hand).func_188397_a();
	}

	@Test
	public void noShotWithoutChargeOrEnergyOrDuringACooldown() {
		WorldServer world = TestHost.world();
		// single shot, automatic, charge-up and burst weapons each check on their own
		for (Item item : new Item[] { WeaponInit.electric_hyperdischarger, WeaponInit.photon_emitter, WeaponInit.coilgun, WeaponInit.nanite_rifle }) {
			IEnergyWeapon gun = (IEnergyWeapon) item;
			assertEquals(EnumActionResult.FAIL, use(world, gun.getFullyEnergised(), EnumHand.MAIN_HAND));
			assertEquals(EnumActionResult.FAIL, use(world, gun.getFullyCharged(), EnumHand.MAIN_HAND));
			// The cooldown goes on its own stack, and the last use takes a fresh getFullyActive
			// stack that never had one.
			ItemStack cooling = gun.getFullyActive();
			gun.setCooldown(cooling, 10, null);
			assertEquals(EnumActionResult.FAIL, use(world, cooling, EnumHand.MAIN_HAND));
			// A refused use must also leave func_184587_cr false, not just return FAIL.
			assertFalse(TestHost.player(world).func_184587_cr());
			assertEquals(EnumActionResult.SUCCESS, use(world, gun.getFullyActive(), EnumHand.MAIN_HAND));
		}

		// a cooldown begun while the gun is held keeps the release from firing
		int shots = ProjectileWeaponsTest.shots(world).size();
		ItemStack stack = ((IEnergyWeapon) WeaponInit.electric_hyperdischarger).getFullyActive();
		use(world, stack, EnumHand.MAIN_HAND);
		// Twenty ticks of use pass before the cooldown is set, so it starts mid-use.
		TestHost.tick(world, 20);
		((IEnergyWeapon) WeaponInit.electric_hyperdischarger).setCooldown(stack, 10, null);
		TestHost.player(world).func_184597_cx();
		// shots was counted before this use, so a projectile spawned on release would change the
		// size.
		assertEquals(shots, ProjectileWeaponsTest.shots(world).size());
		assertEquals(8, ProjectileWeaponsTest.charge(stack));
	}

	@Test
	public void aHeavyWeaponIsRefusedInTheOffHand() {
		WorldServer world = TestHost.world();
		for (Item item : new Item[] { WeaponInit.electric_hyperdischarger, WeaponInit.photon_emitter, WeaponInit.coilgun, WeaponInit.nanite_rifle }) {
			assertEquals(EnumActionResult.FAIL, use(world, ((IEnergyWeapon) item).getFullyActive(), EnumHand.OFF_HAND));
			assertFalse(TestHost.player(world).func_184587_cr());
		}
		assertEquals(EnumActionResult.SUCCESS, use(world, ((IEnergyWeapon) WeaponInit.shockwave_projector).getFullyActive(), EnumHand.OFF_HAND));
		assertEquals(EnumHand.OFF_HAND, TestHost.player(world).func_184600_cs());
	}
}
