/*
 * Lets an item decide, for each entity, stack and hand, whether it is raised.
 */
package com.bralerel.futuristicweapons.util.interfaces;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public interface IHeldAimed {

	public boolean shouldRaise(EntityLivingBase entity, ItemStack stack, EnumHand hand);
}
