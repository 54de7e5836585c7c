/*
 * A block item with a fixed glow colour that hands its dropped stacks to an EntityItemLuminous.
 * The new entity carries the original's position and motion, plus its pickup values when the
 * source is an EntityItem. The glow colour is a java.awt.Color turned into an int by getRGB, which
 * packs alpha into the top byte, so Color.WHITE gives 0xFFFFFFFF rather than 0xFFFFFF.
 */
package com.bralerel.futuristicweapons.items;

import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.util.interfaces.IColoredGlow;

import java.awt.Color;
import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class ItemGloweyBlock extends ItemBlock implements IColoredGlow {

	/**
	 * A null glowColor would only fail when getColor calls getRGB.
	 */
	Color color = Color.WHITE;

	public ItemGloweyBlock(Block block, Color glowColor) {
		super(block);
		this.color = glowColor;
	}

	/**
	 * Returns true for every stack, while createEntity still returns null when isGlowey(itemstack)
	 * is false.
	 */
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	private static final Field pickupDelay$EntityItem = ObfuscationReflectionHelper.findField(EntityItem.class, "field_145804_b");

	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		if (isGlowey(itemstack)) {
			EntityItem ei = new EntityItemLuminous(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
			ei.func_174869_p();
			ei.func_70016_h(location.field_70159_w, location.field_70181_x, location.field_70179_y);
			if (location instanceof EntityItem) {
				EntityItem eio = (EntityItem) location;
				ei.func_145799_b(eio.func_145800_j());
				try { // copy the private pickup delay from the original entity
					ei.func_174867_a(pickupDelay$EntityItem.getInt(eio));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}

			return ei;
		}
		return null;
	}

	@Override
	public boolean isGlowey() {
		return true;
	}

	@Override
	public boolean isMegaGlow() {
		return false;
	}

	@Override
	public int getColor() {
		return color.getRGB();
	}
}
