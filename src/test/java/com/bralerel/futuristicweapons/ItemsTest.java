/*
 * Checks item behaviour outside combat: the order and layout of creative tab listings, how a
 * weapon takes energy and keeps charge and cooldown across NBT, the debug tool's chat output, and
 * peekNextInt's promise not to advance a Random. energy and charge read a stack's two
 * capabilities; energy also accepts empty stacks, which the tab listing contains.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import com.bralerel.futuristicweapons.helpers.MiscHelper;
import com.bralerel.futuristicweapons.inits.AmmoInit;
import com.bralerel.futuristicweapons.inits.MaterialInit;
import com.bralerel.futuristicweapons.inits.MiscInit;
import com.bralerel.futuristicweapons.inits.ToolInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal.EnumMetalType;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.IPerItemCooldown;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class ItemsTest {

	private static int energy(ItemStack stack) {
		// An empty stack has no capability to ask, so -1 marks it; no weapon slot in the tab test
		// should ever give -1.
		return stack.func_190926_b() ? -1 : stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored();
	}

	private static int charge(ItemStack stack) {
		return stack.getCapability(CapabilityCharge.CHARGE, null).getCharge();
	}

	@Test
	public void creativeTabsListWeaponsInFourPaddedGroupsAndAmmoWithTheCapsuleLast() {
		TestHost.load();
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		MiscInit.WEAPONS.func_78018_a(list);
		// 14 weapons, then 4 blanks end the row and 9 more leave a blank row, before each next group
		assertEquals(4 * 14 + 3 * 13, list.size());
		for (int i = 0; i < 14; i++) {
			IEnergyWeapon weapon = (IEnergyWeapon) list.get(i).func_77973_b();
			if (i > 0)
				assertTrue(((IEnergyWeapon) list.get(i - 1).func_77973_b()).getAmmo().getRegistryName().compareTo(weapon.getAmmo().getRegistryName()) <= 0);
			// Group order: full energy and full charge, full energy only, full charge only,
			// neither.
			int[] energies = { weapon.getMaxEnergy(), weapon.getMaxEnergy(), 0, 0 }, charges = { weapon.getMaxCharge(), 0, weapon.getMaxCharge(), 0 };
			for (int group = 0; group < 4; group++) {
				ItemStack stack = list.get(group * 27 + i);
				assertEquals(weapon, stack.func_77973_b());
				assertEquals(energies[group], energy(stack));
				assertEquals(charges[group], charge(stack));
				if (group < 3)
					assertTrue(list.get(group * 27 + 14 + i % 13).func_190926_b());
			}
		}

		list.clear();
		MiscInit.CAPSULES.func_78018_a(list);
		assertEquals(13, list.size());
		assertEquals(AmmoInit.depleted, list.get(12).func_77973_b());
		// Slots 0 to 11 must be in strictly increasing registry-name order, with the depleted
		// capsule after them at index 12.
		for (int i = 1; i < 12; i++)
			assertTrue(list.get(i - 1).func_77973_b().getRegistryName().compareTo(list.get(i).func_77973_b().getRegistryName()) < 0);

		ItemStack icon = MiscInit.MISC.func_151244_d();
		assertEquals(MaterialInit.metals, icon.func_77973_b());
		assertEquals(EnumMetalType.STELLARIUM_INGOT.damage, icon.func_77960_j());
	}

	@Test
	public void energyIsReceivedWithinLimitsAndChargeAndCooldownSurviveSaveAndLoad() {
		WorldServer world = TestHost.world();
		EntityPlayerMP player = TestHost.player(world);
		IEnergyWeapon railgun = (IEnergyWeapon) WeaponInit.railgun;
		ItemStack stack = railgun.getFullyCharged();
		IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);
		// 30000 / 64 is 468 in integer division: the most one call accepts, though 1000 is
		// offered; extracting gives 0, so energy only goes in.
		assertEquals(30000 / 64, storage.receiveEnergy(1000, false));
		assertEquals(0, storage.extractEnergy(100, false));
		while (storage.receiveEnergy(1000, false) > 0);
		assertEquals(30000, storage.getEnergyStored());

		// The fully charged railgun drops to charge 1, matching the 2 that CraftingTest expects of
		// a new one.
		railgun.consumeCharge(stack, 1);
		railgun.setCooldown(stack, 50, player.func_184811_cZ());
		player.field_71071_by.field_70462_a.set(3, stack);
		// Kept in inventory slot 3 for 5 ticks, so the cooldown tick counts down from 50 to 45
		// before saving.
		TestHost.tick(world, 5);

		// Serializing the stack and building a new one from that NBT is the save-and-load round
		// trip.
		ItemStack loaded = new ItemStack(stack.serializeNBT());
		assertEquals(30000, energy(loaded));
		assertEquals(1, charge(loaded));
		IPerItemCooldown cooldown = railgun.getCooldown(loaded);
		assertEquals(50, cooldown.getCooldown());
		assertEquals(45, cooldown.getCooldownTick());
	}

	@Test
	public void theDebugToolPrintsTheOtherHandsStackOrSneakingTheNearestEntity() {
		TestHost.world();
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		World world = player.field_70170_p;
		ItemStack held = new ItemStack(ToolInit.debug_tool);
		player.func_184611_a(EnumHand.OFF_HAND, held);
		player.func_184611_a(EnumHand.MAIN_HAND, ((IEnergyWeapon) WeaponInit.railgun).getFullyActive());
		held.func_77957_a(world, player, EnumHand.OFF_HAND);
		// The first chat message must be the main-hand stack's full NBT text.
		assertEquals(player.func_184614_ca().serializeNBT().toString(), player.receivedMessages.get(0).func_150260_c());

		// Zombies at 2 and 4 blocks along x; only the nearer one's data must reach the second
		// message.
		EntityZombie near = TestHost.spawn(world, new EntityZombie(world), player.field_70165_t + 2, player.field_70163_u, player.field_70161_v);
		TestHost.spawn(world, new EntityZombie(world), player.field_70165_t + 4, player.field_70163_u, player.field_70161_v);
		player.func_70095_a(true);
		held.func_77957_a(world, player, EnumHand.OFF_HAND);
		assertEquals(2, player.receivedMessages.size());
		// NBT text writes a long with an L suffix, hence the trailing L after the UUID's high
		// bits.
		assertTrue(player.receivedMessages.get(1).func_150260_c().contains("UUIDMost:" + near.func_110124_au().getMostSignificantBits() + "L"));
	}

	@Test
	public void theMeteorChanceReadsTheGeneratorWithoutMovingIt() {
		Random random = new Random(7);
		int peeked = MiscHelper.peekNextInt(random, 25);
		// A fresh Random with the same seed gives the value the real next call would return.
		assertEquals(new Random(7).nextInt(25), peeked);
		assertEquals(peeked, MiscHelper.peekNextInt(random, 25));
		// Peeking twice and then calling nextInt all give the same number, so peekNextInt leaves
		// the generator's state untouched.
		assertEquals(peeked, random.nextInt(25));
	}
}
