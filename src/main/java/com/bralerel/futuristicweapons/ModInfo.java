package com.bralerel.futuristicweapons;

public class ModInfo {

	/**
	 * The mod's instance, set when the host constructs FuturisticWeapons, so before preInit.
	 */
	public static FuturisticWeapons instance;
}
