/*
 * Creates two shared items, one for metal variants and one for part variants, and seven material
 * blocks. It then wires them into the game in stages: preInit registers all nine objects,
 * preInitClient binds their models on the client, init gives them ore dictionary names, and
 * onRegisterRecipe adds crafting and smelting recipes. The static fields are the only shared
 * state, and every stage reads them. The recipe handler also uses ToolInit.hammer. Each metal or
 * part variant is a metadata value of one of the two items, taken from the damage field of its
 * EnumMetalType or EnumPartType constant.
 */
package com.bralerel.futuristicweapons.inits;

import com.bralerel.futuristicweapons.block.BlockBase;
import com.bralerel.futuristicweapons.block.BlockBase.EnumBlockType;
import com.bralerel.futuristicweapons.block.types.BlockCryosteelStorage;
import com.bralerel.futuristicweapons.block.types.BlockStellariumStorage;
import com.bralerel.futuristicweapons.helpers.RecipeHelper;
import com.bralerel.futuristicweapons.helpers.RegistryHelper;
import com.bralerel.futuristicweapons.helpers.RenderHelper;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal.EnumMetalType;
import com.bralerel.futuristicweapons.items.material.ItemFWPart;
import com.bralerel.futuristicweapons.items.material.ItemFWPart.EnumPartType;
import com.bralerel.futuristicweapons.misc.HammerCrushRecipe;
import com.bralerel.futuristicweapons.util.ingredients.AmmoIngredient;
import com.bralerel.futuristicweapons.util.ingredients.FallbackIngredient;

import java.awt.Color;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.commons.lang3.tuple.Pair;

/**
 * All members are static; the class keeps no instance state and is used only through its static
 * fields and methods.
 */
public class MaterialInit {
	
	/**
	 * One item carries every metal variant; init and the recipes pick a variant through each
	 * EnumMetalType constant's damage value.
	 */
	public static final Item metals = new ItemFWMetal().setRegistryName("metals");
	/**
	 * Holds every part variant the same way, keyed by EnumPartType damage values; most crafting
	 * chains in onRegisterRecipe output stacks of this item.
	 */
	public static final Item parts = new ItemFWPart().setRegistryName("parts");
	
	/**
	 * Each block is built by one chain: a constructor taking a material, the string "pickaxe", a
	 * number and an EnumBlockType, then the numbered setters, the registry name, the same name
	 * again through func_149663_c and MiscInit.MISC. The cast narrows the chain's result back to
	 * BlockBase. starstone is the only MISC-typed block and gets no ore dictionary name in init.
	 */
	public static final BlockBase starstone = (BlockBase) new BlockBase(Material.field_151573_f, "pickaxe", 1, EnumBlockType.MISC).func_149711_c(5.0F).func_149752_b(12.0F).setRegistryName("starstone").func_149663_c("starstone").func_149647_a(MiscInit.MISC);
	/**
	 * Built from BlockStellariumStorage rather than plain BlockBase, so whatever that subclass
	 * adds applies only here and to cryosteel_block's own subclass.
	 */
	public static final BlockBase stellarium_block = (BlockBase) new BlockStellariumStorage(Material.field_151573_f, "pickaxe", 3, EnumBlockType.STORAGE).func_149711_c(9.0F).func_149752_b(12.0F).setRegistryName("stellarium_block").func_149663_c("stellarium_block").func_149647_a(MiscInit.MISC);
	/**
	 * The only ORE-typed block and the only one on field_151576_e; onRegisterRecipe smelts it
	 * straight into stellarium ingots.
	 */
	public static final BlockBase stellarium_ore = (BlockBase) new BlockBase(Material.field_151576_e, "pickaxe", 2, EnumBlockType.ORE).func_149711_c(7.5F).func_149752_b(8.0F).setRegistryName("stellarium_ore").func_149663_c("stellarium_ore").func_149647_a(MiscInit.MISC);
	public static final BlockBase starsteel_block = (BlockBase) new BlockBase(Material.field_151573_f, "pickaxe", 3, EnumBlockType.STORAGE).func_149711_c(9.0F).func_149752_b(12.0F).setRegistryName("starsteel_block").func_149663_c("starsteel_block").func_149647_a(MiscInit.MISC);
	public static final BlockBase cryosteel_block = (BlockBase) new BlockCryosteelStorage(Material.field_151573_f, "pickaxe", 3, EnumBlockType.STORAGE).func_149711_c(9.0F).func_149752_b(12.0F).setRegistryName("cryosteel_block").func_149663_c("cryosteel_block").func_149647_a(MiscInit.MISC);
	/**
	 * electreum_block and nanite_steel_block are the only blocks given setColor and func_149715_a.
	 */
	public static final BlockBase electreum_block = (BlockBase) new BlockBase(Material.field_151573_f, "pickaxe", 3, EnumBlockType.STORAGE).setColor(new Color(0xFCDE09)).func_149715_a(0.8F).func_149711_c(9.0F).func_149752_b(12.0F).setRegistryName("electreum_block").func_149663_c("electreum_block").func_149647_a(MiscInit.MISC);
	/**
	 * Built with exactly the same arguments as electreum_block, colour included; only the two name
	 * strings differ.
	 */
	public static final BlockBase nanite_steel_block = (BlockBase) new BlockBase(Material.field_151573_f, "pickaxe", 3, EnumBlockType.STORAGE).setColor(new Color(0xFCDE09)).func_149715_a(0.8F).func_149711_c(9.0F).func_149752_b(12.0F).setRegistryName("nanite_steel_block").func_149663_c("nanite_steel_block").func_149647_a(MiscInit.MISC);

