/*
 * Creates every weapon item once as a static constant and passes those same instances to the item
 * registry, the model registry and the crafting-recipe registry. Each constant is built by a
 * weapon-class constructor that takes an ammo item from AmmoInit, an effect handler and sounds
 * from SoundInit. A chain of setters then tunes it and ends with the registry name and the
 * func_77655_b name. preInit registers the items, preInitClient registers their models, and
 * onRegisterRecipe builds one shaped recipe per weapon whose output is a fully charged stack. All
 * three paths read the same fields, so adding a weapon means adding a field and an entry in each
 * list.
 */
package com.bralerel.futuristicweapons.inits;

import com.bralerel.futuristicweapons.handlers.impl.CoilgunEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.ElectricHyperdischargerEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.FusionBoltAcceleratorEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.HardlightBladeEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.KineticInversionBlasterEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.NaniteRifleEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.PhotonEmitterEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.PhotonSpearEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.RailgunEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.ShockwaveProjectorEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.SingularityShotgunEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.UltramagnitisedBladeEffectHandler;
import com.bralerel.futuristicweapons.handlers.impl.UmbralSlicerEffectHandler;
import com.bralerel.futuristicweapons.helpers.RecipeHelper;
import com.bralerel.futuristicweapons.helpers.RegistryHelper;
import com.bralerel.futuristicweapons.helpers.RenderHelper;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.items.material.ItemFWMetal;
import com.bralerel.futuristicweapons.items.material.ItemFWPart;
import com.bralerel.futuristicweapons.items.weapons.ItemArcTranslater;
import com.bralerel.futuristicweapons.items.weapons.ItemNaniteRifle;
import com.bralerel.futuristicweapons.items.weapons.ItemPhotonSpear;
import com.bralerel.futuristicweapons.items.weapons.ItemSingularityShotgun;
import com.bralerel.futuristicweapons.items.weapons.generic.ItemEnergyAutomaticProjectileWeapon;
import com.bralerel.futuristicweapons.items.weapons.generic.ItemEnergyChargeupProjectileWeapon;
import com.bralerel.futuristicweapons.items.weapons.generic.ItemEnergyMeleeWeapon;
import com.bralerel.futuristicweapons.items.weapons.generic.ItemEnergyRaycastWeapon;
import com.bralerel.futuristicweapons.items.weapons.generic.ItemEnergySingleProjectileWeapon;
import com.bralerel.futuristicweapons.misc.InfoEnums.Damage;
import com.bralerel.futuristicweapons.misc.InfoEnums.Range;
import com.bralerel.futuristicweapons.util.ingredients.FallbackIngredient;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Every member is static. The fields are created the first time the class is initialised, and
 * reading AmmoInit and SoundInit fields initialises those classes too. If any cast or constructor
 * in a field initialiser throws, initialisation of the whole class fails and none of these weapons
 * can be reached.
 */
public class WeaponInit { 

    /**
     * The numeric arguments are positional, and their meaning is fixed by the
     * ItemEnergyRaycastWeapon constructor, so keep their order when editing. The raycast form also
     * takes a function, here one that ignores its input and returns 100D, plus a trailing null.
     * The cast to ItemAmmo throws ClassCastException during class initialisation if
     * AmmoInit.fusion_bolt is not an ItemAmmo. setZooms receives three values: 2, 4 and 8.
     */
    public static final Item fusion_bolt_accelerator = new ItemEnergyRaycastWeapon((ItemAmmo) AmmoInit.fusion_bolt, new FusionBoltAcceleratorEffectHandler(), 80, 20000, 6, 100, 50, a -> 100D, Range.EVERREACHING, Damage.DAMAGING, SoundInit.energy_weapon_highspeed_fire, SoundInit.energy_weapon_reload, null).setRecoil(30).setZooms(2, 4, 8).setRegistryName("fusion_bolt_accelerator").func_77655_b("fusion_bolt_accelerator");

