/*
 * Field-backed implementation of the pulse state, and the instance the capability factory creates.
 * Setters store whatever they are given, with no range checks or clamping.
 */
package com.bralerel.futuristicweapons.util.capabilities.pulse;

public class PulseDataStorage implements IPulseDataStorage {

	protected float vel;
	protected int burstProgress;
	protected int tickProgress;
	protected boolean isFiring;

	/**
	 * Defaults are velocity 1, both progress counters 0 and not firing, so a fresh holder starts
	 * idle.
	 */
	public PulseDataStorage() {
		this(1f, 0, 0, false);
	}

	public PulseDataStorage(float vel, int burstProgress, int tickProgress, boolean isFiring) {
		this.vel = vel;
		this.burstProgress = burstProgress;
		this.tickProgress = tickProgress;
		this.isFiring = isFiring;
	}

	@Override
	public float getVel() {
		return vel;
	}

	@Override
	public void setVel(float vel) {
		this.vel = vel;
	}

	@Override
	public int getBurstProgress() {
		return burstProgress;
	}

	@Override
	public void setBurstProgress(int burstPorgress) {
		this.burstProgress = burstPorgress;
	}

	@Override
	public int getTickProgress() {
		return tickProgress;
	}

	@Override
	public void setTickProgress(int tickPorgress) {
		this.tickProgress = tickPorgress;
	}

	@Override
	public boolean isFiring() {
		return isFiring;
	}

	@Override
	public void setIsFiring(boolean isFiring) {
		this.isFiring = isFiring;
	}
}
