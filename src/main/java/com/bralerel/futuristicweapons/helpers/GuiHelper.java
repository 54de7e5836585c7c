/*
 * Hands out increasing GUI ids from one static counter, starting at zero.
 */
package com.bralerel.futuristicweapons.helpers;

public class GuiHelper {

	private static int GUIID = 0;
	
	public static int getNextGuiID() {
		return GUIID++;
	}
}
