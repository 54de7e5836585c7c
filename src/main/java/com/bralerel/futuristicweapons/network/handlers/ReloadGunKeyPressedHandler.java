/*
 * Server-side handler for the reload key: it picks one IEnergyWeapon held in either hand, finds
 * ammo for it and calls reload. A hand counts only if its item implements IEnergyWeapon and
 * canReload accepts its stack. When both hands count, chargePercent decides which is reloaded.
 * Ammo is the first stack isAmmo accepts, searching the off hand, the main hand, then inventory
 * slots by index, and players with field_75098_d set skip the search entirely.
 */
package com.bralerel.futuristicweapons.network.handlers;

import com.bralerel.futuristicweapons.network.packets.MessageReloadGunKeyPressed;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ReloadGunKeyPressedHandler implements IMessageHandler<MessageReloadGunKeyPressed, IMessage> {
	
	@Override
	public IMessage onMessage(MessageReloadGunKeyPressed message, MessageContext ctx) {
		
		FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			
			
			IEnergyWeapon weapon1 = null;
			ItemStack weaponstack1 = null;
			// foundN turns true only after canReload passes, so weaponN and weaponstackN can be
			// set while foundN stays false.
			boolean found1 = false;
			
			IEnergyWeapon weapon2 = null;
			ItemStack weaponstack2 = null;
			boolean found2 = false;
			
			
			if (player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() instanceof IEnergyWeapon) {
				 weapon1 = (IEnergyWeapon) player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b();
				 weaponstack1 = player.func_184586_b(EnumHand.MAIN_HAND);
				 if (weapon1.canReload(weaponstack1)) {
					 found1 = true;
				 }
			}
			if (player.func_184586_b(EnumHand.OFF_HAND).func_77973_b() instanceof IEnergyWeapon) {
				weapon2 = (IEnergyWeapon) player.func_184586_b(EnumHand.OFF_HAND).func_77973_b();
				weaponstack2 = player.func_184586_b(EnumHand.OFF_HAND);
				 if (weapon2.canReload(weaponstack2)) {
					 found2 = true;
				 }
			}
			
			IEnergyWeapon toReload = null;
			ItemStack toReloadStack = null;
			
			// pick which held weapon to reload; with both reloadable, prefer the emptier one
			if (found1 && !found2) {
				toReload = weapon1;
				toReloadStack = weaponstack1;
			} else if (!found1 && found2) {
				toReload = weapon2;
				toReloadStack = weaponstack2;
			} else if (found1 && found2) {
				
				float charge1 = weapon1.chargePercent(weaponstack1);
				float charge2 = weapon2.chargePercent(weaponstack2);
				
				// A charge of 0 or less counts as empty: if exactly one weapon is empty that one
				// is reloaded, and if both are empty the main-hand weapon is chosen.
				if (charge1 > 0 && charge2 <=0) {
					toReload = weapon2;
					toReloadStack = weaponstack2;
				} else if (charge1 <= 0 && charge2 > 0) {
					toReload = weapon1;
					toReloadStack = weaponstack1;
				} else if (charge1 <= 0 && charge2 <= 0) {
					toReload = weapon1;
					toReloadStack = weaponstack1;
				} else {
					// Both charged: the lower charge is reloaded, with an exact tie going to the
					// off hand, e.g. main 0.6 and off 0.3 reloads the off-hand weapon.
					if (charge1 >= charge2) {
						toReload = weapon2;
						toReloadStack = weaponstack2;
					} else {
						toReload = weapon1;
						toReloadStack = weaponstack1;
					}
				}
			} else {
				// Neither hand holds a weapon that canReload accepts, so nothing happens.
				return;
			}
			
			ItemStack ammoStack = null;
			
			// creative players reload without ammo; otherwise look in off hand, main hand, then inventory
			if (!player.field_71075_bZ.field_75098_d) {
				if (toReload.isAmmo(player.func_184586_b(EnumHand.OFF_HAND))) {
					ammoStack = player.func_184586_b(EnumHand.OFF_HAND);
				} else {
					if (toReload.isAmmo(player.func_184586_b(EnumHand.MAIN_HAND))) {
						ammoStack = player.func_184586_b(EnumHand.MAIN_HAND);
					} else {
						// Stops at the first slot isAmmo accepts; if none does, ammoStack stays
						// null and the check below skips the reload.
						for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
							ItemStack is = player.field_71071_by.func_70301_a(i);
							if (toReload.isAmmo(is)) {
								ammoStack = is;
								break;
							}
						}
					}
				}
			}

			
			// With field_75098_d set, reload is called with a null ammo stack.
			if (ammoStack != null || player.field_71075_bZ.field_75098_d) {
				toReload.reload(player, toReloadStack, ammoStack);
			}

		});
		return null;
	}

}
