/*
 * Contract for items that use ammunition: getAmmo gives the ammo item, and name exists only on the
 * client.
 */
package com.bralerel.futuristicweapons.util.interfaces;

import com.bralerel.futuristicweapons.items.ItemAmmo;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IAmmoConsumer {

	@SideOnly(Side.CLIENT)
	public String name();
	public ItemAmmo getAmmo();
}
