/*
 * Drives mod startup on both sides through the loader's lifecycle hooks. A static block subscribes
 * three init classes to the Forge event bus as soon as this class loads. preInit then registers
 * the three capabilities, the event handlers, the GUI handler, the content init classes and the
 * world generator, and init sets up particles. MaterialInit.init and MachineInit.init run in the
 * middle of the preInit calls rather than in init.
 */
package com.bralerel.futuristicweapons.proxy;

import com.bralerel.futuristicweapons.ModInfo;
import com.bralerel.futuristicweapons.inits.AmmoInit;
import com.bralerel.futuristicweapons.inits.MachineInit;
import com.bralerel.futuristicweapons.inits.MaterialInit;
import com.bralerel.futuristicweapons.inits.MiscInit;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.inits.SoundInit;
import com.bralerel.futuristicweapons.inits.ToolInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.misc.EntityTickEvent;
import com.bralerel.futuristicweapons.misc.IStoppableSound;
import com.bralerel.futuristicweapons.util.GUIHandler;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.CapabilityPICooldown;
import com.bralerel.futuristicweapons.util.capabilities.pulse.CapabilityPulseData;
import com.bralerel.futuristicweapons.util.interfaces.IExtendedReach;
import com.bralerel.futuristicweapons.world.FWWorldGen;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class CommonProxy {
	
	public CommonProxy() {}
	
	static {
		MinecraftForge.EVENT_BUS.register(MaterialInit.class);
		MinecraftForge.EVENT_BUS.register(WeaponInit.class);
		MinecraftForge.EVENT_BUS.register(MachineInit.class);
	}
	
	public void preInit(FMLPreInitializationEvent event) {

		// Capabilities are registered during preInit, and doing it first places them ahead of all
		// content setup below.
		CapabilityCharge.register();
		CapabilityPICooldown.register();
		CapabilityPulseData.register();

		// Subscribes this instance's non-static handlers, while the next two lines subscribe
		// static handlers of an interface and a class.
		MinecraftForge.EVENT_BUS.register(this);

		MinecraftForge.EVENT_BUS.register(IExtendedReach.class);
		MinecraftForge.EVENT_BUS.register(EntityTickEvent.class);
		NetworkRegistry.INSTANCE.registerGuiHandler(ModInfo.instance, new GUIHandler());
		
		MiscInit.preInit();
		SoundInit.preInit();
		MaterialInit.preInit();
		ToolInit.preInit();
		MaterialInit.init();
		MachineInit.init();
		AmmoInit.preInit();
		WeaponInit.preInit();

		// The weight 10 orders this generator among the other registered world generators.
		GameRegistry.registerWorldGenerator(new FWWorldGen(), 10);
	}
	

	public void init(FMLInitializationEvent event) {
		ParticleInit.init();
	}

	public void postInit(FMLPostInitializationEvent event) {}

	public void loadComplete(FMLLoadCompleteEvent event) {}
	
	/**
	 * Default for the common side, where the returned sound's play and stop do nothing, so shared
	 * code can call them without checking the side.
	 */
	public IStoppableSound getStoppableSound(ResourceLocation soundId, SoundCategory categoryIn, EntityPlayer player, UUID uuid) {
		return new IStoppableSound() {
			
			@Override
			public void stop() {
				
			}
			
			@Override
			public void play() {
				
			}
		};
	}
}
