package com.bralerel.futuristicweapons.util;

import com.bralerel.futuristicweapons.block.container.ContainerEnergyHypercondenser;
import com.bralerel.futuristicweapons.block.gui.GuiEnergyHypercondenser;
import com.bralerel.futuristicweapons.block.tile.TileEnergyHypercondenser;
import com.bralerel.futuristicweapons.block.types.BlockEnergyHypercondenser;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Hands out the container on the server and the screen on the client for the block at x, y, z.
 * An unknown id or a missing tile gives null.
 */
public class GUIHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		if (ID == BlockEnergyHypercondenser.GUI_ID && tile instanceof TileEnergyHypercondenser) {
			return new ContainerEnergyHypercondenser(player.field_71071_by, (TileEnergyHypercondenser) tile);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		if (ID == BlockEnergyHypercondenser.GUI_ID && tile instanceof TileEnergyHypercondenser) {
			return new GuiEnergyHypercondenser(player.field_71071_by, (TileEnergyHypercondenser) tile);
		}
		return null;
	}
}
