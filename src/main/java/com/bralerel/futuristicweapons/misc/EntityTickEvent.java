/*
 * Fans each world tick out into one EntityTickEvent per EntityLivingBase in the world's
 * field_72996_f list, posted on the Forge event bus.
 */
package com.bralerel.futuristicweapons.misc;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityTickEvent extends LivingEvent {

	/**
	 * Copied from the world tick, letting handlers tell its start and end passes apart.
	 */
	public final TickEvent.Phase phase;

	public EntityTickEvent(EntityLivingBase entity, TickEvent.Phase phase) {
		super(entity);
		this.phase = phase;
	}

	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		for (Entity entity : event.world.field_72996_f) {
			if (entity instanceof EntityLivingBase) {
				MinecraftForge.EVENT_BUS.post(new EntityTickEvent((EntityLivingBase) entity, event.phase));
			}
		}
	}
}
