/*
 * A single-stack crafting item whose getContainerItem returns a copy of itself with its
 * func_77952_i value raised by one. This continues until that value exceeds func_77958_k, after
 * which nothing is returned. A sound plays for the client player at the step that passes the
 * limit, and again on the call that returns nothing.
 */
package com.bralerel.futuristicweapons.items;

import com.bralerel.futuristicweapons.helpers.TextHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemDamageableCrafting extends Item {

	public ItemDamageableCrafting() {
		this.field_77777_bU = 1;
	}

	/**
	 * Uses <= so the item still returns a copy at exactly the limit. With func_77958_k of 3, a
	 * value of 3 gives a copy at 4, and only the call on 4 returns nothing.
	 */
	public boolean hasContainerItem(ItemStack stack) {
		return stack.func_77952_i() <= stack.func_77958_k();
	}

	@Override
	public ItemStack getContainerItem(ItemStack itemStack) {

		if (!hasContainerItem(itemStack)) {
			if (FMLCommonHandler.instance().getSide().isClient() && Minecraft.func_71410_x().field_71439_g != null) {
				// Only a client has a player to play the sound to, and it may be absent, so the sound is
				// skipped rather than failing.
				Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187635_cQ, 1f, 1f);
			}
			return ItemStack.field_190927_a;
		}

	    ItemStack result = itemStack.func_77946_l();
	    result.func_77964_b(itemStack.func_77952_i() + 1);
	    
	    // Holds only on the call that first pushes the copy past func_77958_k, since the next call
	    // on that copy takes the early return above.
	    if (result.func_77952_i() > result.func_77958_k() && FMLCommonHandler.instance().getSide().isClient() && Minecraft.func_71410_x().field_71439_g != null) {//just to check for the first time
	      Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187635_cQ, 1f, 1f);
	    }
		
		return result;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		
		tooltip.add("");
		tooltip.add(TextFormatting.GOLD + "=-=-=-=-=-=-=-=-=-=-=-=-=");
		TextHelper.smartSplitString(I18n.func_74838_a(func_77658_a() + ".desc"), 35).forEach(
				s -> {
					tooltip.add(TextFormatting.RED + "" + TextFormatting.ITALIC + s);
				}
				);
		tooltip.add(TextFormatting.GOLD + "=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("");
		
	}
}
