/*
 * Declares the pulse state kept per holder: a float velocity, two int progress counters and a
 * firing flag, each with a getter and setter.
 */
package com.bralerel.futuristicweapons.util.capabilities.pulse;

public interface IPulseDataStorage {
	public float getVel();

	public void setVel(float vel);

	public int getBurstProgress();

	public void setBurstProgress(int burstPorgress);

	public int getTickProgress();

	public void setTickProgress(int tickPorgress);

	public boolean isFiring();

	public void setIsFiring(boolean isFiring);
}
