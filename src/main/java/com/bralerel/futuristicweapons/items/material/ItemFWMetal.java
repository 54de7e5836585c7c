/*
 * Defines one item whose stacks stand for several metal variants. Each stack is mapped to an
 * EnumMetalType constant by matching the stack's func_77952_i value against the constant's damage
 * field, and DEFAULT_ITEM is used when nothing matches. Stack limit, translation key, tooltip,
 * creative listing and glow queries all go through that same lookup. The constructor stores the
 * instance in a static field that EnumMetalType.get relies on. Glowing variants are dropped as an
 * EntityItemLuminous.
 */
package com.bralerel.futuristicweapons.items.material;

import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.inits.MiscInit;
import com.bralerel.futuristicweapons.util.interfaces.IColoredGlow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFWMetal extends Item implements IColoredGlow{

	/**
	 * Stays null until an ItemFWMetal is constructed; after that, EnumMetalType.get builds every
	 * stack from the most recently constructed instance.
	 */
	private static ItemFWMetal itemInstance;
	
	public ItemFWMetal() {
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77637_a(MiscInit.MISC);
		itemInstance = this;
	}
	
	@Override
	public boolean func_77614_k() {
		return true;
	}
	
	@Override
	public boolean func_77645_m() {
		return false;
	}
	
	@Override
	public int getItemStackLimit(ItemStack stack) {
		// A linear search by damage value: value 7 resolves to STARSTEEL_DUST, and an unknown
		// value such as 99 falls back to DEFAULT_ITEM. Every constant currently sets 64.
		return Arrays.stream(EnumMetalType.values()).filter(t -> t.damage == stack.func_77952_i()).findAny().orElse(EnumMetalType.DEFAULT_ITEM).maxCount;
	}
	
	@Override
	public String func_77667_c(ItemStack stack) {
		// Builds item.<registry path>.<lower-cased constant name>, so value 4 gives a key ending
		// in .stellarium_rod, and unmatched values end in .default_item.
		return "item." + getRegistryName().func_110623_a() + "." + Arrays.stream(EnumMetalType.values()).filter(t -> t.damage == stack.func_77952_i()).findAny().orElse(EnumMetalType.DEFAULT_ITEM).name().toLowerCase();
	}
	
	@Override
    public boolean showDurabilityBar(ItemStack stack) {
        return false;
    }
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (!func_194125_a(tab))
            return;
		// Adds one single-count stack per constant except DEFAULT_ITEM, in declaration order, so
		// the tab lists values 1 to 20.
		Arrays.stream(EnumMetalType.values()).filter(t -> t != EnumMetalType.DEFAULT_ITEM).map(f -> new ItemStack(this, 1, f.damage)).forEach(items::add);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		
		// Uses the translation key plus .desc, and adds the line only when that key can be
		// translated, so a variant without a description adds nothing.
		String key = "item." + getRegistryName().func_110623_a() + "." + Arrays.stream(EnumMetalType.values()).filter(t -> t.damage == stack.func_77952_i()).findAny().orElse(EnumMetalType.DEFAULT_ITEM).name().toLowerCase() + ".desc";
        if (I18n.func_94522_b(key)) {
			tooltip.add(I18n.func_74838_a(key));
		}
	}
	
	
	public static enum EnumMetalType {
		/**
		 * Value 0 has no ore names; it is the fallback for unmatched stacks and is left out of the
		 * creative listing.
		 */
		DEFAULT_ITEM(-1, 0, 64),
		
		STELLARIUM_INGOT(-1, 1, 64, "ingotStellarium"),
		STELLARIUM_NUGGET(-1, 2, 64, "nuggetStellarium"),
		STELLARIUM_DUST(-1, 3, 64, "dustStellarium"),
		STELLARIUM_ROD(-1, 4, 64, "rodStellarium", "stickStellarium"),
		
		STARSTEEL_INGOT(-1, 5, 64, "ingotStarsteel"),
		STARSTEEL_NUGGET(-1, 6, 64, "nuggetStarsteel"),
		STARSTEEL_DUST(-1, 7, 64, "dustStarsteel"),
		STARSTEEL_ROD(-1, 8, 64, "rodStarsteel", "stickStarsteel"),
		
		CRYOSTEEL_INGOT(-1, 9, 64, "ingotCryosteel"),
		CRYOSTEEL_NUGGET(-1, 10, 64, "nuggetCryosteel"),
		CRYOSTEEL_DUST(-1, 11, 64, "dustCryosteel"),
		CRYOSTEEL_ROD(-1, 12, 64, "rodCryosteel", "stickCryosteel"),
		
		/**
		 * These four are the only metal constants with a non-negative glowColor, so they are the
		 * only metal variants that isGlowey reports and createEntity replaces.
		 */
		ELECTREUM_INGOT(0xFCDE09, 13, 64, "ingotElectreum"), //Glows
		ELECTREUM_NUGGET(0xFCDE09, 14, 64, "nuggetElectreum"), //Glows
		ELECTREUM_DUST(0xFCDE09, 15, 64, "dustElectreum"), //Glows
		ELECTREUM_ROD(0xFCDE09, 16, 64, "rodElectreum", "stickElectreum"), //Glows
		
		NANITE_STEEL_INGOT(0xFC0000, 17, 64, "ingotNaniteSteel"), //Glows
		NANITE_STEEL_NUGGET(0xFC0000, 18, 64, "nuggetNaniteSteel"), //Glows
		NANITE_STEEL_DUST(0xFC0000, 19, 64, "dustNaniteSteel"), //Glows
		NANITE_STEEL_ROD(0xFC0000, 20, 64, "rodNaniteSteel", "stickNaniteSteel"), //Glows
		;
		
		public boolean isGlowing = false, isMegaGlowing = false;
		public int glowColor = -1, damage = -1, maxCount = 64;
		
		public List<String> oreDict = new ArrayList<String>();
		
		private EnumMetalType(int glowColor, int damage, int maxCount) {
			this.glowColor = glowColor;
			// -1 marks a non-glowing variant, while any value from 0 upward, including 0 itself,
			// sets isGlowing.
			if (glowColor >= 0) {
				isGlowing = true;
			}
			this.damage = damage;
			this.maxCount = maxCount;
		}
		
		private EnumMetalType(int glowColor, int damage, int maxCount, String ...oreDict) {
			this(glowColor, damage, maxCount);
			this.oreDict.addAll(Arrays.asList(oreDict));
		}
		
		private EnumMetalType(int glowColor, int damage, int maxCount, boolean megaGlow, String ...oreDict) {
			this(glowColor, damage, maxCount);
			this.oreDict.addAll(Arrays.asList(oreDict));
			isMegaGlowing = megaGlow;
		}
		
		public ItemStack get() {
			return get(1);
		}

		public ItemStack get(int size) {
			return new ItemStack(itemInstance, size, this.damage);
		}

	}
	
	@Override
	public boolean isGlowey() {
		return false;
	}

	@Override
	public int getColor() {
		return -1;
	}

	@Override
	public boolean isGlowey(ItemStack stack) {
		// getFromItem returns null for stacks of another item, so the per-stack glow queries
		// expect a stack of this item.
		return getFromItem(stack).isGlowing;
	}

	@Override
	public int getColor(ItemStack stack) {
		return getFromItem(stack).glowColor;
	}

	public static ItemStack getItem(EnumMetalType type) {
		return type.get();
	}
	
	public static EnumMetalType getFromItem(ItemStack stack) {
		if (stack.func_77973_b() instanceof ItemFWMetal) {
			return Arrays.stream(EnumMetalType.values()).filter(t -> t.damage == stack.func_77952_i()).findAny().orElse(EnumMetalType.DEFAULT_ITEM);
		}
		return null;
	}
	
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Always true, so every drop of this item passes through createEntity.
		return true;
	}
	
	/**
	 * Looked up once, when the class loads, by its field name on EntityItem; createEntity reads it
	 * from the entity being replaced.
	 */
	private static final Field pickupDelay$EntityItem = ObfuscationReflectionHelper.findField(EntityItem.class, "field_145804_b");

	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		if (isGlowey(itemstack)) {
			EntityItem ei = new EntityItemLuminous(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
			ei.func_174869_p();
			ei.func_70016_h(location.field_70159_w, location.field_70181_x, location.field_70179_y);
			// Thrower and pickup delay can only be copied when the replaced entity is itself an
			// EntityItem.
			if (location instanceof EntityItem) {
				EntityItem eio = (EntityItem) location;
				ei.func_145799_b(eio.func_145800_j());
				try {
					// carry over the original item's pickup delay
					ei.func_174867_a(pickupDelay$EntityItem.getInt(eio));
				} catch (IllegalAccessException e) {
					// A failed reflective read only prints the stack trace, and the new entity is
					// still returned.
					e.printStackTrace();
				}
			}
			return ei;
		}
		// Non-glowing stacks get no replacement entity.
		return null;
	}
	
	@Override
	public boolean isMegaGlow() {
		return false;
	}
	
	@Override
	public boolean isMegaGlow(ItemStack stack) {
		return getFromItem(stack).isMegaGlowing;
	}
	
}
