/*
 * Entry class of the mod. The host constructs it, which records the instance in ModInfo, and then
 * calls its four lifecycle handlers in order. Pre-init reads the config and registers the messages
 * itself, and every step then hands its event on to the proxy.
 */
package com.bralerel.futuristicweapons;

import com.bralerel.futuristicweapons.network.NetworkHandler;
import com.bralerel.futuristicweapons.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "futuristicweapons")
public class FuturisticWeapons {

	/**
	 * Static, so the host can fill it with a null target before any handler runs; the class name
	 * given for the side decides which proxy object is made.
	 */
	@SidedProxy(clientSide = "com.bralerel.futuristicweapons.proxy.ClientProxy", serverSide = "com.bralerel.futuristicweapons.proxy.CommonProxy")
	public static CommonProxy proxy;

	public FuturisticWeapons() {
		ModInfo.instance = this;
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The config is read and the messages registered before any proxy step uses them.
		ConfigHandler.init(event.getSuggestedConfigurationFile());
		NetworkHandler.init();
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void loadComplete(FMLLoadCompleteEvent event) {
		proxy.loadComplete(event);
	}
}
