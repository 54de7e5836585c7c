/*
 * Fires one energy projectile when a player ends a charge: the release handler turns the ticks
 * charged into a muzzle velocity and, if that reaches the minimum, builds, aims, spawns and
 * recoils the projectile. The two shoot overloads split the aiming: the angle version builds a
 * direction and then adds the shooter's own motion, and the vector version normalizes, adds random
 * spread, scales by speed, sets the facing and records the launch velocity under OrigVel in the
 * projectile's entity data.
 */
package com.bralerel.futuristicweapons.items.weapons;

import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.items.weapons.generic.ItemEnergySingleProjectileWeapon;
import com.bralerel.futuristicweapons.misc.InfoEnums;
import com.bralerel.futuristicweapons.misc.RecoilHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemSingularityShotgun extends ItemEnergySingleProjectileWeapon {

	public ItemSingularityShotgun(ItemAmmo ammo, ProjectileEffectHandler onHit, int energyCost, int energyStorage, int maxCharge, int reloadDuration, int minCooldown, InfoEnums.Range range,
			InfoEnums.Damage dmg, SoundEvent onShoot, SoundEvent onReload, SoundEvent onChargeUp) {
		super(ammo, onHit, energyCost, energyStorage, maxCharge, reloadDuration, minCooldown, range, dmg, onShoot, onReload, onChargeUp);
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (entityLiving instanceof EntityPlayer) {
	        EntityPlayer entityplayer = (EntityPlayer)entityLiving;
	        boolean canShoot = this.canUse(entityLiving, stack);

	        // Elapsed charge is the total from func_77626_a minus the ticks left, so releasing
	        // earlier gives fewer charge ticks; a negative result ends the call before anything
	        // else happens.
	        int chargeTicks = func_77626_a(stack) - timeLeft;
	        
	        if (chargeTicks < 0) return;
	        if (canShoot) {
	            
	        	double muzzleVelocity = getVelocity(chargeTicks);
	            
	            // Charges too short to reach minMuzzleVel fire nothing and spend nothing, since
	            // the sound, consumption, cooldown and stat are all inside this check.
	            if (muzzleVelocity >= minMuzzleVel) {
	            	 // Only the side where field_72995_K is false builds and spawns the projectile
	            	 // and applies recoil, while the sound and bookkeeping below run on both
	            	 // sides.
	            	 if (!worldIn.field_72995_K) {
	                 	EntityGunProjectile entityarrow = buildProjectile(entityplayer, stack);
	                 	if (entityarrow == null) return;
	                 	// The angle overload receives the charge-based velocity tripled, for
	                 	// example 3.0 for a muzzle velocity of 1.0, along with the weapon's
	                 	// inaccuracy.
	                 	shoot(entityplayer, entityarrow, entityplayer.field_70125_A, entityplayer.field_70177_z, 0, (float) (muzzleVelocity * 3), inaccuracy);

	                 	worldIn.func_72838_d(entityarrow);
	                 	RecoilHandler.get().recoil(entityplayer, this, stack);
	                 }
	            	 
	                 if (onShoot != null) {
	                     worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, onShoot, SoundCategory.PLAYERS, 1.0F, 1.0F);
	                 }
	                 
	                 // Charge, energy and cooldown are spent only when the player's field_75098_d
	                 // flag is false.
	                 if (!entityplayer.field_71075_bZ.field_75098_d) {
	                 	consumeCharge(stack, 1);
	                 	consumeEnergy(stack, energyCost);
	                 	setCooldown(stack, cooldownTime, entityplayer.func_184811_cZ());
	                 }
	                 
	                 entityplayer.func_71029_a(StatList.func_188057_b(this));
	            }
	        }
	    }
	}

	public void shoot(Entity shooter, EntityGunProjectile entityarrow, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
    {
        // Converts yaw and pitch from degrees to radians (0.017453292 is pi/180) and combines them
        // into a direction vector for the vector overload.
        float f = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float f1 = -MathHelper.func_76126_a(pitch * 0.017453292F);
        float f2 = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        shoot(entityarrow, f, f1, f2, velocity, inaccuracy);
        // Adds the shooter's horizontal motion to the projectile so it keeps pace with a moving
        // shooter.
        entityarrow.field_70159_w += shooter.field_70159_w;
        entityarrow.field_70179_y += shooter.field_70179_y;

        // The shooter's vertical motion is added only while its field_70122_E flag is false.
        if (!shooter.field_70122_E)
        {
            entityarrow.field_70181_x += shooter.field_70181_x;
        }
    }

    public void shoot(EntityGunProjectile entityarrow, double x, double y, double z, float velocity, float inaccuracy)
    {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / f;
        y = y / f;
        z = z / f;
        // Spread is Gaussian noise on the unit direction, scaled by 0.0075 times inaccuracy, so an
        // inaccuracy of 0 fires exactly along the aim.
        x = x + entityarrow.getRandom().nextGaussian() * 0.0075D * inaccuracy;
        y = y + entityarrow.getRandom().nextGaussian() * 0.0075D * inaccuracy;
        z = z + entityarrow.getRandom().nextGaussian() * 0.0075D * inaccuracy;
        x = x * velocity;
        y = y * velocity;
        z = z * velocity;
        entityarrow.field_70159_w = x;
        entityarrow.field_70181_x = y;
        entityarrow.field_70179_y = z;
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        // Derives the projectile's facing from its final velocity and converts the result from
        // radians to degrees.
        entityarrow.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        entityarrow.field_70125_A = (float)(MathHelper.func_181159_b(y, f1) * (180D / Math.PI));
        // The new yaw and pitch are copied into field_70126_B and field_70127_C as well, so both
        // pairs hold the launch facing.
        entityarrow.field_70126_B = entityarrow.field_70177_z;
        entityarrow.field_70127_C = entityarrow.field_70125_A;
        
        // Remember the launch velocity on the projectile
        NBTTagCompound vel = entityarrow.getEntityData().func_74775_l("OrigVel");
        vel.func_74780_a("x", x);
        vel.func_74780_a("y", y);
        vel.func_74780_a("z", z);
        // Stores the filled compound back under OrigVel, keeping the launch velocity with the
        // projectile's entity data.
        entityarrow.getEntityData().func_74782_a("OrigVel", vel);
    }
}
