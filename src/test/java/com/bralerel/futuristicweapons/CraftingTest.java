/*
 * Checks crafting-table, hammer and furnace recipes by filling a 3x3 InventoryCrafting and asking
 * the recipe registry which recipe matches. craft turns a grid into the result, or an empty stack
 * when nothing matches. assertStack compares three stack values. The hammer test also reads back
 * the items a recipe leaves in the grid, to follow the tool's damage from one craft to the next.
 */
package com.bralerel.futuristicweapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bralerel.futuristicweapons.inits.AmmoInit;
import com.bralerel.futuristicweapons.inits.MaterialInit;
import com.bralerel.futuristicweapons.inits.ToolInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal.EnumMetalType;
import com.bralerel.futuristicweapons.items.material.ItemFWPart.EnumPartType;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.WorldServer;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CraftingTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own world for the match
	 * checks.
	 */
	private final WorldServer world = TestHost.world();

	/** A 3x3 grid filled row by row; null leaves a slot empty. */
	private static InventoryCrafting grid(ItemStack... stacks) {
		InventoryCrafting inv = new InventoryCrafting(3, 3);
		// At most nine stacks fit; fewer leave the trailing slots empty, so grid(a, b) fills only
		// the top-left two.
		for (int i = 0; i < stacks.length; i++)
			if (stacks[i] != null)
				inv.func_70299_a(i, stacks[i]);
		return inv;
	}

	/** The registered recipe the grid matches, as the crafting table looks it up, or null. */
	private IRecipe find(InventoryCrafting inv) {
		// The loop stops at the first match, so if two registered recipes accept a grid, registry
		// order decides which one is tested.
		for (IRecipe recipe : ForgeRegistries.RECIPES)
			if (recipe.func_77569_a(inv, world))
				return recipe;
		return null;
	}

	private ItemStack craft(ItemStack... stacks) {
		InventoryCrafting inv = grid(stacks);
		IRecipe recipe = find(inv);
		// An empty stack rather than null lets callers check func_190926_b on any result.
		return recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(inv);
	}

	private static void assertStack(ItemStack expected, ItemStack actual) {
		// Only item, func_77960_j and func_190916_E are compared; NBT and capabilities are not, so
		// tests that care read those directly.
		assertEquals(expected.func_77973_b(), actual.func_77973_b());
		assertEquals(expected.func_77960_j(), actual.func_77960_j());
		assertEquals(expected.func_190916_E(), actual.func_190916_E());
	}

	@Test
	public void shapedShapelessAndStorageRecipesCraftAndOreAndDustSmelt() {
		ItemStack s = EnumMetalType.STARSTEEL_INGOT.get(), e = EnumPartType.SUPERCONDUCTING_ACCELERATOR.get(), r = EnumMetalType.STARSTEEL_ROD.get();
		// Row by row: ingot, accelerator, microcomputer; accelerator, dart, accelerator; rod,
		// accelerator, ingot. The dart sits in the centre slot, index 4.
		ItemStack railgun = craft(s, e, EnumPartType.MICROCOMPUTER.get(), e, new ItemStack(AmmoInit.magnitised_dart), e, r, e, s);
		assertEquals(WeaponInit.railgun, railgun.func_77973_b());
		// A freshly crafted railgun must carry charge 2 and no energy, so crafting has to set the
		// charge and leave energy empty.
		assertEquals(2, railgun.getCapability(CapabilityCharge.CHARGE, null).getCharge());
		assertEquals(0, railgun.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());

		// the photon spear's centre takes its own ammo
		ItemStack f = EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get(), o = EnumPartType.SUPERCOOLING_CORE.get();
		// Row by row: rod, core, projector; rod, photonic matter, core; rod, rod, rod.
		assertEquals(WeaponInit.photon_spear, craft(r, o, f, r, new ItemStack(AmmoInit.photonic_matter), o, r, r, r).func_77973_b());
		// the rods' 1x2 pattern fits any column
		assertStack(EnumMetalType.STELLARIUM_ROD.get(), craft(null, null, EnumMetalType.STELLARIUM_INGOT.get(), null, null, EnumMetalType.STELLARIUM_INGOT.get()));
		// shapeless: any places; one missing ingredient matches nothing
		ItemStack iron = new ItemStack(Items.field_151042_j);
		// Ingredients sit at slots 0, 3, 5 and 8 with gaps between, which a shapeless recipe must
		// accept.
		assertStack(EnumPartType.NANITE_PILE.get(), craft(iron, null, null, new ItemStack(Items.field_151137_ax), null, EnumPartType.ADVANCED_CIRCUIT.get(), null, null, iron));
		// The same items with one iron fewer, packed into slots 0 to 2, must match nothing.
		assertTrue(craft(iron, new ItemStack(Items.field_151137_ax), EnumPartType.ADVANCED_CIRCUIT.get()).func_190926_b());
		// the dust recipe's iron slot takes the iron nugget it names
		assertStack(EnumMetalType.CRYOSTEEL_DUST.get(4), craft(EnumMetalType.STELLARIUM_DUST.get(), new ItemStack(Blocks.field_150403_cj),
				new ItemStack(Items.field_151074_bl), new ItemStack(Items.field_191525_da), new ItemStack(Items.field_151044_h)));

		ItemStack n = EnumMetalType.CRYOSTEEL_NUGGET.get(), i = EnumMetalType.CRYOSTEEL_INGOT.get();
		// Storage round trip: nine nuggets make one ingot, and an ingot alone in slot 4 gives nine
		// nuggets back.
		assertStack(i, craft(n, n, n, n, n, n, n, n, n));
		assertStack(EnumMetalType.CRYOSTEEL_NUGGET.get(9), craft(null, null, null, null, i));
		// Nine ingots make a block, and a block alone in slot 0 gives nine ingots.
		assertStack(new ItemStack(MaterialInit.cryosteel_block), craft(i, i, i, i, i, i, i, i, i));
		assertStack(EnumMetalType.CRYOSTEEL_INGOT.get(9), craft(new ItemStack(MaterialInit.cryosteel_block)));

		// The shared furnace table, so these checks see what the mod registered into it: ore and
		// dust each smelt to one ingot.
		FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
		assertStack(EnumMetalType.STELLARIUM_INGOT.get(), furnace.func_151395_a(new ItemStack(MaterialInit.stellarium_ore)));
		assertStack(EnumMetalType.STARSTEEL_INGOT.get(), furnace.func_151395_a(EnumMetalType.STARSTEEL_DUST.get()));
	}

	@Test
	public void theHammerCrushesTwoIngotsIntoDustAndBreaksAfter128Uses() {
		ItemStack hammer = new ItemStack(ToolInit.hammer);
		// The hammer is replaced each round by the stack the recipe leaves behind, so its damage
		// climbs 1, 2 and so on up to 128, and the 129th craft still makes dust but leaves an
		// empty stack.
		for (int use = 1; use <= 129; use++) {
			// The hammer sits in slot 1, with ingots in slots 0 and 4, so the grid holds exactly
			// two ingots and one tool.
			InventoryCrafting inv = grid(EnumMetalType.STELLARIUM_INGOT.get(), hammer, null, null, EnumMetalType.STELLARIUM_INGOT.get());
			IRecipe recipe = find(inv);
			assertStack(EnumMetalType.STELLARIUM_DUST.get(), recipe.func_77572_b(inv));
			// Index 1 of the list func_179532_b returns is the hammer's own slot.
			hammer = recipe.func_179532_b(inv).get(1);
			if (use < 129)
				assertEquals(use, hammer.func_77952_i());
		}
		assertTrue(hammer.func_190926_b());
	}

	@Test
	public void theHammerRefusesOneIngotOrTwoMetals() {
		ItemStack hammer = new ItemStack(ToolInit.hammer);
		// null means no registered recipe matches at all: one ingot, or two different metals, must
		// both be rejected.
		assertNull(find(grid(hammer, EnumMetalType.STELLARIUM_INGOT.get())));
		assertNull(find(grid(hammer, EnumMetalType.STELLARIUM_INGOT.get(), EnumMetalType.STARSTEEL_INGOT.get())));
	}
}
