/*
 * Declares an empty class with no fields or methods.
 */
package com.bralerel.futuristicweapons.particles;

public class FWParticleRenderMessage {
}