    /**
     * setVelocityCalculator gets a constant function, so the result is 0.5f whatever input it is
     * given. The registry name and the func_77655_b name are the same string, as they are for
     * every weapon here. A typo in only one of them would make the two names differ.
     */
    public static final Item shockwave_projector = new ItemEnergySingleProjectileWeapon((ItemAmmo) AmmoInit.waveform_energy, new ShockwaveProjectorEffectHandler(), 160, 40000, 12, 140, 30, Range.MEDIUM, Damage.PAINFUL, SoundInit.shockwave_projector_fire, SoundInit.energy_weapon_reload, null).setRecoil(10).setZooms(1.25f, 2f).setHeavyWeapon(false).setVelocityCalculator(a -> 0.5f).setRegistryName("shockwave_projector").func_77655_b("shockwave_projector");
    /**
     * Melee constructors take fewer numbers and only a reload sound. setCanSweep gets a predicate
     * that returns true for every input. The glow predicate casts the stack's func_77973_b()
     * result to ItemEnergyMeleeWeapon, so it assumes the stack holds this melee class. It is true
     * only when hasCharge(i, 1) and hasEnergy(i, getEnergyCost()) both hold, and the && skips the
     * energy check when the charge check already fails.
     */
    public static final Item ultramagnitised_blade = new ItemEnergyMeleeWeapon((ItemAmmo) AmmoInit.energised_eddy_currents, new UltramagnitisedBladeEffectHandler(), 30, 30000, 25, 20, Damage.LETHAL, SoundInit.energy_weapon_reload).setCanSweep(s -> true).setShouldGlow(i -> ((ItemEnergyMeleeWeapon)i.func_77973_b()).hasCharge(i, 1) && ((ItemEnergyMeleeWeapon)i.func_77973_b()).hasEnergy(i, ((ItemEnergyMeleeWeapon)i.func_77973_b()).getEnergyCost())).setRegistryName("ultramagnitised_blade").func_77655_b("ultramagnitised_blade");

    /**
     * With no setCanSweep or setShouldGlow call, this blade keeps whatever defaults
     * ItemEnergyMeleeWeapon provides for sweeping and glowing.
     */
    public static final Item hardlight_blade = new ItemEnergyMeleeWeapon((ItemAmmo) AmmoInit.hardlight, new HardlightBladeEffectHandler(), 10, 10000, 25, 20, Damage.DAMAGING, SoundInit.energy_weapon_reload).setRegistryName("hardlight_blade").func_77655_b("hardlight_blade");
    /**
     * Uses the same AmmoInit.magnitised_dart ammo as coilgun. Its function returns 1000D, ten
     * times the 100D given to fusion_bolt_accelerator. Its zoom values are 2.5, 5 and 10.
     */
    public static final Item railgun = new ItemEnergyRaycastWeapon((ItemAmmo) AmmoInit.magnitised_dart, new RailgunEffectHandler(), 1000, 30000, 2, 300, 50, a -> 1000D, Range.DISTANT, Damage.CATASTROPHIC, SoundInit.railgun_fire, SoundInit.energy_weapon_reload, null).setRecoil(35).setZooms(2.5F, 5F, 10f).setRegistryName("railgun").func_77655_b("railgun");

    /**
     * setZooms gets a single value, 1.125F. setHeavyWeapon(false) and the 0.5f velocity function
     * match shockwave_projector, although the numeric constructor arguments differ.
     */
    public static final Item kinetic_inversion_blaster = new ItemEnergySingleProjectileWeapon((ItemAmmo) AmmoInit.impact_inversion_bolt, new KineticInversionBlasterEffectHandler(), 30, 15000, 4, 40, 5, Range.MEDIUM, Damage.PAINFUL, SoundInit.kinetic_inversion_blaster_fire, SoundInit.energy_weapon_reload, null).setRecoil(15).setZooms(1.125F).setHeavyWeapon(false).setVelocityCalculator(a -> 0.5f).setRegistryName("kinetic_inversion_blaster").func_77655_b("kinetic_inversion_blaster");

