/*
 * A single-stack chat tool that works inside the worldIn.field_72995_K branch. When
 * playerIn.func_70093_af() is true, it sends the serialized NBT of the nearest entity found around
 * the player; otherwise it sends the serialized stack in the other hand. Every use ends with
 * func_185145_a(this, 5) and a SUCCESS result.
 */
package com.bralerel.futuristicweapons.items;

import com.bralerel.futuristicweapons.util.data.BiValue;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class ItemDebugTool extends Item {

	public ItemDebugTool() {
		this.func_77625_d(1);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

		if (worldIn.field_72995_K) {

			if (playerIn.func_70093_af()) {
				List<Entity> entities = worldIn.func_72839_b(playerIn, playerIn.func_174813_aQ().func_72321_a(5, 5, 5).func_72321_a(-5, -5, -5));
				
				// Starts at null and Double.MAX_VALUE so the first entity replaces it. The strict
				// < keeps the earlier entity on a tie, and an empty list sends nothing.
				BiValue<Entity, Double> dval = new BiValue<>(null, Double.MAX_VALUE);
				for (Entity e : entities) {
					double distance = e.func_174791_d().func_72438_d(playerIn.func_174791_d());
					if (distance < dval.getB()) {
						dval = new BiValue<>(e, distance);
					}
				}
				
				if (dval.getA() != null) {
					playerIn.func_145747_a(new TextComponentString(dval.getA().serializeNBT().toString()));
				}
				
			} else {
				// Picks the hand not used: MAIN_HAND gives OFF_HAND, and OFF_HAND gives MAIN_HAND.
				playerIn.func_145747_a(new TextComponentString(
						playerIn.func_184586_b(handIn.equals(EnumHand.MAIN_HAND) ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND).serializeNBT().toString()));
			}
		}

		playerIn.func_184811_cZ().func_185145_a(this, 5);

		return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}
}
