/*
 * Static map from handler id to handler, filled by EffectHandler constructors. The first handler
 * registered under an id keeps that id, and get returns it, or null for an id never registered.
 */
package com.bralerel.futuristicweapons.handlers;

import com.bralerel.futuristicweapons.handlers.generic.EffectHandler;

import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry {

	private static final Map<String, EffectHandler> MAP = new HashMap<>();
	
	/**
	 * Returns false and leaves the existing entry untouched when the id is already taken.
	 */
	public static boolean register(EffectHandler handler) {
		if (MAP.containsKey(handler.getId())) {
			return false;
		}
		MAP.put(handler.getId(), handler);
		return true;
	}
	
	public static EffectHandler get(String id) {
		return MAP.get(id);
	}
}
