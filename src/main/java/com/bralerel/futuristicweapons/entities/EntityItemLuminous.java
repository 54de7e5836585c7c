package com.bralerel.futuristicweapons.entities;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A dropped item that glows: it is drawn at full brightness, even in the dark.
 */
public class EntityItemLuminous extends EntityItem {

	public EntityItemLuminous(World worldIn) {
		super(worldIn);
	}

	public EntityItemLuminous(World worldIn, double x, double y, double z, ItemStack stack) {
		super(worldIn, x, y, z, stack);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_70070_b() {
		// Full sky and block light.
		return 15728880;
	}
}
