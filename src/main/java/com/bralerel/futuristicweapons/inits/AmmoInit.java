/*
 * Defines the mod's ammo items and wires them into the game. preInit registers the gun projectile
 * entity, then the items through RegistryHelper, then one HypercondenserRecipe for every ammo type
 * except depleted. preInitClient runs only on the client; it attaches the projectile renderer and
 * routes every ammo item through RenderHelper.registerItemModel. The items are static finals whose
 * registry names are set when the class loads, so any later step can read them.
 */
package com.bralerel.futuristicweapons.inits;

import com.bralerel.futuristicweapons.ConfigHandler;
import com.bralerel.futuristicweapons.ModInfo;
import com.bralerel.futuristicweapons.block.types.BlockEnergyHypercondenser.HypercondenserRecipe;
import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.entities.projectile.RenderGunProjectile;
import com.bralerel.futuristicweapons.helpers.RegistryHelper;
import com.bralerel.futuristicweapons.helpers.RenderHelper;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal;
import com.bralerel.futuristicweapons.items.material.ItemFWPart;
import com.bralerel.futuristicweapons.util.ingredients.FallbackIngredient;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AmmoInit {

	/**
	 * Each ammo is an ItemAmmo built from a boolean and a hex colour, with registry and
	 * func_77655_b names equal to the field name; depleted alone also calls setGlowey(false).
	 */
	public static final Item depleted				= new ItemAmmo(false, 0xFFFFFF).setGlowey(false).setRegistryName("depleted").func_77655_b("depleted");
	public static final Item fusion_bolt 			= new ItemAmmo(false, 0x3492EB).setRegistryName("fusion_bolt").func_77655_b("fusion_bolt");
	public static final Item waveform_energy 		= new ItemAmmo(false, 0xF6F600).setRegistryName("waveform_energy").func_77655_b("waveform_energy");
	public static final Item energised_eddy_currents= new ItemAmmo(false, 0x7070E9).setRegistryName("energised_eddy_currents").func_77655_b("energised_eddy_currents");
	public static final Item hardlight 				= new ItemAmmo(false, 0xFF9DA3).setRegistryName("hardlight").func_77655_b("hardlight");
	public static final Item magnitised_dart 		= new ItemAmmo(false, 0x5A45A9).setRegistryName("magnitised_dart").func_77655_b("magnitised_dart");
	/**
	 * impact_inversion_bolt and storm_crystal are the only two built with true as the first
	 * argument.
	 */
	public static final Item impact_inversion_bolt 	= new ItemAmmo(true, 0x00FF00).setRegistryName("impact_inversion_bolt").func_77655_b("impact_inversion_bolt");
	public static final Item photonic_matter		= new ItemAmmo(false, 0x00CCFF).setRegistryName("photonic_matter").func_77655_b("photonic_matter");
	/**
	 * singularity_cluster and liquid_light are the only two given a separate setBarColor value.
	 */
	public static final Item singularity_cluster	= new ItemAmmo(false, 0x000000).setBarColor(0x666666).setRegistryName("singularity_cluster").func_77655_b("singularity_cluster");
	public static final Item storm_crystal			= new ItemAmmo(true, 0xFFDF00).setRegistryName("storm_crystal").func_77655_b("storm_crystal");
	public static final Item liquid_light			= new ItemAmmo(false, 0xFF0000).setBarColor(0xFF9090).setRegistryName("liquid_light").func_77655_b("liquid_light");
	public static final Item inactive_nanite		= new ItemAmmo(false, 0x610000).setRegistryName("inactive_nanite").func_77655_b("inactive_nanite");
	public static final Item umbral_plasma			= new ItemAmmo(false, 0x2F0680).setRegistryName("umbral_plasma").func_77655_b("umbral_plasma");

	/**
	 * Each call adds one item to the Forge item registry; a new ammo field left out of this list
	 * is never registered.
	 */
	public static void registerItems() {
		RegistryHelper.register(depleted);
		RegistryHelper.register(fusion_bolt);
		RegistryHelper.register( waveform_energy);
		RegistryHelper.register(energised_eddy_currents);
		RegistryHelper.register(hardlight);
		RegistryHelper.register(magnitised_dart);
		RegistryHelper.register(impact_inversion_bolt);
		RegistryHelper.register(photonic_matter);
		RegistryHelper.register(singularity_cluster);
		RegistryHelper.register(storm_crystal);
		RegistryHelper.register(liquid_light);
		RegistryHelper.register(inactive_nanite);
		RegistryHelper.register(umbral_plasma);
	}

	/**
	 * Does nothing on a server, since registerItemModel checks isClient. An ItemAmmo not matched
	 * by an earlier branch gets futuristicweapons:ammo/<path>, such as ammo/hardlight. When
	 * hasFiredState is true it also gets ammo/active/<path> at metadata 1.
	 */
	public static void registerItemRenderers() {
		RenderHelper.registerItemModel(depleted);
		RenderHelper.registerItemModel(fusion_bolt);
		RenderHelper.registerItemModel( waveform_energy);
		RenderHelper.registerItemModel(energised_eddy_currents);
		RenderHelper.registerItemModel(hardlight);
		RenderHelper.registerItemModel(magnitised_dart);
		RenderHelper.registerItemModel(impact_inversion_bolt);
		RenderHelper.registerItemModel(photonic_matter);
		RenderHelper.registerItemModel(singularity_cluster);
		RenderHelper.registerItemModel(storm_crystal);
		RenderHelper.registerItemModel(liquid_light);
		RenderHelper.registerItemModel(inactive_nanite);
		RenderHelper.registerItemModel(umbral_plasma);
	}

	/**
	 * Each recipe takes the ammo's registry name as its id, the ammo as its output, true, and
	 * three ingredients; the objects are not kept here. The casts to ItemAmmo hold because every
	 * field is constructed as ItemAmmo, so giving one another Item type would throw
	 * ClassCastException here.
	 */
	public static void loadRecipes() {
		new HypercondenserRecipe(magnitised_dart.getRegistryName(), (ItemAmmo) magnitised_dart, true, 
				Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get()),
				Ingredient.func_193369_a(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get()),
				Ingredient.func_193369_a(ItemFWMetal.EnumMetalType.CRYOSTEEL_DUST.get()));
		
		// FallbackIngredient takes a vanilla item or block first, followed by zero or more name
		// strings in ore-dictionary style, such as dustCopper and dustRedstone here.
		new HypercondenserRecipe(energised_eddy_currents.getRegistryName(), (ItemAmmo) energised_eddy_currents, true, 
				new FallbackIngredient(Items.field_151137_ax, "dustCopper", "dustRedstone"),
				Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get()),
				new FallbackIngredient(Items.field_151042_j, "dustConductiveIron", "ingotConductiveIron", "dustIron", "ingotIron"));
		
		new HypercondenserRecipe(fusion_bolt.getRegistryName(), (ItemAmmo) fusion_bolt, true, 
				new FallbackIngredient(Items.field_151065_br, "itemBlazePowder"), 
				Ingredient.func_193368_a(Items.field_151016_H), 
				new FallbackIngredient(Items.field_151016_H, "nuggetFusionite", "chunkHelium3", "chunkDeuterium", "chunkHydrogen2", "dustLithium"));
		
		new HypercondenserRecipe(hardlight.getRegistryName(), (ItemAmmo) hardlight, true, 
				new FallbackIngredient(Items.field_151114_aO, "dustGlowstone"),
				new FallbackIngredient(Items.field_151065_br, "dustPyrotheum", "itemBlazePowder"),
				new FallbackIngredient(Blocks.field_150403_cj, "dustCryotheum"));
		
		new HypercondenserRecipe(impact_inversion_bolt.getRegistryName(), (ItemAmmo) impact_inversion_bolt, true, 
				new FallbackIngredient(Items.field_151079_bi, "ingotEnergeticAlloy"),
				new FallbackIngredient(Items.field_151123_aH, "slimeball"),
				new FallbackIngredient(Items.field_151079_bi, "ingotEnergeticSilver"));
		
		new HypercondenserRecipe(liquid_light.getRegistryName(), (ItemAmmo) liquid_light, true, 
				new FallbackIngredient(Items.field_151059_bz), 
				new FallbackIngredient(Blocks.field_150426_aN, "glowstone"),
				new FallbackIngredient(Items.field_151123_aH, "slimeball"));
		
		// photonic_matter, singularity_cluster and inactive_nanite repeat the same ingredient
		// expression in their first and third slots.
		new HypercondenserRecipe(photonic_matter.getRegistryName(), (ItemAmmo) photonic_matter, true, 
				Ingredient.func_193369_a(ItemFWMetal.EnumMetalType.CRYOSTEEL_DUST.get()),
				new FallbackIngredient(Blocks.field_150426_aN, "glowstone"),
				Ingredient.func_193369_a(ItemFWMetal.EnumMetalType.CRYOSTEEL_DUST.get()));
		
		new HypercondenserRecipe(singularity_cluster.getRegistryName(), (ItemAmmo) singularity_cluster, true, 
				Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCOMPRESSED_MATTER.get()),
				Ingredient.func_193369_a(ItemFWPart.EnumPartType.COMPRESSED_MATTER.get()),
				Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCOMPRESSED_MATTER.get()));
		
		new HypercondenserRecipe(storm_crystal.getRegistryName(), (ItemAmmo) storm_crystal, true, 
				new FallbackIngredient(Items.field_151043_k, "dustGold", "ingotGold"),
				new FallbackIngredient(Items.field_151128_bU, "gemQuartz", "gemNetherQuartz"),
				Ingredient.func_193369_a(ItemFWMetal.EnumMetalType.ELECTREUM_INGOT.get()));
		
		new HypercondenserRecipe(waveform_energy.getRegistryName(), (ItemAmmo) waveform_energy, true, 
				new FallbackIngredient(Items.field_151016_H), 
				new FallbackIngredient(Items.field_151123_aH, "slimeball"),
				Ingredient.func_193369_a(ItemFWMetal.EnumMetalType.ELECTREUM_DUST.get()));
		
		new HypercondenserRecipe(inactive_nanite.getRegistryName(), (ItemAmmo) inactive_nanite, true, 
				Ingredient.func_193369_a(ItemFWPart.EnumPartType.NANITE_PILE.get()),
				Ingredient.func_193369_a(ItemFWMetal.EnumMetalType.NANITE_STEEL_INGOT.get()),
				Ingredient.func_193369_a(ItemFWPart.EnumPartType.NANITE_PILE.get()));
		
		new HypercondenserRecipe(umbral_plasma.getRegistryName(), (ItemAmmo) umbral_plasma, true, 
				new FallbackIngredient(Items.field_185162_cT), 
				new FallbackIngredient(Items.field_185157_bK),
				Ingredient.func_193369_a(ItemFWPart.EnumPartType.COMPRESSED_MATTER.get()));
	}
	
	public static void preInit() {
		// Registers the projectile as futuristicweapons:basic_gun_projectile with entity name
		// basic_gun_projectile_futuristicweapons, its network id from
		// ConfigHandler.gunProjectileID, and a tracking range of 50.
		registerEntity("basic_gun_projectile", EntityGunProjectile.class, ConfigHandler.gunProjectileID, 50);
		
		AmmoInit.registerItems();
		AmmoInit.loadRecipes();
	}
	
	@SideOnly(Side.CLIENT)
	public static void preInitClient() {
		// The lambda is the render factory; Forge calls it with the render manager to build a
		// RenderGunProjectile.
		registerRenderer(EntityGunProjectile.class, (e) -> new RenderGunProjectile(e));
		
		AmmoInit.registerItemRenderers();
	}

	private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range) {
		// After the mod instance, registerModEntity takes the tracking range, the update frequency
		// in ticks (here every tick) and whether velocity updates are sent (here true).
		EntityRegistry.registerModEntity(new ResourceLocation("futuristicweapons:" + name), entity, name + "_futuristicweapons", id, ModInfo.instance, range, 1, true);
	}

	/**
	 * The shared type T ties the factory to the entity class, so a renderer for a different entity
	 * type fails to compile.
	 */
	private static <T extends Entity> void registerRenderer(Class<T> entity, IRenderFactory<T> renderFactory) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderFactory);
	}
}
