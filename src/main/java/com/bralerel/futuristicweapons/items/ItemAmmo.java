/*
 * An ammunition item with a display colour, an optional separate bar colour and a glow flag. It
 * also records the consumers registered through setIAmmoConsumer so its tooltip can list them,
 * reading the list fresh each time the tooltip is built. When the item glows, a dropped stack
 * becomes an EntityItemLuminous that takes the original's position and motion. Used in crafting,
 * it leaves a stack of AmmoInit.depleted behind.
 */
package com.bralerel.futuristicweapons.items;

import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.helpers.TextHelper;
import com.bralerel.futuristicweapons.inits.AmmoInit;
import com.bralerel.futuristicweapons.util.interfaces.IAmmoConsumer;
import com.bralerel.futuristicweapons.util.interfaces.IColoredGlow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemAmmo extends Item implements IColoredGlow {

	/**
	 * Appended to by setIAmmoConsumer and read only by the tooltip; duplicates are not filtered,
	 * so registering a consumer twice lists it twice.
	 */
	private List<IAmmoConsumer> consumers = new ArrayList<IAmmoConsumer>();
	/**
	 * Stays false unless the constructor was given generateFiredState true.
	 */
	private boolean hasFiredState;

	public ItemAmmo(boolean generateFiredState, int color) {
		this.field_77777_bU = 64;
		this.color = color;
		if (generateFiredState) {
			this.func_77627_a(true);
			this.func_77656_e(0);
			hasFiredState = generateFiredState;
		}
	}

	public ItemAmmo() {
		this(false, 0xFFFFFF);
	}

	public boolean hasFiredState() {
		return hasFiredState;
	}

	public void setIAmmoConsumer(IAmmoConsumer itemGun) {
		consumers.add(itemGun);
	}

	protected int color = 0xFFFFFF;
	/**
	 * Any negative value means no separate bar colour, and getBar then falls back to color. For
	 * example, -1 with color 0x00FF00 yields 0x00FF00, while setBarColor(0xFF0000) yields
	 * 0xFF0000.
	 */
	protected int barColor = -1;
	protected boolean isGlowing = true;

	@Override
	public int getColor() {
		return color;
	}

	/**
	 * Ignores the stack, so every stack of this item shares one colour.
	 */
	@Override
	public int getColor(ItemStack stack) {
		return getColor();
	}

	public int getBar() {
		return barColor < 0 ? color : barColor;
	}

	public ItemAmmo setColor(int color) {
		this.color = color;
		return this;
	}

	public ItemAmmo setBarColor(int barColor) {
		this.barColor = barColor;
		return this;
	}

	@Override
	public boolean isGlowey() {
		return isGlowing;
	}

	@Override
	public boolean isGlowey(ItemStack stack) {
		return isGlowey();
	}

	/**
	 * Uses the same check as createEntity, so a non-glowing item reports no custom entity and
	 * createEntity would return null anyway.
	 */
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return isGlowey(stack);
	}

	@Override
	public boolean isMegaGlow() {
		return false;
	}

	@Override
	public ItemStack getContainerItem(ItemStack itemStack) {
		// The depleted item yields ItemStack.field_190927_a, so it does not leave another depleted
		// stack behind; every other ammo item leaves one.
		return this == AmmoInit.depleted ? ItemStack.field_190927_a : new ItemStack(AmmoInit.depleted);
	}

	/**
	 * Looked up once when the class loads and shared by all instances; it is read from the source
	 * entity below.
	 */
	private static final Field pickupDelay$EntityItem = ObfuscationReflectionHelper.findField(EntityItem.class,
			"field_145804_b");

	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		if (isGlowey(itemstack)) {
			EntityItem ei = new EntityItemLuminous(world, location.field_70165_t, location.field_70163_u, location.field_70161_v,
					itemstack);
			ei.func_174869_p();
			ei.func_70016_h(location.field_70159_w, location.field_70181_x, location.field_70179_y);
			// Only an EntityItem source has these values; for any other entity the new one keeps
			// its own.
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

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

		tooltip.add("");
		tooltip.add(TextFormatting.GOLD + "=-=-=-=-=-=-=-=-=-=-=-=-=");

		String consumersStr = "";

		List<String> list = new ArrayList<String>();

		// Without func_146272_n the header shows only the hold_shift prompt and the list stays
		// empty. With it, each consumer gets its own line, and N/A fills the header only when
		// there are none; otherwise the header ends at the colon.
		if (!GuiScreen.func_146272_n()) {
			consumersStr = "[" + I18n.func_74838_a("misc.hold_shift.name") + "]";
		} else {
			for (IAmmoConsumer c : consumers) {
				list.add(TextFormatting.RED + " - " + c.name());
			}

			if (list.isEmpty()) {
				consumersStr = "N/A";
			}
		}

		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.used_in.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + consumersStr);

		if (GuiScreen.func_146272_n()) {
			tooltip.addAll(list);
		}

		tooltip.add("");
		// The description comes from the translation key of func_77658_a() plus .desc, broken into
		// lines by TextHelper with 35 as the width argument.
		TextHelper.smartSplitString(I18n.func_74838_a(func_77658_a() + ".desc"), 35).forEach(s -> tooltip.add(TextFormatting.RED + "" + TextFormatting.ITALIC + s));
		tooltip.add(TextFormatting.GOLD + "=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("");

	}

	public ItemAmmo setGlowey(boolean bool) {
		isGlowing = bool;
		return this;
	}
}
