/*
 * Declares a countdown of remaining ticks next to its total duration and a reloading flag, with
 * reset and a per-tick step.
 */
package com.bralerel.futuristicweapons.util.capabilities.custom_cooldown;

public interface IPerItemCooldown {
	
	public void setCooldown(int ticks);
	
	public int getCooldown();
	
	public void setCooldownTick(int ticks);
	
	public int getCooldownTick();
	
	public void setReloading(boolean reloading);
	
	public boolean isReloading();
	
	public void reset();
	
	public void tick();
	
}
