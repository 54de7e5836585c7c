/*
 * Gives held items extra attack reach on the client. Both left-click events pass the held stack to
 * handleExtendedReach, which traces as far as the item's reach allows. When an entity is hit, its
 * func_145782_y id goes to the server in MessageExtendedReachAttack, and func_71059_n is also
 * called on the player locally. A getReach of zero or less turns the extension off.
 */
package com.bralerel.futuristicweapons.util.interfaces;

import com.bralerel.futuristicweapons.network.NetworkHandler;
import com.bralerel.futuristicweapons.network.packets.MessageExtendedReachAttack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IExtendedReach {

	double getReach(EntityPlayer player, ItemStack stack);

	@SideOnly(Side.CLIENT)
	public static void handleExtendedReach(EntityPlayer player, ItemStack stack) {
		if (stack.func_77973_b() instanceof IExtendedReach) {
			IExtendedReach reachData = (IExtendedReach) stack.func_77973_b();
			if (reachData.getReach(player, stack) <= 0)
				return;
			// The player's func_184187_bx entity is left out of the hit search.
			List<Entity> exclude = new ArrayList<>();
			exclude.add(player.func_184187_bx());

			// The trace length is 3.5 plus the item's reach, so a reach of 2 traces 5.5 along the
			// look vector. getReach is called a second time here and should return the same value
			// as in the check above.
			RayTraceResult trace = rayTrace(player, 3.5 + reachData.getReach(player, stack), exclude);

			if (trace != null && trace.field_72308_g != null) {
				NetworkHandler.HANDLER.sendToServer(new MessageExtendedReachAttack(trace.field_72308_g.func_145782_y()));
				player.func_71059_n(trace.field_72308_g);
			}
		}
	}
	
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void interact(PlayerInteractEvent.LeftClickEmpty event) {
		EntityPlayer player = event.getEntityPlayer();
		ItemStack stack = event.getItemStack();
		handleExtendedReach(player, stack);
	}
	
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void interact(PlayerInteractEvent.LeftClickBlock event) {
		EntityPlayer player = event.getEntityPlayer();
		ItemStack stack = event.getItemStack();
		handleExtendedReach(player, stack);
	}
	
	/**
	 * Returns the nearest living entity whose box the start-to-end segment crosses, or otherwise
	 * the first trace, which may be null.
	 */
	@SideOnly(Side.CLIENT)
	public static RayTraceResult rayTrace(EntityLivingBase entityLiving, double maxRange, List<Entity> exclude) {
		Vec3d start = entityLiving.func_174824_e(0.5F);
		Vec3d lookVec = entityLiving.func_70676_i(0.5F);
		Vec3d end = start.func_72441_c(lookVec.field_72450_a * maxRange, lookVec.field_72448_b * maxRange, lookVec.field_72449_c * maxRange);

		RayTraceResult firstTrace = entityLiving.field_70170_p.func_147447_a(start, end, false, true, true);

		// The search box spans from start to the first trace's hit point, or to end when nothing
		// was hit, so entities past that point are never gathered. The box also holds entities off
		// the line, and the intercept test below drops them.
		AxisAlignedBB area = new AxisAlignedBB(start, firstTrace != null ? firstTrace.field_72307_f : end);
		List<Entity> entities = entityLiving.field_70170_p.func_72839_b(entityLiving, area);

		Entity closestValid = null;
		for (Entity e : entities) {
			if (!(e instanceof EntityLivingBase) || e.equals(entityLiving) || exclude != null && exclude.contains(e))
				continue;
			RayTraceResult intercept = e.func_174813_aQ().func_72327_a(start, end);
			if (intercept != null) {
				if (closestValid == null) {
					closestValid = e;
				} else if (closestValid.func_70068_e(entityLiving) > e.func_70068_e(entityLiving)) {
					closestValid = e;
				}
			}
		}
		if (closestValid != null) {
			return new RayTraceResult(closestValid);
		}
		return firstTrace;
	}
}