	/**
	 * Registers the two items and seven blocks through RegistryHelper. A new block field needs a
	 * call here as well as a model call in preInitClient and, if wanted, an ore name in init.
	 */
	public static void preInit() {
		RegistryHelper.register(metals);
		RegistryHelper.register(parts);

		RegistryHelper.register(starstone);
		RegistryHelper.register(stellarium_block);
		RegistryHelper.register(stellarium_ore);
		RegistryHelper.register(starsteel_block);
		RegistryHelper.register(cryosteel_block);
		RegistryHelper.register(electreum_block);
		RegistryHelper.register(nanite_steel_block);
	}

	/**
	 * Forge strips this method from the server side, so it must be reached only from client-side
	 * code.
	 */
	@SideOnly(Side.CLIENT)
	public static void preInitClient() {
		RenderHelper.registerItemModel(MaterialInit.metals);
		RenderHelper.registerItemModel(MaterialInit.parts);

		// Blocks go through registerBlockModel rather than registerItemModel; the list mirrors
		// preInit one to one.
		RenderHelper.registerBlockModel(starstone);
		RenderHelper.registerBlockModel(stellarium_block);
		RenderHelper.registerBlockModel(stellarium_ore);
		RenderHelper.registerBlockModel(starsteel_block);
		RenderHelper.registerBlockModel(cryosteel_block);
		RenderHelper.registerBlockModel(electreum_block);
		RenderHelper.registerBlockModel(nanite_steel_block);
	}
	
	/**
	 * Gives ore dictionary names to six blocks and to every enum variant of the two items. Block
	 * stacks use metadata 0 and item stacks use the constant's damage value, so each name matches
	 * only that exact variant. Recipes later rely on some of these names, for example
	 * blockStarsteel beside starsteel_block.
	 */
	public static void init() {
		OreDictionary.registerOre("blockStellarium", new ItemStack(stellarium_block, 1, 0));
		OreDictionary.registerOre("oreStellarium", new ItemStack(stellarium_ore, 1, 0));
		OreDictionary.registerOre("blockStarsteel", new ItemStack(starsteel_block, 1, 0));
		OreDictionary.registerOre("blockCryosteel", new ItemStack(cryosteel_block, 1, 0));
		OreDictionary.registerOre("blockElectreum", new ItemStack(electreum_block, 1, 0));
		OreDictionary.registerOre("blockNaniteSteel", new ItemStack(nanite_steel_block, 1, 0));
		
		// A constant whose oreDict array holds two names registers the same stack under both; one
		// with an empty array registers nothing.
		for (EnumMetalType i : EnumMetalType.values()) {
			for (String s : i.oreDict) {
				OreDictionary.registerOre(s, new ItemStack(MaterialInit.metals, 1, i.damage));
			}
		}
		// Same walk over the part constants, with stacks taken from the parts item.
		for (EnumPartType i : EnumPartType.values()) {
			for (String s : i.oreDict) {
				OreDictionary.registerOre(s, new ItemStack(MaterialInit.parts, 1, i.damage));	
			}
		}
	}
		
