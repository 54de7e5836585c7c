/*
 * Adds client-only setup to the shared startup sequence. Each lifecycle override first runs the
 * CommonProxy version and then adds client work. In preInit, the common capability, event and
 * content registration runs before the client hooks for tools, materials, ammo, weapons,
 * rendering, misc, key bindings and machines. In init, client particle setup follows the common
 * particle setup. getStoppableSound returns a real StoppableSound here, where the common version
 * returns one whose methods do nothing.
 */
package com.bralerel.futuristicweapons.proxy;

import com.bralerel.futuristicweapons.inits.AmmoInit;
import com.bralerel.futuristicweapons.inits.KeybindInit;
import com.bralerel.futuristicweapons.inits.MachineInit;
import com.bralerel.futuristicweapons.inits.MaterialInit;
import com.bralerel.futuristicweapons.inits.MiscInit;
import com.bralerel.futuristicweapons.inits.ParticleInit;
import com.bralerel.futuristicweapons.inits.RenderInit;
import com.bralerel.futuristicweapons.inits.ToolInit;
import com.bralerel.futuristicweapons.inits.WeaponInit;
import com.bralerel.futuristicweapons.misc.IStoppableSound;
import com.bralerel.futuristicweapons.misc.StoppableSound;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
	
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs first so that all of the common preInit registration has finished before any client
		// call below.
		super.preInit(event);
		
		ToolInit.preInitClient();
		MaterialInit.preInitClient();
		AmmoInit.preInitClient();
		WeaponInit.preInitClient();
		RenderInit.preInitClient();
		MiscInit.preInitClient();
		KeybindInit.clientInit();
		MachineInit.initClient();
	}
	
	@Override
	public void init(FMLInitializationEvent event) {
		super.init(event);
		ParticleInit.initClient();
	}
	
	@Override
	public void postInit(FMLPostInitializationEvent event) {
		super.postInit(event);
	}

	@Override
	public void loadComplete(FMLLoadCompleteEvent event) {
		super.loadComplete(event);
	}

	@Override
	public IStoppableSound getStoppableSound(ResourceLocation soundId, SoundCategory categoryIn, EntityPlayer player, UUID uuid) {
		// Builds a sound bound to the given player and uuid, which callers start with play and end
		// with stop.
		return new StoppableSound(soundId, categoryIn, player, uuid);
	}
}
