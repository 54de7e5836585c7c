/*
 * Holds an int charge bounded by a fixed capacity, and the constructor, setCharge and addCharge
 * clamp it into 0..capacity, so capacity 1000 with charge 950 plus addCharge(100) gives 1000.
 */
package com.bralerel.futuristicweapons.util.capabilities.charge;

public class ChargeStorage implements IChargeStorage {

	protected int charge;
	protected int capacity;

	public ChargeStorage(int capacity) {
		this(capacity, 0);
	}

	public ChargeStorage(int capacity, int charge) {
		this.capacity = capacity;
		this.charge = Math.max(0, Math.min(capacity, charge));
	}

	@Override
	public int getCharge() {
		return this.charge;
	}

	@Override
	public int setCharge(int amount) {
		this.charge = Math.max(0, Math.min(this.capacity, amount));
		return this.charge;
	}

	@Override
	public int addCharge(int amount) {
		this.charge = Math.max(0, Math.min(this.capacity, this.charge + amount));
		return this.charge;
	}

	@Override
	public boolean consumeCharge(int amount) {
		// Returns false and leaves the charge unchanged if it would drop below zero, so charge 30
		// asked for 50 fails.
		if (this.charge - amount < 0) {
			return false;
		} else {
			this.charge -= amount;
			return true;
		}
	}

	@Override
	public int getMaxCharge() {
		return this.capacity;
	}

}
