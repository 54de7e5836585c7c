package com.bralerel.futuristicweapons.block.types;

import com.bralerel.futuristicweapons.ModInfo;
import com.bralerel.futuristicweapons.block.tile.TileEnergyHypercondenser;
import com.bralerel.futuristicweapons.helpers.GuiHelper;
import com.bralerel.futuristicweapons.inits.MiscInit;
import com.bralerel.futuristicweapons.items.ItemAmmo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Machine that condenses three ingredients and energy into ammo. Right-clicking it opens its GUI.
 */
public class BlockEnergyHypercondenser extends Block {

	public static final int GUI_ID = GuiHelper.getNextGuiID();

	/**
	 * Every recipe adds itself here when it is built; the tile looks recipes up in this list.
	 */
	public static final List<HypercondenserRecipe> RECIPES = new ArrayList<HypercondenserRecipe>();

	public BlockEnergyHypercondenser() {
		super(Material.field_151573_f);
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149647_a(MiscInit.MISC);
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEnergyHypercondenser();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// the server opens the container and tells the client to open the screen
		if (!worldIn.field_72995_K) {
			playerIn.openGui(ModInfo.instance, GUI_ID, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}

	/**
	 * Three ingredients that the machine turns into one of the output ammo. They may lie in the
	 * slots in any order, and the same ingredient may be listed twice. When needsEnergy is true,
	 * each ammo also costs TileEnergyHypercondenser.ENERGY_PER_AMMO energy.
	 */
	public static class HypercondenserRecipe {

		public final ResourceLocation id;
		public final ItemAmmo output;
		public final boolean needsEnergy;
		public final Ingredient[] ingredients;

		public HypercondenserRecipe(ResourceLocation id, ItemAmmo output, boolean needsEnergy, Ingredient first, Ingredient second, Ingredient third) {
			this.id = id;
			this.output = output;
			this.needsEnergy = needsEnergy;
			this.ingredients = new Ingredient[] {first, second, third};
			RECIPES.add(this);
		}

		/**
		 * True when the three stacks, in some order, each fit a different ingredient. Empty stacks
		 * never match.
		 */
		public boolean matches(ItemStack a, ItemStack b, ItemStack c) {
			if (a.func_190926_b() || b.func_190926_b() || c.func_190926_b()) {
				return false;
			}

			ItemStack[] stacks = new ItemStack[] {a, b, c};
			// all six orders of the three stacks
			int[][] orders = new int[][] {{0, 1, 2}, {0, 2, 1}, {1, 0, 2}, {1, 2, 0}, {2, 0, 1}, {2, 1, 0}};

			for (int[] order : orders) {
				if (ingredients[0].apply(stacks[order[0]]) && ingredients[1].apply(stacks[order[1]]) && ingredients[2].apply(stacks[order[2]])) {
					return true;
				}
			}
			return false;
		}
	}
}
