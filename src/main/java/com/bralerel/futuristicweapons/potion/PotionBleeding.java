package com.bralerel.futuristicweapons.potion;

import com.bralerel.futuristicweapons.network.NetworkHandler;
import com.bralerel.futuristicweapons.network.packets.MessageBleedingEffectHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Harmful effect that takes one health point at a time and shows blood to the players nearby.
 */
public class PotionBleeding extends Potion {

	public PotionBleeding() {
		super(true, 0x8A0303);
		this.setRegistryName("bleeding");
		this.func_76390_b("effect.bleeding");
	}

	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier) {
		// Damage and the message are the server's work; the client gets the blood through the
		// message.
		if (entity.field_70170_p.field_72995_K) {
			return;
		}
		entity.func_70097_a(DamageSource.field_76377_j, 1.0F);
		NetworkHandler.HANDLER.sendToAllAround(new MessageBleedingEffectHandler(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), new NetworkRegistry.TargetPoint(entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 64));
	}

	/**
	 * Acts every 20 ticks at level I, and twice as often for each level above it.
	 */
	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		int interval = 20 >> amplifier;
		return interval > 0 ? duration % interval == 0 : true;
	}
}
