/*
 * A projectile built on EntityArrow that resolves its ammo item and effect handler from string ids
 * in four synced data parameters. The tick method checks that both resolve, lets the arrow logic
 * move the projectile, and then calls the handler's onTick with the old and new positions. On
 * impact, doEffect asks the handler for an OnHitDataContainer. The hit method then applies damage,
 * fire and knockback from it and picks remove, bounce or pass for entity and block hits. Block
 * hits write private EntityArrow fields through reflection.
 */
package com.bralerel.futuristicweapons.entities.projectile;

import com.bralerel.futuristicweapons.handlers.HandlerRegistry;
import com.bralerel.futuristicweapons.handlers.generic.EffectHandler;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer.Result;

import java.lang.reflect.Field;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityGunProjectile extends EntityArrow {
	
	/**
	 * The ammo item's registry name as text; getAmmoItem and func_184550_j resolve it through
	 * ForgeRegistries.ITEMS.
	 */
	private static final DataParameter<String> AMMO_TYPE = EntityDataManager.<String>func_187226_a(EntityGunProjectile.class, DataSerializers.field_187194_d);
	/**
	 * The id that getEffectHandler looks up in HandlerRegistry.
	 */
	private static final DataParameter<String> HANDLER = EntityDataManager.<String>func_187226_a(EntityGunProjectile.class, DataSerializers.field_187194_d);
	/**
	 * The shooter's func_110124_au value as text; func_184549_a compares against it so the
	 * projectile skips hits on its own shooter.
	 */
	private static final DataParameter<String> SHOOTER = EntityDataManager.<String>func_187226_a(EntityGunProjectile.class, DataSerializers.field_187194_d);
	/**
	 * A counter raised by one in func_70071_h_, read back through getAge.
	 */
	private static final DataParameter<Integer> AGE = EntityDataManager.<Integer>func_187226_a(EntityGunProjectile.class, DataSerializers.field_187192_b);
	
	public EntityGunProjectile(ProjectileEffectHandler handler, ItemAmmo ammo, World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
        
        // These values overwrite the blank defaults that func_70088_a registers.
        this.field_70180_af.func_187227_b(AMMO_TYPE, ammo.getRegistryName().toString());
        this.field_70180_af.func_187227_b(HANDLER, handler.getId());
        this.field_70180_af.func_187227_b(SHOOTER, "");
        this.field_70180_af.func_187227_b(AGE, 0);
    }
	
	/**
	 * Sets all four parameters to blank or zero, so ammo and handler must be supplied some other
	 * way before the projectile can fly.
	 */
	public EntityGunProjectile(World worldIn) {
        super(worldIn);

        this.field_70180_af.func_187227_b(AMMO_TYPE, "");
        this.field_70180_af.func_187227_b(HANDLER, "");
        this.field_70180_af.func_187227_b(SHOOTER, "");
        this.field_70180_af.func_187227_b(AGE, 0);
    }
	
	/**
	 * Runs the world-only constructor first and then overwrites its blank ammo and handler ids.
	 */
	public EntityGunProjectile(ProjectileEffectHandler handler, ItemAmmo ammo, World worldIn) {
        this(worldIn);

        this.field_70180_af.func_187227_b(AMMO_TYPE, ammo.getRegistryName().toString());
        this.field_70180_af.func_187227_b(HANDLER, handler.getId());
        this.field_70180_af.func_187227_b(SHOOTER, "");
        this.field_70180_af.func_187227_b(AGE, 0);
    }
	
	public EntityGunProjectile(ProjectileEffectHandler handler, ItemAmmo ammo, World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
        
        this.field_70180_af.func_187227_b(AGE, 0);
        this.field_70180_af.func_187227_b(HANDLER, handler.getId());
        this.field_70180_af.func_187227_b(AMMO_TYPE, ammo.getRegistryName().toString());
        // Stores the shooter id here because the shooter constructor path may not call
        // func_184547_a, which would otherwise set it.
        this.field_70180_af.func_187227_b(SHOOTER, shooter.func_110124_au().toString());
    }
	
	@Override
	protected ItemStack func_184550_j() {
		// Returns a stack of the registered item when AMMO_TYPE resolves; otherwise it returns
		// field_190927_a.
		ResourceLocation rl = new ResourceLocation(field_70180_af.func_187225_a(AMMO_TYPE));

		if (ForgeRegistries.ITEMS.containsKey(rl)) {
			return new ItemStack(ForgeRegistries.ITEMS.getValue(rl));
		}
		return ItemStack.field_190927_a;
	}
	
	public ProjectileEffectHandler getEffectHandler() {
		// Returns null when the id is unregistered or names a handler that is not a
		// ProjectileEffectHandler; callers treat null as a reason to stop.
		EffectHandler handler = HandlerRegistry.get(field_70180_af.func_187225_a(HANDLER));
		
		if (handler instanceof ProjectileEffectHandler) {
			return (ProjectileEffectHandler) handler;
		}
		
		return null;
	}
	
	public ItemAmmo getAmmoItem() {
		ResourceLocation rl = new ResourceLocation(field_70180_af.func_187225_a(AMMO_TYPE));

		// Returns null when the name is unregistered or the item is not an ItemAmmo.
		if (ForgeRegistries.ITEMS.containsKey(rl) && ForgeRegistries.ITEMS.getValue(rl) instanceof ItemAmmo) {
			return (ItemAmmo) ForgeRegistries.ITEMS.getValue(rl);
		}
		return null;
	}
	
	@Override
    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		// Also records the shooter here, so a projectile made without the shooter constructor
		// still skips its shooter on hit.
		this.field_70180_af.func_187227_b(SHOOTER, shooter.func_110124_au().toString());
		
        // 0.017453292 converts degrees to radians. For example, yaw 0 and pitch 0 give the
        // direction (0, 0, 1), and yaw 90 gives (-1, 0, 0).
        float f = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float f1 = -MathHelper.func_76126_a(pitch * 0.017453292F);
        float f2 = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        this.func_70186_c(f, f1, f2, velocity, inaccuracy);
        // Only the shooter's horizontal motion is added, and not its vertical motion.
        this.field_70159_w += shooter.field_70159_w;
        this.field_70179_y += shooter.field_70179_y;
        
    }
	
	@Override
	public boolean func_70241_g() {
		// Because this returns false, the random bonus damage in func_184549_a is never added for
		// this class.
		return false;
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		
		// These defaults are registered before the constructor bodies run, and the constructors
		// then overwrite them.
		this.field_70180_af.func_187214_a(AMMO_TYPE, "");
		this.field_70180_af.func_187214_a(SHOOTER, "");
		this.field_70180_af.func_187214_a(HANDLER, "");
		this.field_70180_af.func_187214_a(AGE, 0);
		this.func_174810_b(true);
	}
	
	@Override
	public void func_70071_h_() {
		
		ItemAmmo ammo = getAmmoItem();
		ProjectileEffectHandler handler = getEffectHandler();
		
		// AGE still goes up on the tick where the projectile is removed.
		this.field_70180_af.func_187227_b(AGE, this.field_70180_af.func_187225_a(AGE) + 1);
		
		if (ammo != null && handler != null) {
			
			// The position is captured before super moves the projectile, so onTick gets both the
			// start and end of this step.
			double prevX = this.field_70165_t;
			double prevY = this.field_70163_u;
			double prevZ = this.field_70161_v;
			
			super.func_70071_h_();
			
			handler.onTick(field_70170_p, field_70165_t, field_70163_u, field_70161_v, this, Optional.ofNullable(field_70250_c), prevX, prevY, prevZ);
			
		} else {
			// If the ammo or handler no longer resolves, the projectile is removed and the arrow
			// update is skipped.
			this.func_70106_y();
		}
	}
	
	public int getAge() {
		return this.field_70180_af.func_187225_a(AGE);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_70112_a(double distance) {
		// Returns true for any distance.
		return true;
	}
	
	@Nullable
	public OnHitDataContainer doEffect(@Nullable RayTraceResult raytraceResultIn) {
		
		ItemAmmo ammo = getAmmoItem();
		ProjectileEffectHandler handler = getEffectHandler();
		
		if (ammo != null && handler != null) {
			// A null entity means a block hit. The handler then gets the block's centre; for
			// example, a block at (3, 64, -2) gives (3.5, 64.5, -1.5).
			if (raytraceResultIn.field_72308_g == null) {
    			return handler.onHit(field_70170_p, raytraceResultIn.func_178782_a().func_177958_n() + 0.5, raytraceResultIn.func_178782_a().func_177956_o() + 0.5, raytraceResultIn.func_178782_a().func_177952_p() + 0.5, this, Optional.empty(), Optional.ofNullable(field_70250_c));
        	}
        	else {
        		// With vanilla collision, the projectile's own position is passed and no entity is
        		// passed; otherwise the exact hit vector and the struck entity are passed.
        		if (handler.useVanillaHitCollision()) { 
        			return handler.onHit(field_70170_p, field_70165_t, field_70163_u, field_70161_v, this, Optional.empty(), Optional.ofNullable(field_70250_c));
        		} else {
        			return handler.onHit(field_70170_p, raytraceResultIn.field_72307_f.field_72450_a, raytraceResultIn.field_72307_f.field_72448_b, raytraceResultIn.field_72307_f.field_72449_c, this, Optional.ofNullable(raytraceResultIn.field_72308_g), Optional.ofNullable(field_70250_c));
        		}
        	}
		} else {
			// When the ammo or handler is missing, a default container is returned, so callers
			// never get null from this branch.
			return new OnHitDataContainer();
		}
	}
	
	// Private EntityArrow fields, accessed by reflection
	private final static Field ticksInAirField = ObfuscationReflectionHelper.findField(EntityArrow.class, "field_70257_an");
	private final static Field xTileField = ObfuscationReflectionHelper.findField(EntityArrow.class, "field_145791_d");
	private final static Field yTileField = ObfuscationReflectionHelper.findField(EntityArrow.class, "field_145792_e");
	private final static Field zTileField = ObfuscationReflectionHelper.findField(EntityArrow.class, "field_145789_f");
	private final static Field inTileField = ObfuscationReflectionHelper.findField(EntityArrow.class, "field_145790_g");
	private final static Field inDataField = ObfuscationReflectionHelper.findField(EntityArrow.class, "field_70253_h");
	
	@Override
	@SideOnly(Side.CLIENT)
	public int func_70070_b() {
		// The x and z of the projectile are floored and y is fixed at 0; this column is passed to
		// func_175667_e.
		BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos(MathHelper.func_76128_c(field_70165_t), 0, MathHelper.func_76128_c(field_70161_v));

		if (getAmmoItem() == null) {
			return 0;
		}

		if (field_70170_p.func_175667_e(mutableBlockPos)) {
			if (getAmmoItem().isGlowey()) {
				// A fixed multiplier of 1, so the clamp leaves it at 1 and the boost is 240.
				float f = 1f; //arrow brightness multiplier

				f = MathHelper.func_76131_a(f, 0, 1);

				int i = this.field_70170_p.func_175626_b(this.func_180425_c(), 0);
				// Splits the packed value into its low 8 bits and bits 16 to 23. For example, (5
				// << 16) | 32 gives j = 272, which is capped to 240, and k = 5.
				int j = i & 255;
				int k = i >> 16 & 255;
				j += (int) (f * 15 * 16);

				if (j > 240) {
					j = 240;
				}

				return j | k << 16;
			} else {
				return super.func_70070_b();
			}
		} else {
			return 0;
		}
	}
	
	@Override
    protected void func_184549_a(RayTraceResult raytraceResultIn)
    {
		try {
			// The owner check compares ids both with field_70250_c and with the stored SHOOTER
			// string, so either one being known is enough to skip the shooter.
			Entity entity = raytraceResultIn.field_72308_g;

			if (entity != null) {
				if (field_70250_c != null && entity.func_110124_au().equals(field_70250_c.func_110124_au())) {
					return;
				} else if (entity.func_110124_au().toString().equals(this.field_70180_af.func_187225_a(SHOOTER))) {
					return;
				}
			}
    		// doEffect runs on both sides, but when field_72995_K is set the method returns right
    		// after it. All damage, motion and removal logic below therefore runs only when
    		// field_72995_K is false.
    		OnHitDataContainer dmg = doEffect(raytraceResultIn);
    		
            if (field_70170_p.field_72995_K) {
            	return;
            }
            if (entity != null)
            {
                int damage = MathHelper.func_76143_f(dmg.getDamage());

                if (this.func_70241_g())
                {
                    damage += this.field_70146_Z.nextInt(damage / 2 + 2);
                }

                DamageSource damagesource = dmg.getSource();

                if (dmg.causesFire() && !(entity instanceof EntityEnderman)) {
                	entity.func_70015_d(5);
                }
                
                // The old value is saved so that a hit which ignores invulnerability frames can
                // reset it to 0 and then restore it in both the success and failure branches.
                int prevHurtResistantTime = entity.field_70172_ad;
                if (dmg.doesIgnoreIFrame() && !(entity instanceof EntityEnderman)) {
                	entity.field_70172_ad = 0;
                }
                
                if (entity.func_70097_a(damagesource, damage))
                {
                    if (entity instanceof EntityLivingBase)
                    {
                        EntityLivingBase entitylivingbase = (EntityLivingBase)entity;

                        if (dmg.getKnockback() > 0)
                        {
                        	if (dmg.shouldUseVanillaKnockback()) {
                        		// f1 is the horizontal speed. For example, motion (3, y, 4) with
                        		// knockback 2 gives f1 = 5 and a push of (0.72, 0.1, 0.96).
                        		float f1 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
                        		if (f1 > 0.0F) {
                        			entitylivingbase.func_70024_g(this.field_70159_w * dmg.getKnockback() * 0.6000000238418579D / f1, 0.1D, this.field_70179_y * dmg.getKnockback() * 0.6000000238418579D / f1);
                        		}
                        	} else {
                                // The non-vanilla push uses the normalized full 3D direction, so
                                // it also pushes up or down along the flight path.
                                Vec3d vec = (new Vec3d(field_70159_w, field_70181_x, field_70179_y)).func_72432_b();
                                entitylivingbase.func_70024_g(vec.field_72450_a * dmg.getKnockback() * 0.6, vec.field_72448_b * dmg.getKnockback() * 0.6, vec.field_72449_c * dmg.getKnockback() * 0.6);
                        	}
                        }

                        this.func_184548_a(entitylivingbase);

                        // Sent only when a player hits another player and the shooter is an
                        // EntityPlayerMP.
                        if (field_70250_c != null && entitylivingbase != field_70250_c && entitylivingbase instanceof EntityPlayer && field_70250_c instanceof EntityPlayerMP)
                        {
                            ((EntityPlayerMP)field_70250_c).field_71135_a.func_147359_a(new SPacketChangeGameState(6, 0.0F));
                        }
                    }

                    if (dmg.doesIgnoreIFrame() && !(entity instanceof EntityEnderman)) {
                    	entity.field_70172_ad = prevHurtResistantTime;
                    }
                    
                    // Endermen are excluded here, so neither the bounce nor the removal result is
                    // applied after a successful hit on one.
                    if (!(entity instanceof EntityEnderman)) {
	                    if (dmg.onSucceedEntity() == Result.BOUNCE) {
	                    	// On a successful hit, the bounce reverses the motion and cuts it to a
	                    	// tenth without using getBounceMult, turns the yaw by 180 degrees, and
	                    	// resets the reflected air-tick counter.
	                    	this.field_70159_w *= -0.10000000149011612D;
	                        this.field_70181_x *= -0.10000000149011612D;
	                        this.field_70179_y *= -0.10000000149011612D;
	                        this.field_70177_z += 180.0F;
	                        this.field_70126_B += 180.0F;
	                        ticksInAirField.setInt(this, 0);
	                    } else if (dmg.onSucceedEntity() == Result.REMOVED) {
	                    	if (!field_70170_p.field_72995_K) this.func_70106_y();
	                    }
                    }
                }
                else
                {
                    if (dmg.doesIgnoreIFrame() && !(entity instanceof EntityEnderman)) {
                    	entity.field_70172_ad = prevHurtResistantTime;
                    }

                	if (dmg.onFailEntity() == Result.BOUNCE) {
                		// On a failed hit, the bounce scales by bounce multiplier times -0.1. For
                		// example, a multiplier of 2 turns motion (1, 0, 0) into (-0.2, 0, 0).
                		this.field_70159_w *= (-0.10000000149011612D * dmg.getBounceMult());
                        this.field_70181_x *= (-0.10000000149011612D * dmg.getBounceMult());
                        this.field_70179_y *= (-0.10000000149011612D * dmg.getBounceMult());
                        this.field_70177_z += 180.0F;
                        this.field_70126_B += 180.0F;
                        ticksInAirField.setInt(this, 0);
                	} else if (dmg.onFailEntity() == Result.REMOVED) {
                		if (!field_70170_p.field_72995_K) this.func_70106_y();
                	}

                    // After a failed hit, the projectile is removed once its squared speed drops
                    // below 0.001, which stops slow repeated bounces on the same target.
                    if (!field_70170_p.field_72995_K && (this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y) < 0.0010000000474974513D && !field_70170_p.field_72995_K)
                    {
                        this.func_70106_y();
                    }
                }
            } else {
            	if (dmg.onHitBlock() == Result.REMOVED) {
	                BlockPos blockpos = raytraceResultIn.func_178782_a();
	                xTileField.setInt(this, blockpos.func_177958_n());
	                yTileField.setInt(this, blockpos.func_177956_o());
	                zTileField.setInt(this, blockpos.func_177952_p());
	                IBlockState iblockstate = field_70170_p.func_180495_p(blockpos);
	                inTileField.set(this, iblockstate.func_177230_c());
	                inDataField.setInt(this, iblockstate.func_177230_c().func_176201_c(iblockstate));
	                // Motion becomes the vector from the current position to the hit point, and
	                // the position then moves 0.05 back along it.
	                this.field_70159_w = (float)(raytraceResultIn.field_72307_f.field_72450_a - this.field_70165_t);
	                this.field_70181_x = (float)(raytraceResultIn.field_72307_f.field_72448_b - this.field_70163_u);
	                this.field_70179_y = (float)(raytraceResultIn.field_72307_f.field_72449_c - this.field_70161_v);
	                float f2 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
	                this.field_70165_t -= this.field_70159_w / f2 * 0.05D;
	                this.field_70163_u -= this.field_70181_x / f2 * 0.05D;
	                this.field_70161_v -= this.field_70179_y / f2 * 0.05D;

	                // Blocks whose material is field_151579_a are skipped; any other block's
	                // func_180634_a is called with this projectile.
	                if (iblockstate.func_185904_a() != Material.field_151579_a)
	                {
	                    iblockstate.func_177230_c().func_180634_a(this.field_70170_p, blockpos, iblockstate, this);
	                }
	                if (!field_70170_p.field_72995_K) this.func_70106_y();
            	} else if (dmg.onHitBlock() == Result.BOUNCE) {
            		this.field_70254_i = false;
        			double motXMult = (0.1D * dmg.getBounceMult());
        			double motYMult = (0.1D * dmg.getBounceMult());
        			double motZMult = (0.1D * dmg.getBounceMult());
        			// Only the component across the struck face flips sign, and all three are
        			// scaled by 0.1 times the multiplier. For example, an UP hit with motion (1,
        			// -2, 0) and multiplier 1 gives (0.1, 0.2, 0).
        			if (raytraceResultIn.field_178784_b == EnumFacing.NORTH || raytraceResultIn.field_178784_b == EnumFacing.SOUTH) {
        				motZMult *= -1;
        			}
        			if (raytraceResultIn.field_178784_b == EnumFacing.UP || raytraceResultIn.field_178784_b == EnumFacing.DOWN) {
        				motYMult *= -1;
        			}
        			if (raytraceResultIn.field_178784_b == EnumFacing.EAST || raytraceResultIn.field_178784_b == EnumFacing.WEST) {
        				motXMult *= -1;
        			}
        			this.field_70159_w *= motXMult;
                    this.field_70181_x *= motYMult;
                    this.field_70179_y *= motZMult;
                    this.field_70177_z += 180.0F;
                    this.field_70126_B += 180.0F;
                    ticksInAirField.setInt(this, 0);
            	} else if (dmg.onHitBlock() == Result.PASS) {
            		// PASS sets field_70145_X, and any other block result clears it below, so the
            		// flag lasts only while PASS results keep coming.
            		if (!field_70145_X)
            			field_70145_X = true;
            	}
            	if (!(dmg.onHitBlock() == Result.PASS)) {
            		if (field_70145_X)
            			field_70145_X = false;
            	}
            }
		} catch (IllegalAccessException e) {
			// The reflective writes above can throw IllegalAccessException; it is printed and the
			// rest of the hit handling is dropped.
			e.printStackTrace();
		}
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_90999_ad() {
		// Returns false when no handler resolves; otherwise it returns the handler's isFiery
		// value.
		return getEffectHandler() == null ? false : getEffectHandler().isFiery();
	}
	
	public Random getRandom() {
		return field_70146_Z;
	}
}