    /**
     * ItemPhotonSpear takes the same argument shape as ItemEnergyMeleeWeapon. Its sweep predicate
     * returns false for every input, the opposite of ultramagnitised_blade.
     */
    public static final Item photon_spear = new ItemPhotonSpear((ItemAmmo) AmmoInit.photonic_matter, new PhotonSpearEffectHandler(), 30, 40000, 30, 80, Damage.DAMAGING, SoundInit.energy_weapon_reload).setCanSweep(a -> false).setRegistryName("photon_spear").func_77655_b("photon_spear");

    /**
     * No setZooms call is made. setMinMuzzleVel(0) and a constant velocity of 0.075F are applied,
     * the lowest velocity value in this class.
     */
    public static final Item singularity_shotgun = new ItemSingularityShotgun((ItemAmmo) AmmoInit.singularity_cluster, new SingularityShotgunEffectHandler(), 200, 40000, 2, 140, 20, Range.SHORT, Damage.LETHAL, SoundInit.singularity_shotgun_fire, SoundInit.energy_weapon_reload, null).setRecoil(25).setMinMuzzleVel(0).setHeavyWeapon(true).setVelocityCalculator(a -> 0.075F).setRegistryName("singularity_shotgun").func_77655_b("singularity_shotgun");
    
    /**
     * Reuses SoundInit.singularity_shotgun_fire as its firing sound, as photon_emitter does. Only
     * the ammo, numbers, recoil and velocity distinguish it from the shotgun's sound setup.
     */
    public static final Item electric_hyperdischarger = new ItemEnergySingleProjectileWeapon((ItemAmmo) AmmoInit.storm_crystal, new ElectricHyperdischargerEffectHandler(), 200, 40000, 8, 140, 20, Range.LONG, Damage.DAMAGING, SoundInit.singularity_shotgun_fire, SoundInit.energy_weapon_reload, null).setRecoil(17.5F).setZooms(2F).setHeavyWeapon(true).setVelocityCalculator(a -> 1F).setRegistryName("electric_hyperdischarger").func_77655_b("electric_hyperdischarger");

    /**
     * The automatic-weapon constructor takes no trailing null, and no velocity calculator is set.
     * setFireStrength(0.60f) is used instead, as coilgun does with 0.70f.
     */
    public static final Item photon_emitter = new ItemEnergyAutomaticProjectileWeapon((ItemAmmo) AmmoInit.liquid_light, new PhotonEmitterEffectHandler(), 125, 100000, 50, 100, 5, Range.MEDIUM, Damage.DEVASTATING, SoundInit.singularity_shotgun_fire, SoundInit.energy_weapon_reload).setRecoil(7.5F).setZooms(1.25F).setHeavyWeapon(true).setFireStrength(0.60f).setRegistryName("photon_emitter").func_77655_b("photon_emitter");

    /**
     * ItemNaniteRifle takes the single-projectile argument shape, including the trailing null. Its
     * constant velocity of 1.2F is the highest given to any weapon here.
     */
    public static final Item nanite_rifle = new ItemNaniteRifle((ItemAmmo) AmmoInit.inactive_nanite, new NaniteRifleEffectHandler(), 30, 30000, 24, 80, 10, Range.MEDIUM, Damage.DAMAGING, SoundInit.energy_weapon_low_speed_fire, SoundInit.energy_weapon_reload, null).setRecoil(10).setZooms(1.25F, 2F).setHeavyWeapon(true).setVelocityCalculator(a -> 1.2F).setRegistryName("nanite_rifle").func_77655_b("nanite_rifle");

