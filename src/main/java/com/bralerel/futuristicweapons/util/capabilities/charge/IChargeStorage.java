/*
 * Declares get, set, add, consume and capacity queries for an integer charge store.
 */
package com.bralerel.futuristicweapons.util.capabilities.charge;

public interface IChargeStorage {

	public int getCharge();

	public int setCharge(int charge);

	public int addCharge(int amount);

	public boolean consumeCharge(int amount);

	public int getMaxCharge();

}
