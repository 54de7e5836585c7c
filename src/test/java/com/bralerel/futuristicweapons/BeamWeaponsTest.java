/*
 * Drives the beam weapons through TestHost worlds and checks what each shot leaves behind: the
 * target zombie's state, sounds the world recorded, blocks along the path, the gun's charge and
 * energy, and particles logged on the client. Each server test builds its own world, spawns
 * zombies at fixed spots and fires with TestHost.fire. The client-side railgun test instead fires
 * the item by hand on the client world and player.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.energy.CapabilityEnergy;

public class BeamWeaponsTest {

	@Test
	public void fusionBoltHitsTheMobWithAnExplosionAndSpendsChargeAndEnergy() {
		WorldServer world = TestHost.groundWorld();
		// The zombie stands at z 6.5, beyond the railgun test's wall at z 3, so the same spot
		// tells whether a beam reached past that wall.
		EntityZombie zombie = TestHost.spawn(world, new EntityZombie(world), 0.5, 64, 6.5);
		ItemStack gun = TestHost.fire(world, WeaponInit.fusion_bolt_accelerator, 20);
		assertTrue(zombie.func_110143_aJ() <= 0);
		// The sound must be within one block of the zombie's z, so an explosion played back at the
		// shooter would not pass.
		assertTrue(world.playedSounds.stream().anyMatch(s -> s.sound == SoundEvents.field_187539_bB && Math.abs(s.z - 6.5) < 1));
		assertEquals(5, gun.getCapability(CapabilityCharge.CHARGE, null).getCharge());
		// Written as 20000 minus 80, so a change to the gun's capacity or per-shot cost must be
		// mirrored here.
		assertEquals(20000 - 80, gun.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());
		assertFalse(((IEnergyWeapon) gun.func_77973_b()).canUse(TestHost.player(world), gun));
	}

	@Test
	public void railgunBreaksBlocksWithinItsHardnessBudgetAndStopsAtHarderOnes() {
		WorldServer world = TestHost.groundWorld();
		// The wall at z 3 sits between the shooter's area and the zombie, so the zombie is reached
		// only if the beam gets through.
		BlockPos wall = new BlockPos(0, 65, 3);
		world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		EntityZombie zombie = TestHost.spawn(world, new EntityZombie(world), 0.5, 64, 6.5);
		TestHost.fire(world, WeaponInit.railgun, 20);
		assertTrue(world.func_175623_d(wall));
		assertTrue(zombie.func_110143_aJ() <= 0);

		// Each harder block gets a fresh world, so the broken stone and the zombie from the first
		// shot don't carry into these cases.
		for (Block hard : new Block[] { Blocks.field_150343_Z, Blocks.field_150357_h }) {
			world = TestHost.groundWorld();
			world.func_175656_a(wall, hard.func_176223_P());
			zombie = TestHost.spawn(world, new EntityZombie(world), 0.5, 64, 6.5);
			TestHost.fire(world, WeaponInit.railgun, 20);
			assertEquals(hard, world.func_180495_p(wall).func_177230_c());
			// A delta of 0 demands the value stays exactly 20, so the beam must stop at the wall
			// and not reach the zombie.
			assertEquals(20, zombie.func_110143_aJ(), 0);
		}
	}

	@Test
	public void railgunPassesThroughABlockItsBeamEntersFromThePositiveSide() {
		// Only its side effects are used here; the test then works on the client world and player
		// that Minecraft.func_71410_x() holds.
		TestHost.world();
		Minecraft mc = Minecraft.func_71410_x();
		// The block fills z -4 to -3, so for a player at z 0.5 its near face is at z -3.
		mc.field_71441_e.func_175656_a(new BlockPos(0, 65, -4), Blocks.field_150346_d.func_176223_P());
		mc.field_71439_g.func_70012_b(0.5, 64, 0.5, 180, 0); // facing -z, so the beam meets the block's face at z -3
		ItemStack gun = ((IEnergyWeapon) WeaponInit.railgun).getFullyActive();
		// The remaining-use argument is the item's full duration minus 20, the same 20 the server
		// tests pass to TestHost.fire.
		WeaponInit.railgun.func_77615_a(gun, mc.field_71441_e, mc.field_71439_g, WeaponInit.railgun.func_77626_a(gun) - 20);
		// the client does not break the block, so its trail goes on past it only if the beam steps through
		assertTrue(mc.field_71441_e.spawnedParticles.stream().anyMatch(p -> p.z < -10));
	}

	@Test
	public void arcTranslaterJumpsToASecondMobAndItsTrailReachesTheClient() {
		WorldServer world = TestHost.groundWorld();
		// The second zombie is 3 blocks aside in x and 1 further in z, so it is hit only if the
		// arc jumps from the first.
		EntityZombie first = TestHost.spawn(world, new EntityZombie(world), 0.5, 64, 12.5);
		EntityZombie second = TestHost.spawn(world, new EntityZombie(world), 3.5, 64, 13.5);
		// The client world is taken before firing; the trail can only reach it through a message
		// from the server.
		World client = Minecraft.func_71410_x().field_71441_e;
		TestHost.fire(world, WeaponInit.arc_translater, 20);
		// Below 20 rather than at most zero: both zombies need only take some damage, the second
		// one through the jump.
		assertTrue(first.func_110143_aJ() < 20);
		assertTrue(second.func_110143_aJ() < 20);
		// the handler draws the trail's inner colour (0xfaf9e1) where the message says, in the ammo's dust, on the client
		assertTrue(client.spawnedParticles.stream().anyMatch(p -> p.type == ParticleInit.LUMINOUS_DUST && p.xSpeed == 0xfa / 255f && p.ySpeed == 0xf9 / 255f && Math.abs(p.x - 0.5) < 1e-6 && p.z > 0.5 && p.z < 12.5));
	}
}
