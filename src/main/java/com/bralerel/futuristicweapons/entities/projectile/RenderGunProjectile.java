/*
 * Draws each projectile as a flat snowball-style sprite using the ammo item with metadata 1, or an
 * empty stack when the ammo is missing or has no fired state.
 */
package com.bralerel.futuristicweapons.entities.projectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderGunProjectile extends RenderSnowball<EntityGunProjectile> {
	public RenderGunProjectile(RenderManager renderManagerIn)
    {
        // The item is given as null because func_177082_d below chooses the stack for each entity.
        super(renderManagerIn, null, Minecraft.func_71410_x().func_175599_af());
    }

    @Override
	public ItemStack func_177082_d(EntityGunProjectile entityIn) {
    	return entityIn.getAmmoItem() != null && entityIn.getAmmoItem().hasFiredState() ? new ItemStack(entityIn.getAmmoItem(), 1, 1) : ItemStack.field_190927_a;
    }
}