	/**
	 * Adds all material recipes when Forge fires the recipe registry event. Being static, it runs
	 * only if the class itself is subscribed to the event bus. Two overloads of
	 * RecipeHelper.createRecipe appear: one with a pattern array and character-keyed pairs, and
	 * one with no pattern and integer-keyed pairs. Smelting goes through GameRegistry.addSmelting
	 * rather than the event's registry.
	 */
	@SubscribeEvent
	public static void onRegisterRecipe(RegistryEvent.Register<IRecipe> e) {
		e.getRegistry().register(RecipeHelper.createRecipe("electroprism", EnumPartType.ELECTROPRISM.get(), new String[] {"IQI","QSQ","IQI"},
				Pair.of('S', Ingredient.func_193367_a(Items.field_151156_bN)),
				Pair.of('Q', new FallbackIngredient(Items.field_151128_bU, "dustQuartz", "gemQuartz")),
				Pair.of('I', new FallbackIngredient(EnumMetalType.ELECTREUM_INGOT.get(), "ingotElectreum"))
				));
		
		// Integer-keyed pairs with no pattern: here 5 and 4 total nine, and the output asks for
		// five nanite steel dust. Its smelting into nanite steel ingots is near the end of the
		// method.
		e.getRegistry().register(RecipeHelper.createRecipe("nanite_steel_dust", EnumMetalType.NANITE_STEEL_DUST.get(5),
				Pair.of(5, new FallbackIngredient(Items.field_151042_j, "dustSteel", "ingotSteel", "dustIron", "ingotIron")),
				Pair.of(4, Ingredient.func_193369_a(EnumPartType.NANITE_PILE.get()))
				));
		// Consumes an advanced circuit, whose recipe comes further down. The order of registration
		// does not matter, because ingredients refer to item stacks, not to other recipes.
		e.getRegistry().register(RecipeHelper.createRecipe("nanite_pile", EnumPartType.NANITE_PILE.get(),
				Pair.of(2, new FallbackIngredient(Items.field_151042_j, "dustSteel", "ingotSteel", "dustIron", "ingotIron")),
				Pair.of(1, new FallbackIngredient(Items.field_151137_ax, "dustRedstone")),
				Pair.of(1, new FallbackIngredient(EnumPartType.ADVANCED_CIRCUIT.get(), "circuitElite", "circuitAdvanced"))
				));
		// Turns nanite piles from the recipe above plus a microcomputer into four programmed
		// piles.
		e.getRegistry().register(RecipeHelper.createRecipe("programmed_nanite_pile", EnumPartType.PROGRAMMED_NANITE_PILE.get(4),
				Pair.of(4, Ingredient.func_193369_a(EnumPartType.NANITE_PILE.get())),
				Pair.of(1, Ingredient.func_193369_a(EnumPartType.MICROCOMPUTER.get()))
				));
		
		// Compressed, supercompressed and hypercompressed matter form a chain. Each tier takes the
		// tier before it under the integer 4, alongside cobblestone under 5. Changing a lower
		// tier's recipe therefore changes what every tier above it costs.
		e.getRegistry().register(RecipeHelper.createRecipe("compressed_matter", EnumPartType.COMPRESSED_MATTER.get(),
				Pair.of(5, new FallbackIngredient(Blocks.field_150347_e, "cobblestone")),
				Pair.of(4, new FallbackIngredient(Blocks.field_150343_Z, "obsidian"))
				));
		e.getRegistry().register(RecipeHelper.createRecipe("supercompressed_matter", EnumPartType.SUPERCOMPRESSED_MATTER.get(),
				Pair.of(5, new FallbackIngredient(Blocks.field_150347_e, "cobblestone")),
				Pair.of(4, Ingredient.func_193369_a(EnumPartType.COMPRESSED_MATTER.get()))
				));
		e.getRegistry().register(RecipeHelper.createRecipe("hypercompressed_matter", EnumPartType.HYPERCOMPRESSED_MATTER.get(),
				Pair.of(5, new FallbackIngredient(Blocks.field_150347_e, "cobblestone")),
				Pair.of(4, Ingredient.func_193369_a(EnumPartType.SUPERCOMPRESSED_MATTER.get()))
				));

		// Its registry name differs from the output's, which lets it coexist with the shaped
		// energy_confinement_projector recipe below; registry names must be unique even when
		// outputs coincide. AmmoIngredient is the single input.
		e.getRegistry().register(RecipeHelper.createRecipe("deconstruct_ammo", EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get(2), //TODO this makes a lot confinement projectors...
				Pair.of(1, new AmmoIngredient()) 
				)); 

		// The pattern holds six hypercompressed matter and two electromagnets, with the centre
		// left as a space.
		e.getRegistry().register(RecipeHelper.createRecipe("gravitational_accelerator", EnumPartType.GRAVITATIONAL_ACCELERATOR.get(), new String[] {"HHH","E E","HHH"},
				Pair.of('H', Ingredient.func_193369_a(EnumPartType.HYPERCOMPRESSED_MATTER.get())),
				Pair.of('E', Ingredient.func_193369_a(EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get()))
				));
		e.getRegistry().register(RecipeHelper.createRecipe("energy_confinement_projector", EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get(), new String[] {" S ","SES"," M "},
				Pair.of('S', Ingredient.func_193369_a(EnumMetalType.STARSTEEL_INGOT.get())),
				Pair.of('E', Ingredient.func_193369_a(EnumMetalType.ELECTREUM_DUST.get())),
				Pair.of('M', Ingredient.func_193369_a(EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get()))
				));

		// The only recipe whose output comes from outside this class. It uses starsteel_block
		// together with the blockStarsteel name that init registers for it.
		e.getRegistry().register(RecipeHelper.createRecipe("hammer", new ItemStack(ToolInit.hammer), new String[] {"CLC"," S "," S "},
				Pair.of('L', new FallbackIngredient(starsteel_block, "blockStarsteel")),
				Pair.of('C', new FallbackIngredient(EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")),
				Pair.of('S', new FallbackIngredient(Items.field_151055_y, "stickWood"))
				));
		// Every key except T is a part made by another recipe in this method, and no recipe here
		// consumes the fusion initiator, so it ends the superconducting chain.
		e.getRegistry().register(RecipeHelper.createRecipe("fusion_initiator", EnumPartType.FUSION_INITIATOR.get(), new String[] {"SCS","CTC","SMS"},
				Pair.of('S', Ingredient.func_193369_a(EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())),
				Pair.of('C', Ingredient.func_193369_a(EnumPartType.SUPERCONDUCTING_COIL.get())),
				Pair.of('T', Ingredient.func_193369_a(new ItemStack(Blocks.field_150335_W))),
				Pair.of('M', Ingredient.func_193369_a(EnumPartType.MICROCOMPUTER.get()))
				));
		// Five advanced circuits fill the middle row and column, with L and R in opposite corners.
		e.getRegistry().register(RecipeHelper.createRecipe("microcomputer", EnumPartType.MICROCOMPUTER.get(), new String[] {"LCS","CCC","SCR"},
				Pair.of('L', Ingredient.func_193369_a(new ItemStack(Blocks.field_150442_at))),
				Pair.of('C', Ingredient.func_193369_a(EnumPartType.ADVANCED_CIRCUIT.get())),
				Pair.of('S', new FallbackIngredient(EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")),
				Pair.of('R', new FallbackIngredient(Items.field_151137_ax, "dustRedstone"))
				));
		// Advanced circuits feed both the nanite pile and microcomputer recipes, so this recipe
		// gates both chains.
		e.getRegistry().register(RecipeHelper.createRecipe("advanced_circuit", EnumPartType.ADVANCED_CIRCUIT.get(), new String[] {"SRS","CDC","SRS"},
				Pair.of('S', new FallbackIngredient(Items.field_151128_bU, "itemSilicon", "gemSilicon", "ingotSilicon", "gemQuartz")),
				Pair.of('R', new FallbackIngredient(Items.field_151043_k, "ingotGold")),
				Pair.of('C', new FallbackIngredient(Items.field_151045_i, "gemDiamond")),
				Pair.of('D', new FallbackIngredient(Items.field_151137_ax, "dustRedstone"))
				));
		// Needs a cryosteel rod and a supercooling core, which ties the accelerator to the
		// cryosteel and stellarium metals set up at the end of the method.
		e.getRegistry().register(RecipeHelper.createRecipe("superconducting_accelerator", EnumPartType.SUPERCONDUCTING_ACCELERATOR.get(), new String[] {" EC","EXE","CES"},
				Pair.of('E', Ingredient.func_193369_a(EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get())),
				Pair.of('C', Ingredient.func_193369_a(EnumMetalType.CRYOSTEEL_ROD.get())),
				Pair.of('X', Ingredient.func_193369_a(EnumPartType.SUPERCONDUCTING_COIL.get())),
				Pair.of('S', Ingredient.func_193369_a(EnumPartType.SUPERCOOLING_CORE.get()))
				));
		e.getRegistry().register(RecipeHelper.createRecipe("superconducting_coil", EnumPartType.SUPERCONDUCTING_COIL.get(), new String[] {"SPI","RGR","IPS"},
				Pair.of('S', new FallbackIngredient(EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")),
				Pair.of('P', new FallbackIngredient(Items.field_151065_br, "dustPyrotheum", "itemBlazePowder")),
				Pair.of('I', new FallbackIngredient(EnumMetalType.STARSTEEL_INGOT.get(), "itemSilicon", "gemSilicon", "ingotSilicon", "ingotStarsteel")),
				Pair.of('R', new FallbackIngredient(Items.field_151137_ax, "dustCopper", "dustRedstone")),
				Pair.of('G', new FallbackIngredient(Items.field_151043_k, "ingotGold"))
				));
		// One starsteel rod sits in the centre, with four coils in the corners and two R and two C
		// on the edges. R and C take the same concrete item with different ore names.
		e.getRegistry().register(RecipeHelper.createRecipe("superconducting_electromagnet", EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get(), new String[] {"ZCZ","RSR","ZCZ"},
				Pair.of('R', new FallbackIngredient(Items.field_151137_ax, "dustRedstone")),
				Pair.of('Z', Ingredient.func_193369_a(EnumPartType.SUPERCONDUCTING_COIL.get())),
				Pair.of('C', new FallbackIngredient(Items.field_151137_ax, "dustCopper", "dustRedstone")),
				Pair.of('S', new FallbackIngredient(EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))
				));
		// The centre consumes a whole cryosteel_block, the block built with BlockCryosteelStorage.
		e.getRegistry().register(RecipeHelper.createRecipe("supercooling_core", EnumPartType.SUPERCOOLING_CORE.get(), new String[] {"ARS","RCS","SSI"},
				Pair.of('A', new FallbackIngredient(EnumMetalType.STELLARIUM_INGOT.get(), "ingotStellarium")),
				Pair.of('R', new FallbackIngredient(Items.field_151045_i, "gemDiamond")),
				Pair.of('S', new FallbackIngredient(EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")),
				Pair.of('C', new FallbackIngredient(cryosteel_block, "blockCryosteel")),
				Pair.of('I', new FallbackIngredient(Blocks.field_150403_cj, "dustCryotheum"))
				));
		
		// Five different inputs, each keyed 1, produce four cryosteel dust. The iron and carbon
		// ingredient lists are identical to those in starsteel_dust below.
		e.getRegistry().register(RecipeHelper.createRecipe("cryosteel_dust", EnumMetalType.CRYOSTEEL_DUST.get(4),
				Pair.of(1, new FallbackIngredient(EnumMetalType.STELLARIUM_DUST.get(), "dustStellarium")),
				Pair.of(1, new FallbackIngredient(Blocks.field_150403_cj, "dustCryotheum")),
				Pair.of(1, new FallbackIngredient(Items.field_151074_bl, "dustSilver", "dustGold", "nuggetSilver", "nuggetGold")),
				Pair.of(1, new FallbackIngredient(Items.field_191525_da, "dustIron", "nuggetIron")),
				Pair.of(1, new FallbackIngredient(Items.field_151044_h, "dustCoke", "dustCoal", "dustCarbon", "itemCoal", "gemCoal"))
				));
		// Uses three of the cryosteel mix's inputs, each under 2 instead of 1, for the same output
		// of four.
		e.getRegistry().register(RecipeHelper.createRecipe("starsteel_dust", EnumMetalType.STARSTEEL_DUST.get(4),
				Pair.of(2, new FallbackIngredient(EnumMetalType.STELLARIUM_DUST.get(), "dustStellarium")),
				Pair.of(2, new FallbackIngredient(Items.field_191525_da, "dustIron", "nuggetIron")),
				Pair.of(2, new FallbackIngredient(Items.field_151044_h, "dustCoke", "dustCoal", "dustCarbon", "itemCoal", "gemCoal"))
				));
		

		// Registered under ingots_to_dust; the registry name is set on the instance here rather
		// than through RecipeHelper.
		e.getRegistry().registerAll(new HammerCrushRecipe().setRegistryName("ingots_to_dust"));
		
		// Stellarium is the only metal with an ore block. Both the ore and the dust smelt to the
		// ingot, each passing 0 as the experience argument.
		GameRegistry.addSmelting(MaterialInit.stellarium_ore, EnumMetalType.STELLARIUM_INGOT.get(), 0);
		GameRegistry.addSmelting(EnumMetalType.STELLARIUM_DUST.get(), EnumMetalType.STELLARIUM_INGOT.get(), 0);
		// create9x9BlockIngotNugget takes a name, the nugget, the ingot and the block stack, and
		// its result goes through registerAll.
		e.getRegistry().registerAll(RecipeHelper.create9x9BlockIngotNugget("stellarium", EnumMetalType.STELLARIUM_NUGGET.get(), EnumMetalType.STELLARIUM_INGOT.get(), new ItemStack(stellarium_block)));
		// Two ingots stacked in one column make the rod; the same rod pattern repeats for each
		// metal below.
		e.getRegistry().registerAll(
			RecipeHelper.createRecipe("stellarium_rod", EnumMetalType.STELLARIUM_ROD.get(), new String[] {"S","S"},
				Pair.of('S', new FallbackIngredient(EnumMetalType.STELLARIUM_INGOT.get(), "ingotStellarium"))
			)
		);
		
		// Starsteel, cryosteel, electreum and nanite steel repeat the stellarium block: dust
		// smelts to ingot, then come the block, ingot and nugget recipes, then a rod. None of them
		// has an ore smelting step.
		GameRegistry.addSmelting(EnumMetalType.STARSTEEL_DUST.get(), EnumMetalType.STARSTEEL_INGOT.get(), 0);
		e.getRegistry().registerAll(RecipeHelper.create9x9BlockIngotNugget("starsteel", EnumMetalType.STARSTEEL_NUGGET.get(), EnumMetalType.STARSTEEL_INGOT.get(), new ItemStack(starsteel_block)));
		e.getRegistry().registerAll(
			RecipeHelper.createRecipe("starsteel_rod", EnumMetalType.STARSTEEL_ROD.get(), new String[] {"S","S"},
				Pair.of('S', new FallbackIngredient(EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel"))
			)
		);

		GameRegistry.addSmelting(EnumMetalType.CRYOSTEEL_DUST.get(), EnumMetalType.CRYOSTEEL_INGOT.get(), 0);
		e.getRegistry().registerAll(RecipeHelper.create9x9BlockIngotNugget("cryosteel", EnumMetalType.CRYOSTEEL_NUGGET.get(), EnumMetalType.CRYOSTEEL_INGOT.get(), new ItemStack(cryosteel_block)));
		e.getRegistry().registerAll(
			RecipeHelper.createRecipe("cryosteel_rod", EnumMetalType.CRYOSTEEL_ROD.get(), new String[] {"S","S"},
				Pair.of('S', new FallbackIngredient(EnumMetalType.CRYOSTEEL_INGOT.get(), "ingotCryosteel"))
			)
		);
		
		GameRegistry.addSmelting(EnumMetalType.ELECTREUM_DUST.get(), EnumMetalType.ELECTREUM_INGOT.get(), 0);
		e.getRegistry().registerAll(RecipeHelper.create9x9BlockIngotNugget("electreum", EnumMetalType.ELECTREUM_NUGGET.get(), EnumMetalType.ELECTREUM_INGOT.get(), new ItemStack(electreum_block)));
		e.getRegistry().registerAll(
			RecipeHelper.createRecipe("electreum_rod", EnumMetalType.ELECTREUM_ROD.get(), new String[] {"S","S"},
				Pair.of('S', new FallbackIngredient(EnumMetalType.ELECTREUM_INGOT.get(), "ingotElectreum"))
			)
		);
		
		GameRegistry.addSmelting(EnumMetalType.NANITE_STEEL_DUST.get(), EnumMetalType.NANITE_STEEL_INGOT.get(), 0);
		// Passes "naniteSteel" as the name argument, while the rod below uses the registry name
		// nanite_steel_rod.
		e.getRegistry().registerAll(RecipeHelper.create9x9BlockIngotNugget("naniteSteel", EnumMetalType.NANITE_STEEL_NUGGET.get(), EnumMetalType.NANITE_STEEL_INGOT.get(), new ItemStack(nanite_steel_block)));
		e.getRegistry().registerAll(
			RecipeHelper.createRecipe("nanite_steel_rod", EnumMetalType.NANITE_STEEL_ROD.get(), new String[] {"S","S"},
				Pair.of('S', new FallbackIngredient(EnumMetalType.NANITE_STEEL_INGOT.get(), "ingotNaniteSteel"))
			)
		);
		
	}

}
