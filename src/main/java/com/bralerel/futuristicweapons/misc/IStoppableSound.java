package com.bralerel.futuristicweapons.misc;

/**
 * A sound that can be started and stopped
 */
public interface IStoppableSound {

	/**
	 * Begins playback; stop() is the counterpart that ends it.
	 */
	void play();
	
	void stop();
	
}
