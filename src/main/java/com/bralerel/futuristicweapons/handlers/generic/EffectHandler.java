/*
 * Root handler that stores an id and registers the new instance in HandlerRegistry from its
 * constructor.
 */
package com.bralerel.futuristicweapons.handlers.generic;

import com.bralerel.futuristicweapons.handlers.HandlerRegistry;

public abstract class EffectHandler {

	private String id;
	
	public EffectHandler(String id){
		this.id = id;
		// The boolean from register is dropped; if the id is taken, the map keeps the earlier
		// handler.
		HandlerRegistry.register(this);
	}
	
	public String getId() {
		return id;
	}
}
