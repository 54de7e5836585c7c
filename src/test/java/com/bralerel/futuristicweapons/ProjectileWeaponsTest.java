/*
 * Tests projectile energy weapons: single shots and their impact handlers, the singularity shot,
 * the held-use photon emitter, the charge-up coilgun with its sound, and the nanite rifle's burst
 * and recoil. Most tests fire through TestHost.fire, which right-clicks a fully active server
 * stack, holds it and lets go. Tests that need the client give the client player its own stack and
 * advance the client, client world and server world together in clientAndServerTicks, with
 * assertions made on the server stack. shots collects the EntityGunProjectile entities of a world,
 * and assertSpent compares charge, energy and cooldown against the weapon's own maximum and cost.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.inits.MiscInit;
import com.bralerel.futuristicweapons.inits.SoundInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.misc.StoppableSound;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.energy.CapabilityEnergy;

public class ProjectileWeaponsTest {

	/**
	 * Keeps the order of field_72996_f, so get(0) is the first projectile found.
	 */
	static List<EntityGunProjectile> shots(World world) {
		List<EntityGunProjectile> list = new ArrayList<>();
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityGunProjectile)
				list.add((EntityGunProjectile) e);
		return list;
	}

	static int charge(ItemStack stack) {
		return stack.getCapability(CapabilityCharge.CHARGE, null).getCharge();
	}

	/** One shot's charge and energy are gone, and a cooldown runs. */
	static void assertSpent(ItemStack stack, int shots) {
		IEnergyWeapon gun = (IEnergyWeapon) stack.func_77973_b();
		assertEquals(gun.getMaxCharge() - shots, charge(stack));
		assertEquals(gun.getMaxEnergy() - shots * gun.getEnergyCost(), stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());
		assertTrue(gun.getCooldown(stack).getCooldownTick() > 0);
	}

	/** The client player holds its own copy of the gun and is ticked by its world, as in single player. */
	static Minecraft client(Item gun) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, ((IEnergyWeapon) gun).getFullyActive());
		return mc;
	}

	/**
	 * Each tick runs func_71407_l, then the client world, then the server world, in that order.
	 */
	static void clientAndServerTicks(Minecraft mc, WorldServer world, int ticks) {
		for (int i = 0; i < ticks; i++) {
			mc.func_71407_l();
			mc.field_71441_e.runTick();
			world.runTick();
		}
	}

	static int useKey(Minecraft mc) {
		return mc.field_71474_y.field_74313_G.func_151463_i();
	}

	@Test
	public void singleShotWeaponsFireAProjectileWhoseHandlerActs() {
		WorldServer world = TestHost.groundWorld();
		EntityZombie zombie = TestHost.spawn(world, new EntityZombie(world), 0.5, 64, 5.5);
		// Held 20 ticks, then released.
		ItemStack stack = TestHost.fire(world, WeaponInit.shockwave_projector, 20);
		assertSpent(stack, 1);
		assertEquals(1, shots(world).size());
		// Ticks at most 10 times and stops as soon as the zombie's health moves from 20.
		for (int i = 0; i < 10 && zombie.func_110143_aJ() == 20; i++)
			TestHost.tick(world, 1);
		assertTrue(zombie.func_110143_aJ() < 13); // 8 damage, less armour
		assertTrue(zombie.field_70179_y > 1.5); // knockback 3 on top of the hit's own 0.4

		world = TestHost.groundWorld();
		world.func_175656_a(new BlockPos(0, 65, 4), Blocks.field_150348_b.func_176223_P());
		TestHost.fire(world, WeaponInit.kinetic_inversion_blaster, 20);
		EntityGunProjectile shot = shots(world).get(0);
		TestHost.tick(world, 3);
		// A negative field_70179_y means the shot now travels back toward the player.
		assertTrue(shot.field_70179_y < 0 && !shot.field_70128_L); // bounced off the stone

		world = TestHost.groundWorld();
		world.func_175656_a(new BlockPos(0, 65, 4), Blocks.field_150346_d.func_176223_P());
		zombie = TestHost.spawn(world, new EntityZombie(world), 2.5, 64, 4.5);
		// The zombie at 2.5, 64, 4.5 stands beside the block, within reach of the lightning.
		TestHost.fire(world, WeaponInit.electric_hyperdischarger, 20);
		TestHost.tick(world, 2);
		// After 2 ticks the shot is gone, the block is air, and a lightning bolt leads
		// field_73007_j.
		assertTrue(shots(world).isEmpty());
		assertEquals(Blocks.field_150350_a, world.func_180495_p(new BlockPos(0, 65, 4)).func_177230_c()); // explosion
		assertTrue(world.field_73007_j.get(0) instanceof EntityLightningBolt);
		TestHost.tick(world, 1);
		assertTrue(zombie.func_110143_aJ() < 20); // struck
	}

	@Test
	public void aShotWithoutItsShooterReferenceStillSparesTheShooterItNames() {
		WorldServer world = TestHost.groundWorld();
		TestHost.fire(world, WeaponInit.shockwave_projector, 20);
		EntityGunProjectile shot = shots(world).get(0);
		shot.field_70250_c = null; // as on the client's copy, which knows the shooter by UUID alone
		// The player is moved into the shot's path, 4 blocks ahead.
		EntityPlayerMP player = TestHost.spawn(world, TestHost.player(world), 0.5, 64, 4.5);
		TestHost.tick(world, 5);
		// Full health after 5 ticks: the shot must still recognise its shooter with field_70250_c
		// cleared.
		assertEquals(20, player.func_110143_aJ(), 0);
	}

	@Test
	public void singularityShotEatsABlockAndCollapsesIntoAnIrradiatingExplosion() {
		WorldServer world = TestHost.groundWorld();
		world.func_175656_a(new BlockPos(0, 65, 3), Blocks.field_150348_b.func_176223_P());
		ItemStack stack = TestHost.fire(world, WeaponInit.singularity_shotgun, 20);
		assertSpent(stack, 1);
		EntityGunProjectile shot = shots(world).get(0);
		assertTrue(shot.func_189652_ae());
		double y = shot.field_70163_u;
		TestHost.tick(world, 20);
		assertEquals(Blocks.field_150350_a, world.func_180495_p(new BlockPos(0, 65, 3)).func_177230_c());
		// After 20 ticks the stone at z 3 is gone and the shot's Mass reads 1.
		assertEquals(1, shot.getEntityData().func_74769_h("Mass"), 0);
		assertEquals(y, shot.field_70163_u, 0.1); // no gravity
		// Ticks until Age passes 150, bounded at 200 ticks so a shot that never ages cannot hang
		// the run.
		for (int i = 0; i < 200 && shot.getEntityData().func_74762_e("Age") <= 150; i++)
			TestHost.tick(world, 1);
		// A zombie one block off the shot, to be caught when it collapses.
		EntityZombie zombie = TestHost.spawn(world, new EntityZombie(world), shot.field_70165_t + 1, shot.field_70163_u - 1, shot.field_70161_v);
		TestHost.tick(world, 1);
		assertTrue(shot.field_70128_L);
		// The collapse both damages and irradiates the nearby mob.
		assertTrue(zombie.func_110143_aJ() < 20);
		assertTrue(zombie.func_70644_a(MiscInit.hawking_irradiation));
	}

	@Test
	public void photonEmitterFiresAtItsCooldownsRateWhileUseIsHeldAndSetsTargetsOnFire() {
		WorldServer world = TestHost.groundWorld();
		ItemStack stack = ((IEnergyWeapon) WeaponInit.photon_emitter).getFullyActive();
		TestHost.player(world).func_184611_a(EnumHand.MAIN_HAND, stack);
		EntityZombie zombie = TestHost.spawn(world, new EntityZombie(world), 0.5, 64, 6.5);
		Minecraft mc = client(WeaponInit.photon_emitter);
		mc.pressKey(useKey(mc));
		clientAndServerTicks(mc, world, 17);
		assertSpent(stack, 4); // a 5-tick cooldown: shots at ticks 0, 5, 10 and 15
		// The zombie 6 blocks ahead is set on fire.
		assertTrue(zombie.func_70027_ad());
		mc.releaseKey(useKey(mc));
		clientAndServerTicks(mc, world, 10);
		assertEquals(46, charge(stack)); // no more shots once let go
	}

	/**
	 * Counts only StoppableSound instances playing electric_hum, so other sounds do not count.
	 */
	static int chargeUpSounds(Minecraft mc) {
		int n = 0;
		for (ISound sound : mc.func_147118_V().getPlayingSounds())
			if (sound instanceof StoppableSound && sound.func_147650_b().equals(SoundInit.electric_hum.getRegistryName()))
				n++;
		return n;
	}

	@Test
	public void coilgunFiresOneShotWhenChargedAndItsChargeUpSoundStartsAndStops() {
		WorldServer world = TestHost.groundWorld();
		ItemStack stack = ((IEnergyWeapon) WeaponInit.coilgun).getFullyActive();
		TestHost.player(world).func_184611_a(EnumHand.MAIN_HAND, stack);
		Minecraft mc = client(WeaponInit.coilgun);
		mc.pressKey(useKey(mc));
		// Ten ticks held: the charge-up hum is playing.
		clientAndServerTicks(mc, world, 10);
		assertEquals(1, chargeUpSounds(mc));
		mc.releaseKey(useKey(mc)); // released early: the sound stops, nothing is fired
		clientAndServerTicks(mc, world, 1);
		assertEquals(0, chargeUpSounds(mc));
		// Releasing early fires nothing, so the charge stays at 6 and no projectile exists.
		assertEquals(6, charge(stack));
		assertTrue(shots(world).isEmpty());

		// close by, as the charge-up shakes the aim
		EntityZombie zombie = TestHost.spawn(world, new EntityZombie(world), 0.5, 64, 2.5);
		mc.pressKey(useKey(mc));
		// After 39 held ticks there is still no shot; the 40th tick fires it.
		clientAndServerTicks(mc, world, 39);
		assertEquals(1, chargeUpSounds(mc));
		assertTrue(shots(world).isEmpty());
		clientAndServerTicks(mc, world, 1); // charged: func_77654_b
		assertEquals(0, chargeUpSounds(mc));
		assertSpent(stack, 1);
		// 24 damage is enough to bring a 20-health zombie to zero.
		assertTrue(zombie.func_110143_aJ() <= 0); // the shot's 24 damage
		// The Minecraft instance is shared across tests, so the use key is let go before this one
		// ends.
		mc.releaseKey(useKey(mc));
	}

	@Test
	public void naniteRifleFiresABurstWhileSelectedThenRecoils() {
		WorldServer world = TestHost.groundWorld();
		// Nothing is in flight right after the release; the burst comes on the following ticks.
		ItemStack stack = TestHost.fire(world, WeaponInit.nanite_rifle, 20);
		assertTrue(shots(world).isEmpty());
		float pitch = Minecraft.func_71410_x().field_71439_g.field_70125_A;
		TestHost.tick(world, 3);
		assertEquals(3, shots(world).size());
		// Three shots: charge 21, and energy 30000 − 3 × 30.
		assertEquals(21, charge(stack));
		assertEquals(30000 - 3 * 30, stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());
		assertEquals(pitch - 5, Minecraft.func_71410_x().field_71439_g.field_70125_A, 0.01); // a sixth of 10 per shot
		TestHost.tick(world, 1);
		assertEquals(3, shots(world).size());
		// The burst's end adds a further 10: 5 + 10 = 15 below the starting value, with no new
		// shot.
		assertEquals(pitch - 15, Minecraft.func_71410_x().field_71439_g.field_70125_A, 0.01); // the burst's end
	}
}