    /**
     * Like hardlight_blade, this blade sets no sweep or glow behaviour, so the
     * ItemEnergyMeleeWeapon defaults apply.
     */
    public static final Item umbral_slicer = new ItemEnergyMeleeWeapon((ItemAmmo) AmmoInit.umbral_plasma, new UmbralSlicerEffectHandler(), 50, 30000, 50, 20, Damage.CATASTROPHIC, SoundInit.energy_weapon_reload).setRegistryName("umbral_slicer").func_77655_b("umbral_slicer");
    /**
     * The no-argument constructor means ammo, handler, numbers and sounds come from
     * ItemArcTranslater itself, and only the tuning setters are chained here. The recipe still
     * casts this item to IEnergyWeapon, so the class must implement it.
     */
    public static final Item arc_translater = new ItemArcTranslater().setRecoil(5).setZooms(1.25F, 2F).setHeavyWeapon(true).setRegistryName("arc_translater").func_77655_b("arc_translater");

    /**
     * The charge-up constructor takes six numbers where the single-projectile form takes five. It
     * also takes a third sound, SoundInit.electric_hum, and no trailing null.
     */
    public static final Item coilgun = new ItemEnergyChargeupProjectileWeapon((ItemAmmo) AmmoInit.magnitised_dart, new CoilgunEffectHandler(), 30, 30000, 6, 80, 30, 40, Range.MEDIUM, Damage.DAMAGING, SoundInit.explosive_launch, SoundInit.energy_weapon_reload, SoundInit.electric_hum).setFireStrength(0.70f).setRecoil(5).setZooms(1.25F, 2F).setHeavyWeapon(true).setRegistryName("coilgun").func_77655_b("coilgun");
    
    /**
     * Passes each weapon instance to RegistryHelper.register. A field declared above but left out
     * of this list is never passed to it. Here coilgun comes before arc_translater, the reverse of
     * their field order.
     */
    public static void registerItems() {
        RegistryHelper.register(fusion_bolt_accelerator);
        RegistryHelper.register(shockwave_projector);
        RegistryHelper.register(ultramagnitised_blade);
        RegistryHelper.register(hardlight_blade);
        RegistryHelper.register(railgun);
        RegistryHelper.register(kinetic_inversion_blaster);
        RegistryHelper.register(photon_spear);
        RegistryHelper.register(singularity_shotgun);
        RegistryHelper.register(electric_hyperdischarger);
        RegistryHelper.register(photon_emitter);
        RegistryHelper.register(nanite_rifle);
        RegistryHelper.register(umbral_slicer);
        RegistryHelper.register(coilgun);
        RegistryHelper.register(arc_translater);
    }

    /**
     * Lists the same fourteen instances in the same order as registerItems. Keep the two lists in
     * step so each registered weapon also gets its model call.
     */
    public static void registerItemRenderers() {
        RenderHelper.registerItemModel(fusion_bolt_accelerator);
        RenderHelper.registerItemModel(shockwave_projector);
        RenderHelper.registerItemModel(ultramagnitised_blade);
        RenderHelper.registerItemModel(hardlight_blade);
        RenderHelper.registerItemModel(railgun);
        RenderHelper.registerItemModel(kinetic_inversion_blaster);
        RenderHelper.registerItemModel(photon_spear);
        RenderHelper.registerItemModel(singularity_shotgun);
        RenderHelper.registerItemModel(electric_hyperdischarger);
        RenderHelper.registerItemModel(photon_emitter);
        RenderHelper.registerItemModel(nanite_rifle);
        RenderHelper.registerItemModel(umbral_slicer);
        RenderHelper.registerItemModel(coilgun);
        RenderHelper.registerItemModel(arc_translater);
    }
    
