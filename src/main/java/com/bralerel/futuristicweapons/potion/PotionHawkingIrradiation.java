package com.bralerel.futuristicweapons.potion;

import com.bralerel.futuristicweapons.inits.SoundInit;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;

/**
 * Harmful effect left by the singularity shotgun's shots: the radiation hurts, and each time it
 * does the entity clicks like a Geiger counter.
 */
public class PotionHawkingIrradiation extends Potion {

	public PotionHawkingIrradiation() {
		super(true, 0x5A1E6E);
		this.setRegistryName("hawking_irradiation");
		this.func_76390_b("effect.hawking_irradiation");
	}

	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier) {
		if (entity.field_70170_p.field_72995_K) {
			return;
		}
		entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
		// A null player plays the click for every player near the entity.
		entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundInit.radiation_click, SoundCategory.NEUTRAL, 1.0F, 1.0F);
	}

	/**
	 * Acts every 40 ticks at level I, and twice as often for each level above it.
	 */
	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		int interval = 40 >> amplifier;
		return interval > 0 ? duration % interval == 0 : true;
	}
}
