/*
 * Provides one item whose stacks represent several component variants. Each variant is chosen by
 * matching the stack's func_77952_i value against an EnumPartType constant's damage field, with
 * DEFAULT_ITEM as the fallback. Stack size, translation and tooltip keys, creative listing and
 * glow queries all resolve through that lookup. The constructor publishes the instance statically
 * for EnumPartType.get. Glowing variants drop as an EntityItemLuminous that takes over the
 * replaced entity's motion, thrower and pickup delay.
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

public class ItemFWPart extends Item implements IColoredGlow{

	/**
	 * Null until an ItemFWPart is built; calling get on any constant needs this field to be set.
	 */
	private static ItemFWPart itemInstance;
	
	public ItemFWPart() {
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
		// No constant has a value from 3 to 5, so such a stack falls back to DEFAULT_ITEM's limit
		// of 64.
		return Arrays.stream(EnumPartType.values()).filter(t -> t.damage == stack.func_77952_i()).findAny().orElse(EnumPartType.DEFAULT_ITEM).maxCount;
	}
	
	@Override
	public String func_77667_c(ItemStack stack) {
		// Value 8 gives a key ending in .superconducting_electromagnet, and a gap value such as 4
		// gives one ending in .default_item.
		return "item." + getRegistryName().func_110623_a() + "." + Arrays.stream(EnumPartType.values()).filter(t -> t.damage == stack.func_77952_i()).findAny().orElse(EnumPartType.DEFAULT_ITEM).name().toLowerCase();
	}
	
	@Override
    public boolean showDurabilityBar(ItemStack stack) {
        return false;
    }
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (!func_194125_a(tab))
            return;
		// Lists one stack per constant except DEFAULT_ITEM, so the tab shows values 1, 2 and 6
		// through 18, and never 3 to 5.
		Arrays.stream(EnumPartType.values()).filter(t -> t != EnumPartType.DEFAULT_ITEM).map(f -> new ItemStack(this, 1, f.damage)).forEach(items::add);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		
		// The tooltip line appears only if a .desc translation exists for the resolved variant.
		String key = "item." + getRegistryName().func_110623_a() + "." + Arrays.stream(EnumPartType.values()).filter(t -> t.damage == stack.func_77952_i()).findAny().orElse(EnumPartType.DEFAULT_ITEM).name().toLowerCase() + ".desc";
        if (I18n.func_94522_b(key)) {
			tooltip.add(I18n.func_74838_a(key));
		}
	}
	
	
	public static enum EnumPartType {
		DEFAULT_ITEM(-1, 0, 64),
		
		ADVANCED_CIRCUIT(-1, 1, 64, "circuitAdvanced"),
		/**
		 * 0xA01E is non-negative, so this part glows even though it has no ore names.
		 */
		MICROCOMPUTER(0xA01E, 2, 64),

		
		SUPERCONDUCTING_ACCELERATOR(0xFC3E09, 6, 64),
		SUPERCONDUCTING_COIL(0xFC3E09, 7, 64),
		SUPERCONDUCTING_ELECTROMAGNET(0xFC3E09, 8, 64),

		SUPERCOOLING_CORE(0xA0FF, 9, 64),
		

		ENERGY_CONFINEMENT_PROJECTOR(-1, 10, 64),
		

		COMPRESSED_MATTER(-1, 11, 64),
		/**
		 * A glowColor of 0 still passes the >= 0 test, so these variants count as glowing and drop
		 * as luminous entities.
		 */
		SUPERCOMPRESSED_MATTER(0x000000, 12, 64),
		HYPERCOMPRESSED_MATTER(0x000000, 13, 64),
		
		FUSION_INITIATOR(0xA0FF, 14, 64),
		
		
		GRAVITATIONAL_ACCELERATOR(0x000000, 15, 64),
		
		NANITE_PILE(0xFF0000, 16, 64),
		PROGRAMMED_NANITE_PILE(0xFF0000, 17, 64),
		
		/**
		 * The boolean selects the constructor that sets isMegaGlowing. This is the only part
		 * flagged that way, and its ore list stays empty.
		 */
		ELECTROPRISM(0xFCDE09, 18, 64, true), //Glows
		;
		
		public boolean isGlowing = false, isMegaGlowing = false;
		public int glowColor = -1, damage = -1, maxCount = 64;
		
		public List<String> oreDict = new ArrayList<String>();
		
		private EnumPartType(int glowColor, int damage, int maxCount) {
			this.glowColor = glowColor;
			// -1 is the only value among the constants that leaves isGlowing false.
			if (glowColor >= 0) {
				isGlowing = true;
			}
			this.damage = damage;
			this.maxCount = maxCount;
		}
		
		private EnumPartType(int glowColor, int damage, int maxCount, String ...oreDict) {
			this(glowColor, damage, maxCount);
			this.oreDict.addAll(Arrays.asList(oreDict));
		}
		
		private EnumPartType(int glowColor, int damage, int maxCount, boolean megaGlow, String ...oreDict) {
			this(glowColor, damage, maxCount);
			this.oreDict.addAll(Arrays.asList(oreDict));
			isMegaGlowing = megaGlow;
		}
		
		
		public ItemStack get(int size) {
			return new ItemStack(itemInstance, size, this.damage);
		}
		
		public ItemStack get() {
			return get(1);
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
		// Expects a stack of this item, because getFromItem returns null for any other item.
		return getFromItem(stack).isGlowing;
	}

	@Override
	public int getColor(ItemStack stack) {
		return getFromItem(stack).glowColor;
	}

	public static ItemStack getItem(EnumPartType type) {
		return type.get();
	}
	
	public static EnumPartType getFromItem(ItemStack stack) {
		if (stack.func_77973_b() instanceof ItemFWPart) {
			// Returns DEFAULT_ITEM for unmatched values but null when the stack's item is not an
			// ItemFWPart.
			return Arrays.stream(EnumPartType.values()).filter(t -> t.damage == stack.func_77952_i()).findAny().orElse(EnumPartType.DEFAULT_ITEM);
		}
		return null;
	}
	
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Always true, so every dropped stack reaches createEntity, which returns an entity only
		// for glowing variants.
		return true;
	}
	
	private static final Field pickupDelay$EntityItem = ObfuscationReflectionHelper.findField(EntityItem.class, "field_145804_b");

	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		if (isGlowey(itemstack)) {
			EntityItem ei = new EntityItemLuminous(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
			ei.func_174869_p();
			ei.func_70016_h(location.field_70159_w, location.field_70181_x, location.field_70179_y);
			// Thrower and pickup delay are copied only from an EntityItem; a failed reflective
			// read just prints the stack trace.
			if (location instanceof EntityItem) {
				EntityItem eio = (EntityItem) location;
				ei.func_145799_b(eio.func_145800_j());
				try {
					// carry over the original item's pickup delay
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
	public boolean isMegaGlow() {
		return false;
	}
	
	@Override
	public boolean isMegaGlow(ItemStack stack) {
		// Reports true only for ELECTROPRISM, the one constant built with the boolean constructor.
		return getFromItem(stack).isMegaGlowing;
	}
	
}
