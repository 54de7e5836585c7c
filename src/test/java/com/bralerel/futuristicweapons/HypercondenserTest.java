/*
 * Tests the energy hypercondenser as a player meets it. place sets the block and pushes energy
 * into its tile from below. condense right-clicks it, fills three ingredient slots through the
 * opened container, ticks once and takes out the output. The tests check which slot contents give
 * ammo, that energy and ingredients are spent only on success, and that client and server each get
 * their side of the GUI.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bralerel.futuristicweapons.block.container.ContainerEnergyHypercondenser;
import com.bralerel.futuristicweapons.block.gui.GuiEnergyHypercondenser;
import com.bralerel.futuristicweapons.block.tile.TileEnergyHypercondenser;
import com.bralerel.futuristicweapons.inits.AmmoInit;
import com.bralerel.futuristicweapons.inits.MachineInit;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal.EnumMetalType;
import com.bralerel.futuristicweapons.items.material.ItemFWPart.EnumPartType;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class HypercondenserTest {

	private final WorldServer world = TestHost.world();
	private final EntityPlayerMP player = TestHost.player(world);
	private final BlockPos pos = new BlockPos(1, 64, 1);

	/** Places the machine and pushes energy into it from below, as a cable of another mod does. */
	private TileEnergyHypercondenser place(World world, int energy) {
		// Uses the world argument, not the field, so the last test can place a second machine in
		// the client world.
		world.func_175656_a(pos, MachineInit.energy_hypercondenser.func_176223_P());
		TileEnergyHypercondenser tile = (TileEnergyHypercondenser) world.func_175625_s(pos);
		IEnergyStorage storage = tile.getCapability(CapabilityEnergy.ENERGY, EnumFacing.DOWN);
		// receiveEnergy may take only part of what is offered, so the remainder is pushed again
		// until none is left; 0 skips the loop.
		while (energy > 0)
			energy -= storage.receiveEnergy(energy, false);
		return tile;
	}

	/** Right-clicks the machine and puts the stacks into its ingredient slots; the output after one tick. */
	private ItemStack condense(ItemStack... stacks) {
		// The player's open container is expected to become the machine's container, which
		// GUIHandler builds for this block's GUI id.
		MachineInit.energy_hypercondenser.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
		Container container = player.field_71070_bA;
		assertTrue(container instanceof ContainerEnergyHypercondenser);
		// Always fills slots 0 to 2, so callers must pass at least three stacks, empty ones
		// included.
		for (int i = 0; i < 3; i++)
			container.func_75139_a(i).func_75215_d(stacks[i]);
		TestHost.tick(world, 1);
		// Takes up to 64 from the output slot, so each call returns what was made and leaves the
		// slot clear for the next.
		return container.func_75139_a(TileEnergyHypercondenser.OUTPUT).func_75209_a(64);
	}

	@Test
	public void twoRecipesInAnyOrderGiveTheirAmmoAndAWrongSetNothing() {
		// 2500 energy covers both recipes and leaves 500, so the two together cost 2000; the next
		// test shows 999 is too little for the dart.
		TileEnergyHypercondenser tile = place(world, 2500);
		ItemStack dust = EnumMetalType.CRYOSTEEL_DUST.get(2);
		ItemStack out = condense(EnumMetalType.STARSTEEL_ROD.get(), dust, EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get());
		assertEquals(AmmoInit.magnitised_dart, out.func_77973_b());
		assertEquals(1, out.func_190916_E());
		// The same dust object sat in the slot, so its count falling from 2 to 1 shows the recipe
		// used one dust.
		assertEquals(1, dust.func_190916_E());

		// The second recipe in a different order: the remaining single dust goes first.
		out = condense(dust, new ItemStack(Blocks.field_150426_aN), EnumMetalType.CRYOSTEEL_DUST.get());
		assertEquals(AmmoInit.photonic_matter, out.func_77973_b());
		assertEquals(500, tile.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());

		// Three dusts match no recipe, so the output is empty.
		assertTrue(condense(EnumMetalType.CRYOSTEEL_DUST.get(), EnumMetalType.CRYOSTEEL_DUST.get(), EnumMetalType.CRYOSTEEL_DUST.get()).func_190926_b());
	}

	@Test
	public void withoutEnoughEnergyNothingIsMade() {
		TileEnergyHypercondenser tile = place(world, 999);
		assertTrue(condense(EnumMetalType.STARSTEEL_ROD.get(), EnumMetalType.CRYOSTEEL_DUST.get(), EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get()).func_190926_b());
		// A failed attempt spends nothing: energy stays at 999 and the rod is still in slot 0 with
		// count 1.
		assertEquals(999, tile.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());
		assertEquals(1, tile.func_70301_a(0).func_190916_E());
	}

	@Test
	public void rightClickOpensTheScreenOnTheClientAndShiftClickEnds() {
		place(world, 0);
		// The client needs its own tile here, because GUIHandler's client side returns null
		// without one.
		place(Minecraft.func_71410_x().field_71441_e, 0);
		// Empty stacks fill the other two slots because condense always sets three.
		condense(EnumMetalType.CRYOSTEEL_DUST.get(), ItemStack.field_190927_a, ItemStack.field_190927_a);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiEnergyHypercondenser);
		// Shift-clicking slot 0, which holds the one dust, must give back the empty stack.
		assertTrue(player.field_71070_bA.func_82846_b(player, 0).func_190926_b());
	}
}