    /**
     * Builds one shaped recipe for each of the fourteen weapons and registers it on the event's
     * registry. Because the method is static, Forge delivers the event to it only when the class
     * itself is registered with the event bus. Every output is getFullyCharged() from an
     * IEnergyWeapon cast, so a weapon that does not implement IEnergyWeapon throws
     * ClassCastException here.
     */
    @SubscribeEvent
    public static void onRegisterRecipe(RegistryEvent.Register<IRecipe> e) {

        // The pattern is three rows of three characters, and each Pair.of maps a character to an
        // ingredient. The centre C is always a weapon ammo item, here storm_crystal.
        // FallbackIngredient receives a mod item together with a name string such as
        // "ingotStarsteel". Plain parts are passed through Ingredient.func_193369_a with the
        // .get() result of their enum constant.
        e.getRegistry().register(RecipeHelper.createRecipe("arc_translater", ((IEnergyWeapon) arc_translater).getFullyCharged(), new String[] {"PSN", "ECS", "RFS" }, Pair.of('S', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")), Pair.of('P', Ingredient.func_193369_a(ItemFWPart.EnumPartType.ELECTROPRISM.get())), Pair.of('F', Ingredient.func_193369_a(ItemFWPart.EnumPartType.FUSION_INITIATOR.get())), Pair.of('N', new FallbackIngredient(ItemFWMetal.EnumMetalType.NANITE_STEEL_DUST.get(), "dustNaniteSteel")), Pair.of('C', Ingredient.func_193368_a(AmmoInit.storm_crystal)), Pair.of('E', new FallbackIngredient(ItemFWMetal.EnumMetalType.ELECTREUM_ROD.get(), "rodElectreum")), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // Counting the pattern "SEM", "ECE", "RES": E fills four cells, so four superconducting
        // accelerators are needed. S fills two corners, so two starsteel ingots are needed.
        e.getRegistry().register(RecipeHelper.createRecipe("railgun", ((IEnergyWeapon) railgun).getFullyCharged(), new String[] {"SEM", "ECE", "RES" }, Pair.of('S', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")), Pair.of('E', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())), Pair.of('M', Ingredient.func_193369_a(ItemFWPart.EnumPartType.MICROCOMPUTER.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.magnitised_dart)), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // A space in a row is an empty slot, so this recipe leaves two corners open. Letters are
        // local to each recipe: here M is the superconducting accelerator and E the electromagnet,
        // unlike in the railgun recipe.
        e.getRegistry().register(RecipeHelper.createRecipe("ultramagnitised_blade", ((IEnergyWeapon) ultramagnitised_blade).getFullyCharged(), new String[] {" EM", "SCE", "RS " }, Pair.of('S', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")), Pair.of('E', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get())), Pair.of('M', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.energised_eddy_currents)), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // Y, the cryosteel ingot, uses a plain Ingredient instead of a FallbackIngredient, so only
        // the mod's own item is passed for that slot. The two M cells take superconducting
        // accelerators.
        e.getRegistry().register(RecipeHelper.createRecipe("fusion_bolt_accelerator", ((IEnergyWeapon) fusion_bolt_accelerator).getFullyCharged(), new String[] {"FME", "YCM", " RS" }, Pair.of('S', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")), Pair.of('F', Ingredient.func_193369_a(ItemFWPart.EnumPartType.FUSION_INITIATOR.get())), Pair.of('E', Ingredient.func_193369_a(ItemFWPart.EnumPartType.ADVANCED_CIRCUIT.get())), Pair.of('M', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())), Pair.of('Y', Ingredient.func_193369_a(ItemFWMetal.EnumMetalType.CRYOSTEEL_INGOT.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.fusion_bolt)), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // F fills two cells, needing two energy confinement projectors. O fills two cells with
        // electreum ingots, and the first and last rows each have two empty slots.
        e.getRegistry().register(RecipeHelper.createRecipe("hardlight_blade", ((IEnergyWeapon) hardlight_blade).getFullyCharged(), new String[] {" F ", "OCF", "RO " }, Pair.of('F', Ingredient.func_193369_a(ItemFWPart.EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get())), Pair.of('E', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCOOLING_CORE.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.hardlight)), Pair.of('O', new FallbackIngredient(ItemFWMetal.EnumMetalType.ELECTREUM_INGOT.get(), "ingotElectreum")), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // In this recipe S is not starsteel. It is Item.func_150898_a applied to
        // Blocks.field_180399_cE. Starsteel ingots appear under T instead, in two cells.
        e.getRegistry().register(RecipeHelper.createRecipe("kinetic_inversion_blaster", ((IEnergyWeapon) kinetic_inversion_blaster).getFullyCharged(), new String[] {"SE ", "ECT", "RTO" }, Pair.of('S', Ingredient.func_193368_a(Item.func_150898_a(Blocks.field_180399_cE))), Pair.of('E', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.impact_inversion_bolt)), Pair.of('T', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")), Pair.of('O', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_COIL.get())), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // G pairs the block Blocks.field_150359_w with the name "blockGlass" inside a
        // FallbackIngredient. Both M and E fill two cells each.
        e.getRegistry().register(RecipeHelper.createRecipe("photon_emitter", ((IEnergyWeapon) photon_emitter).getFullyCharged(), new String[] {"GMS", "TCM", "REE"}, Pair.of('G', new FallbackIngredient(Blocks.field_150359_w, "blockGlass")), Pair.of('M', Ingredient.func_193369_a(ItemFWPart.EnumPartType.MICROCOMPUTER.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.liquid_light)), Pair.of('S', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())), Pair.of('T', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")), Pair.of('E', new FallbackIngredient(ItemFWMetal.EnumMetalType.ELECTREUM_INGOT.get(), "ingotElectreum")), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // Counting "ROF", "RCO", "RRR": R fills five cells, so five starsteel rods are needed. No
        // ingot is used.
        e.getRegistry().register(RecipeHelper.createRecipe("photon_spear", ((IEnergyWeapon) photon_spear).getFullyCharged(), new String[] {"ROF", "RCO", "RRR" }, Pair.of('F', Ingredient.func_193369_a(ItemFWPart.EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get())), Pair.of('O', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCOOLING_CORE.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.photonic_matter)), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // M fills all four corners with superconducting electromagnets, and G fills two cells with
        // gravitational accelerators around the singularity_cluster centre.
        e.getRegistry().register(RecipeHelper.createRecipe("singularity_shotgun", ((IEnergyWeapon) singularity_shotgun).getFullyCharged(), new String[] {"MGM", "GCU", "MRM" }, Pair.of('M', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get())), Pair.of('U', Ingredient.func_193369_a(ItemFWPart.EnumPartType.MICROCOMPUTER.get())), Pair.of('G', Ingredient.func_193369_a(ItemFWPart.EnumPartType.GRAVITATIONAL_ACCELERATOR.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.singularity_cluster)), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // E here is the electreum block from MaterialInit with the name "blockElectreum". It is
        // kept separate from I, the electreum ingot, which fills two cells. A also fills two
        // cells.
        e.getRegistry().register(RecipeHelper.createRecipe("electric_hyperdischarger", ((IEnergyWeapon) electric_hyperdischarger).getFullyCharged(), new String[] {"AII", "MCE", "RSA"}, Pair.of('A', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())), Pair.of('I', new FallbackIngredient(ItemFWMetal.EnumMetalType.ELECTREUM_INGOT.get(), "ingotElectreum")), Pair.of('M', Ingredient.func_193369_a(ItemFWPart.EnumPartType.MICROCOMPUTER.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.storm_crystal)), Pair.of('E', new FallbackIngredient(MaterialInit.electreum_block, "blockElectreum")), Pair.of('S', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // A, the stellarium ingot, fills two cells. The first cell of the last row is empty.
        e.getRegistry().register(RecipeHelper.createRecipe("shockwave_projector", ((IEnergyWeapon) shockwave_projector).getFullyCharged(), new String[] {"FAM", "ACP", " RS" }, Pair.of('F', Ingredient.func_193369_a(ItemFWPart.EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get())), Pair.of('A', new FallbackIngredient(ItemFWMetal.EnumMetalType.STELLARIUM_INGOT.get(), "ingotStellarium")), Pair.of('M', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.waveform_energy)), Pair.of('P', Ingredient.func_193369_a(ItemFWPart.EnumPartType.MICROCOMPUTER.get())), Pair.of('S', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel")), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel"))));
        // S here means the superconducting accelerator, filling two cells, while starsteel ingots
        // use T. N, the nanite steel ingot, also fills two cells.
        e.getRegistry().register(RecipeHelper.createRecipe("nanite_rifle", ((IEnergyWeapon) nanite_rifle).getFullyCharged(), new String[] {"NS ", "SCP", "RTN" }, Pair.of('N', new FallbackIngredient(ItemFWMetal.EnumMetalType.NANITE_STEEL_INGOT.get(), "ingotNaniteSteel")), Pair.of('S', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.inactive_nanite)), Pair.of('P', Ingredient.func_193369_a(ItemFWPart.EnumPartType.PROGRAMMED_NANITE_PILE.get())), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel")), Pair.of('T', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_INGOT.get(), "ingotStarsteel"))));
        // D is built from a new ItemStack of Items.field_151144_bL with count 1 and damage value
        // 5, so that exact value is part of the ingredient. L, electreum dust, fills two cells.
        e.getRegistry().register(RecipeHelper.createRecipe("umbral_slicer", ((IEnergyWeapon) umbral_slicer).getFullyCharged(), new String[] {"MED", "LCE", "RLF" }, Pair.of('M', Ingredient.func_193369_a(ItemFWPart.EnumPartType.MICROCOMPUTER.get())), Pair.of('E', Ingredient.func_193369_a(ItemFWPart.EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get())), Pair.of('D', Ingredient.func_193369_a(new ItemStack(Items.field_151144_bL, 1, 5))), Pair.of('L', new FallbackIngredient(ItemFWMetal.EnumMetalType.ELECTREUM_DUST.get(), "dustElectreum")), Pair.of('C', Ingredient.func_193368_a(AmmoInit.umbral_plasma)), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel")), Pair.of('F', Ingredient.func_193369_a(ItemFWPart.EnumPartType.FUSION_INITIATOR.get()))));
        // The centre takes AmmoInit.magnitised_dart, the same centre item as the railgun recipe. S
        // fills two cells with superconducting accelerators, and N takes a nanite pile rather than
        // the programmed pile used by the nanite rifle.
        e.getRegistry().register(RecipeHelper.createRecipe("coilgun", ((IEnergyWeapon) coilgun).getFullyCharged(), new String[] {"ESY", "SCN", "ROF" }, Pair.of('E', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ELECTROMAGNET.get())), Pair.of('S', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_ACCELERATOR.get())), Pair.of('Y', Ingredient.func_193369_a(ItemFWPart.EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get())), Pair.of('C', Ingredient.func_193368_a(AmmoInit.magnitised_dart)), Pair.of('N', Ingredient.func_193369_a(ItemFWPart.EnumPartType.NANITE_PILE.get())), Pair.of('R', new FallbackIngredient(ItemFWMetal.EnumMetalType.STARSTEEL_ROD.get(), "rodStarsteel")), Pair.of('Y', Ingredient.func_193369_a(ItemFWPart.EnumPartType.ENERGY_CONFINEMENT_PROJECTOR.get())), Pair.of('O', Ingredient.func_193369_a(ItemFWPart.EnumPartType.SUPERCONDUCTING_COIL.get())), Pair.of('F', Ingredient.func_193369_a(ItemFWPart.EnumPartType.FUSION_INITIATOR.get()))));
    }
    
    /**
     * Registers only the items. Model calls are left to preInitClient and recipes to the registry
     * event.
     */
    public static void preInit() {
        registerItems();
    }
    
    /**
     * Only registers item models through registerItemRenderers. Separating it from preInit keeps
     * these rendering calls out of the common setup path.
     */
    public static void preInitClient() {
        registerItemRenderers();
    }
}
