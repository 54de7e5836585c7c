/*
 * Bundles the settings for a hit: the damage source and amount, knockback, bounce multiplier,
 * fire, crit and invulnerability-frame options, plus the outcome for a failed entity hit, a
 * successful entity hit and a block hit. Setters return the container so settings can be chained
 * onto a new instance. clone lets a copy be changed without altering the original's fields.
 */
package com.bralerel.futuristicweapons.util.data;

import net.minecraft.util.DamageSource;

public class OnHitDataContainer implements Cloneable {

	/**
	 * Outcome choices for each hit case; the three on-hit fields below each hold one of these.
	 */
	public static enum Result {
		REMOVED, BOUNCE, PASS
	}

	/**
	 * Starts as a fixed vanilla DamageSource constant until setSource replaces it.
	 */
	private DamageSource source = DamageSource.field_76377_j;
	private double damage = 0;
	private boolean useVanillaKnockback = false;
	private double knockback = 0;
	/**
	 * 1 leaves the value it multiplies unchanged, so a bounce keeps its full value unless this is
	 * lowered.
	 */
	private double bounceMult = 1;
	private boolean causesFire = false;
	/**
	 * Crits are on by default, while fire, invulnerability-frame skipping and vanilla knockback
	 * are off.
	 */
	private boolean shouldCrit = true;
	private boolean ignoreIFrame = false;

	/**
	 * All three outcomes default to REMOVED, so a hit ends in removal unless a setter picks BOUNCE
	 * or PASS.
	 */
	private Result onFailEntity = Result.REMOVED;
	private Result onSucceedEntity = Result.REMOVED;
	private Result onHitBlock = Result.REMOVED;
	/**
	 * Starts at 0, so no extra crit multiplier applies until one is set.
	 */
	private double additionalCritMult = 0;

	/**
	 * Copies field by field with Object.clone. The DamageSource is shared with the original, so the
	 * copy keeps its kind and attacker. Enum outcomes stay the same constants.
	 */
	@Override
	public OnHitDataContainer clone() {
		try {
			return (OnHitDataContainer) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "OnHitDataContainer [source=" + source + ", damage=" + damage + ", useVanillaKnockback=" + useVanillaKnockback + ", knockback=" + knockback + ", bounceMult=" + bounceMult + ", causesFire=" + causesFire
				+ ", shouldCrit=" + shouldCrit + ", onFailEntity=" + onFailEntity + ", onSucceedEntity=" + onSucceedEntity + ", onHitBlock=" + onHitBlock + "]";
	}

	public DamageSource getSource() {
		return source;
	}

	/**
	 * Each setter of this kind returns this, for example new
	 * OnHitDataContainer().setDamage(4).setKnockback(1).
	 */
	public OnHitDataContainer setSource(DamageSource source) {
		this.source = source;
		return this;
	}

	public double getDamage() {
		return damage;
	}

	public OnHitDataContainer setDamage(double damage) {
		this.damage = damage;
		return this;
	}

	public double getKnockback() {
		return knockback;
	}

	public OnHitDataContainer setKnockback(double knockback) {
		this.knockback = knockback;
		return this;
	}

	public double getBounceMult() {
		return bounceMult;
	}

	public OnHitDataContainer setBounceMult(double bounceMult) {
		this.bounceMult = bounceMult;
		return this;
	}

	public boolean causesFire() {
		return causesFire;
	}

	public OnHitDataContainer setCausesFire(boolean causesFire) {
		this.causesFire = causesFire;
		return this;
	}

	public boolean isShouldCrit() {
		return shouldCrit;
	}

	public OnHitDataContainer setShouldCrit(boolean shouldCrit) {
		this.shouldCrit = shouldCrit;
		return this;
	}

	public Result onFailEntity() {
		return onFailEntity;
	}

	public boolean shouldUseVanillaKnockback() {
		return useVanillaKnockback;
	}

	/**
	 * Returns void, unlike the other setters, so this call ends a chain instead of continuing it.
	 */
	public void setUseVanillaKnockback(boolean useVanillaKnockback) {
		this.useVanillaKnockback = useVanillaKnockback;
	}

	public OnHitDataContainer setOnFailEntity(Result onFailEntity) {
		this.onFailEntity = onFailEntity;
		return this;
	}

	public Result onSucceedEntity() {
		return onSucceedEntity;
	}

	public OnHitDataContainer setOnSucceedEntity(Result onSucceedEntity) {
		this.onSucceedEntity = onSucceedEntity;
		return this;
	}

	public Result onHitBlock() {
		return onHitBlock;
	}

	public OnHitDataContainer setOnHitBlock(Result onHitBlock) {
		this.onHitBlock = onHitBlock;
		return this;
	}

	public OnHitDataContainer setAdditionalCritMultiplier(double additionalCritMult) {
		this.additionalCritMult = additionalCritMult;
		return this;
	}

	public double getAdditionalCritMultiplier() {
		return additionalCritMult;
	}

	public boolean doesIgnoreIFrame() {
		return ignoreIFrame;
	}

	public OnHitDataContainer setIgnoreIFrame(boolean ignoreIFrame) {
		this.ignoreIFrame = ignoreIFrame;
		return this;
	}
}
