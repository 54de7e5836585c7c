/*
 * Counts a cooldown down by one on each tick call, keeping the total duration so callers can
 * compute a progress fraction and a reloading flag.
 */
package com.bralerel.futuristicweapons.util.capabilities.custom_cooldown;

public class PerItemCooldown implements IPerItemCooldown {

	private int cooldownTicks;
	private int cooldown;
	private boolean reloading = false;

	public PerItemCooldown() {
		this(0);
	}

	public PerItemCooldown(int ticks) {
		this(ticks, 0);
	}

	/**
	 * Takes the total first and the remaining ticks second.
	 */
	public PerItemCooldown(int ticks, int ticksLeft) {
		this.cooldownTicks = ticksLeft;
		this.cooldown = ticks;
	}

	@Override
	public void reset() {
		// Leaves the reloading flag unchanged.
		this.setCooldown(0);
		this.setCooldownTick(0);
	}

	@Override
	public void setCooldown(int ticks) {
		this.cooldown = ticks;
	}
	
	@Override
	public int getCooldown() {
		return this.cooldown;
	}

	@Override
	public void setCooldownTick(int ticks) {
		this.cooldownTicks = ticks;
	}

	@Override
	public int getCooldownTick() {
		return this.cooldownTicks;
	}

	@Override
	public void tick() {
		// After the remaining ticks reach zero, the next call clears the duration and the
		// reloading flag together, but only if the duration is nonzero. For example, 1 remaining
		// tick goes to 0 on the first call and clears on the second.
		if (this.cooldownTicks > 0) {
			this.cooldownTicks--;
		}else if (this.cooldown != 0) {
			this.cooldown = 0;
			this.reloading = false;
		}
	}

	@Override
	public void setReloading(boolean reloading) {
		this.reloading = reloading;
	}

	@Override
	public boolean isReloading() {
		return this.reloading;
	}
}
