package com.bralerel.futuristicweapons.helpers;

import java.util.Random;

import org.apache.commons.lang3.SerializationUtils;

public class MiscHelper {

	/**
	 * Returns what random.nextInt(bound) would return next, without moving random on. A serialized
	 * copy carries the same seed, so the draw is made on the copy.
	 */
	public static int peekNextInt(Random random, int bound) {
		Random copy = SerializationUtils.clone(random);
		return copy.nextInt(bound);
	}
}
