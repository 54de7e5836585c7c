/*
 * Sets up the energy hypercondenser machine. init registers the block, its item through
 * RegistryHelper, and its tile entity. initClient registers its model, and onRegisterRecipe adds
 * its crafting recipe when Forge fires the recipe registry event.
 */
package com.bralerel.futuristicweapons.inits;

import com.bralerel.futuristicweapons.block.tile.TileEnergyHypercondenser;
import com.bralerel.futuristicweapons.block.types.BlockEnergyHypercondenser;
import com.bralerel.futuristicweapons.helpers.RecipeHelper;
import com.bralerel.futuristicweapons.helpers.RegistryHelper;
import com.bralerel.futuristicweapons.helpers.RenderHelper;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal.EnumMetalType;
import com.bralerel.futuristicweapons.items.material.ItemFWPart.EnumPartType;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent.Register;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.commons.lang3.tuple.Pair;

public class MachineInit {
	
	public static final Block energy_hypercondenser = new BlockEnergyHypercondenser().setRegistryName("energy_hypercondenser").func_149663_c("energy_hypercondenser");
	
	public static void init() {
		RegistryHelper.register(energy_hypercondenser);
		
		// The tile entity id reuses the block's name, energy_hypercondenser, under the
		// futuristicweapons domain.
		GameRegistry.registerTileEntity(TileEnergyHypercondenser.class, new ResourceLocation("futuristicweapons", "energy_hypercondenser"));
	}
	
	public static void initClient() {
		RenderHelper.registerBlockModel(energy_hypercondenser);
	}
	
	@SubscribeEvent
	public static void onRegisterRecipe(Register<IRecipe> e) {
		
		// In the 3x3 pattern, S fills all four corners with starsteel ingots, 1 and 5 sit above
		// and below the centre, and 2, 3 and 4 form the middle row. The recipe therefore takes
		// nine items: four ingots plus one of each of the five other inputs.
		e.getRegistry().register(RecipeHelper.createRecipe("energy_hypercondenser", new ItemStack(energy_hypercondenser), new String[] {
				"S1S",
				"234",
				"S5S"
			}, 
			Pair.of('S', Ingredient.func_193369_a(EnumMetalType.STARSTEEL_INGOT.get())), 
			Pair.of('1', Ingredient.func_193369_a(EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get())), //confinement field (for fusion)
			Pair.of('2', Ingredient.func_193369_a(EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())), //particle acc
			Pair.of('3', Ingredient.func_193369_a(EnumMetalType.ELECTREUM_DUST.get())), 
			Pair.of('4', Ingredient.func_193369_a(EnumPartType.SUPERCOMPRESSED_MATTER.get())), 
			Pair.of('5', Ingredient.func_193369_a(EnumPartType.MICROCOMPUTER.get()))));
		
	}
}
