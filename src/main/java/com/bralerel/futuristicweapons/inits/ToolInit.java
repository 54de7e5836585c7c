/*
 * Builds the hammer and debug tool items at class load. preInit registers both through
 * RegistryHelper, and preInitClient registers their item models on the client.
 */
package com.bralerel.futuristicweapons.inits;

import com.bralerel.futuristicweapons.helpers.RegistryHelper;
import com.bralerel.futuristicweapons.helpers.RenderHelper;
import com.bralerel.futuristicweapons.items.ItemDamageableCrafting;
import com.bralerel.futuristicweapons.items.ItemDebugTool;

import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ToolInit {
	
	/**
	 * Referencing MiscInit.MISC initializes MiscInit first, so that tab exists when the hammer is
	 * built; 128 is passed to func_77656_e.
	 */
	public static final Item hammer = new ItemDamageableCrafting().func_77656_e(128).setRegistryName("hammer").func_77655_b("hammer").func_77637_a(MiscInit.MISC);
	/**
	 * Unlike the hammer, this item is given no creative tab.
	 */
	public static final Item debug_tool = new ItemDebugTool().setRegistryName("debug_tool").func_77655_b("debug_tool");
	
	public static void preInit() {
		RegistryHelper.register(hammer);
		RegistryHelper.register(debug_tool);
	}
	
	@SideOnly(Side.CLIENT)
	public static void preInitClient() {
		RenderHelper.registerItemModel(hammer);
		RenderHelper.registerItemModel(debug_tool);
	}
}
