/*
 * Holds two enums, Range and Damage, whose constants form ordered scales; the private constructor
 * blocks instances.
 */
package com.bralerel.futuristicweapons.misc;

public final class InfoEnums {
	private InfoEnums() {

	}

	public static enum Range {
		TINY,
		SHORT,
		MEDIUM,
		LONG,
		DISTANT,
		EVERREACHING
	}
	
	public static enum Damage {
		ANNOYING,
		INFURIATING,
		PAINFUL,
		DAMAGING,
		DEVASTATING,
		LETHAL,
		CATASTROPHIC,
		APOCOLYPTIC;
	}
}
