/*
 * Tests melee energy weapons: powered hits of the hardlight blade and umbral slicer, the photon
 * spear's extended reach through MessageExtendedReachAttack, and the bleeding and hawking
 * irradiation effects. zombie places a mob of chosen health on the player's line of sight, and
 * attack makes one hit after 15 ticks and returns the health lost, so damage checks compare the
 * numbers attack returns. client mirrors the server player and mob into the client world, with the
 * mob's entity id, so a client-side LeftClickEmpty can turn into a server hit on the right mob.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bralerel.futuristicweapons.inits.MiscInit;
import com.bralerel.futuristicweapons.inits.SoundInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.network.NetworkHandler;
import com.bralerel.futuristicweapons.network.packets.MessageExtendedReachAttack;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketParticles;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class MeleeWeaponsTest {

	/** Ground for the world, and a zombie of the given health at z on the line the player (at 0.5, 64, 0.5) looks along. */
	private static EntityZombie zombie(WorldServer world, double z, double health) {
		// Ground for both the mob and the player to stand on.
		world.generateChunk(0, 0);
		EntityZombie zombie = new EntityZombie(world);
		// Both the attribute's base value and func_70606_j receive the health, so the 40 and 100
		// health mobs start at those values.
		zombie.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		zombie.func_70606_j((float) health);
		return TestHost.spawn(world, zombie, 0.5, 64, z);
	}

	/** The player holds the stack, waits until the swing is recharged, and attacks the mob. */
	private static float attack(WorldServer world, ItemStack weapon, EntityZombie target) {
		EntityPlayerMP player = TestHost.player(world);
		player.func_184611_a(EnumHand.MAIN_HAND, weapon);
		TestHost.tick(world, 15);
		float before = target.func_110143_aJ();
		player.func_71059_n(target);
		// Health before minus health after. A 20-health mob left at 12 returns 8.
		return before - target.func_110143_aJ();
	}

	private static int charge(ItemStack stack) {
		return stack.getCapability(CapabilityCharge.CHARGE, null).getCharge();
	}

	private static int energy(ItemStack stack) {
		return stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored();
	}

	private static ItemStack active(Item weapon) {
		return ((IEnergyWeapon) weapon).getFullyActive();
	}

	@Test
	public void poweredHitAddsTheHandlersDamageAndEffectsAndSpendsChargeAndEnergy() {
		WorldServer world = TestHost.world();
		EntityZombie zombie = zombie(world, 2.5, 20);
		ItemStack blade = active(WeaponInit.hardlight_blade);
		float damage = attack(world, blade, zombie);
		// Well above a plain hit, which the next test bounds below 2.
		assertTrue(damage > 6);
		assertTrue(zombie.func_70644_a(MobEffects.field_76421_d));
		assertTrue(zombie.func_70644_a(MiscInit.bleeding));
		assertTrue(zombie.func_70644_a(MobEffects.field_76419_f));
		// One powered hit costs one charge and 10 energy from the full 10000.
		assertEquals(24, charge(blade));
		assertEquals(10000 - 10, energy(blade));
	}

	@Test
	public void withoutChargeOrEnergyOnlyThePlainHitLands() {
		// The three factory stacks other than getFullyActive, each tried in a new world.
		for (ItemStack blade : new ItemStack[] { ((IEnergyWeapon) WeaponInit.hardlight_blade).getFullyDepleted(),
				((IEnergyWeapon) WeaponInit.hardlight_blade).getFullyCharged(), ((IEnergyWeapon) WeaponInit.hardlight_blade).getFullyEnergised() }) {
			WorldServer world = TestHost.world();
			EntityZombie zombie = zombie(world, 2.5, 20);
			// Read before the hit, so the stack can be shown to be untouched afterwards.
			int charge = charge(blade), energy = energy(blade);
			assertTrue(attack(world, blade, zombie) < 2);
			assertFalse(zombie.func_70644_a(MiscInit.bleeding));
			assertEquals(charge, charge(blade));
			assertEquals(energy, energy(blade));
		}
	}

	@Test
	public void umbralSlicerPoweredHitsStackTheirBonusOnTheSameMob() {
		WorldServer world = TestHost.world();
		// 100 health so three powered hits land without killing the mob.
		EntityZombie zombie = zombie(world, 2.5, 100);
		ItemStack slicer = active(WeaponInit.umbral_slicer);
		float first = attack(world, slicer, zombie);
		float second = attack(world, slicer, zombie);
		// Particle count before the third hit, so the sublist holds only that hit's particles.
		int particles = world.spawnedParticles.size();
		float third = attack(world, slicer, zombie);
		assertTrue(first < second && second < third);
		// The mob's entity data keeps the stack count under UmbralPlasmaData, one per hit.
		assertEquals(3, zombie.getEntityData().func_74775_l("UmbralPlasmaData").func_74762_e("Stacks"));
		// the third hit's bonus of 2 sends 16 plasma particles
		assertEquals(16, world.spawnedParticles.subList(particles, world.spawnedParticles.size()).stream().filter(p -> p.type == EnumParticleTypes.DRAGON_BREATH).count());
	}

	/** The client's player, at the server player's place and holding a copy of its stack, and a client copy of the mob. */
	private static EntityPlayerSP client(EntityPlayerMP player, EntityZombie mob) {
		EntityPlayerSP sp = Minecraft.func_71410_x().field_71439_g;
		World clientWorld = Minecraft.func_71410_x().field_71441_e;
		// The client player takes the server player's position with zero rotations, so its trace
		// runs along +z as the server's does.
		sp.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
		sp.func_184611_a(EnumHand.MAIN_HAND, player.func_184614_ca().func_77946_l());
		EntityZombie copy = new EntityZombie(clientWorld);
		// The copy shares the server mob's entity id, which is what the reach message names.
		copy.func_145769_d(mob.func_145782_y());
		TestHost.spawn(clientWorld, copy, mob.field_70165_t, mob.field_70163_u, mob.field_70161_v);
		return sp;
	}

	/** A left click at nothing within vanilla reach: the client posts LeftClickEmpty. */
	private static void leftClick(EntityPlayerSP sp) {
		// The event is posted under runAs(Side.CLIENT), so handlers that act only on the client
		// respond.
		FMLCommonHandler.instance().runAs(Side.CLIENT, () -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(sp)));
	}

	@Test
	public void photonSpearHitsAMobBeyondVanillaReachThroughTheServer() {
		WorldServer world = TestHost.world();
		// At z 4.5 the mob is 4 blocks ahead: beyond the 3.5 of vanilla reach, within the spear's
		// extra 2.
		EntityZombie zombie = zombie(world, 4.5, 40);
		EntityPlayerMP player = TestHost.player(world);
		ItemStack spear = active(WeaponInit.photon_spear);
		player.func_184611_a(EnumHand.MAIN_HAND, spear);
		TestHost.tick(world, 15);
		leftClick(client(player, zombie));
		assertTrue(zombie.func_110143_aJ() <= 40 - 5);
		// One charge spent.
		assertEquals(29, charge(spear));
		// The hit must send a large explosion particle packet through the player's connection.
		assertTrue(player.field_71135_a.sentPackets.stream().anyMatch(p -> p instanceof SPacketParticles && ((SPacketParticles) p).func_179749_a() == EnumParticleTypes.EXPLOSION_LARGE));
	}

	@Test
	public void photonSpearDoesNotHitAMobBeyondItsReach() {
		WorldServer world = TestHost.world();
		// At z 7 the mob is 6.5 blocks ahead, past 3.5 + 2.
		EntityZombie zombie = zombie(world, 7, 20);
		EntityPlayerMP player = TestHost.player(world);
		player.func_184611_a(EnumHand.MAIN_HAND, active(WeaponInit.photon_spear));
		TestHost.tick(world, 15);
		// the client's trace (3.5 + 2 blocks) does not reach it
		leftClick(client(player, zombie));
		assertEquals(20, zombie.func_110143_aJ(), 0);
		// nor does the server accept a claim beyond reach + 5 blocks
		zombie.func_70107_b(0.5, 64, 8.5);
		// Sends the message directly, skipping the client trace, so only the server's own distance
		// check can refuse it.
		FMLCommonHandler.instance().runAs(Side.CLIENT, () -> NetworkHandler.HANDLER.sendToServer(new MessageExtendedReachAttack(zombie.func_145782_y())));
		assertEquals(20, zombie.func_110143_aJ(), 0);
	}

	@Test
	public void bleedingHurtsOverTimeAndReachesTheClientAndIrradiationActsOnTheMob() {
		WorldServer world = TestHost.world();
		EntityZombie zombie = zombie(world, 2.5, 20);
		// A powered blade hit puts bleeding on the mob.
		attack(world, active(WeaponInit.hardlight_blade), zombie);
		World client = Minecraft.func_71410_x().field_71441_e;
		// Cleared so only particles from the next 60 ticks are counted.
		client.spawnedParticles.clear();
		float before = zombie.func_110143_aJ();
		TestHost.tick(world, 60);
		assertTrue(zombie.func_110143_aJ() <= before - 2);
		// Falling dust must reach the client world within half a block of the mob's z.
		assertTrue(client.spawnedParticles.stream().anyMatch(p -> p.type == EnumParticleTypes.FALLING_DUST && Math.abs(p.z - zombie.field_70161_v) < 0.5));

		EntityZombie irradiated = TestHost.spawn(world, new EntityZombie(world), 4.5, 64, 4.5);
		// Irradiation for 100 ticks at amplifier 0 on a mob at its default 20 health.
		irradiated.func_70690_d(new PotionEffect(MiscInit.hawking_irradiation, 100, 0));
		TestHost.tick(world, 40);
		// Exactly one health lost over 40 ticks, together with the radiation click sound.
		assertEquals(19, irradiated.func_110143_aJ(), 0);
		assertTrue(world.playedSounds.stream().anyMatch(s -> s.sound == SoundInit.radiation_click));
	}
}
