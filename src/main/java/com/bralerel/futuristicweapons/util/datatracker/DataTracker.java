/*
 * getTrack has an empty body, and the nested EntityData declares no members.
 */
package com.bralerel.futuristicweapons.util.datatracker;

import net.minecraft.entity.Entity;

public class DataTracker {
	
	public static void getTrack(Entity entity, String id) {
		
	}
	
	public static class EntityData {
		
	}
}
