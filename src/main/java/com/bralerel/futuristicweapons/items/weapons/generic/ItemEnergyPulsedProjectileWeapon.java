/*
 * A Forge item for an energy gun that is drawn like a bow and, on release, fires a burst of
 * projectiles over the following ticks. func_77659_a starts use when canUse allows it.
 * func_77615_a turns the hold time into a muzzle velocity and arms the pulse data. func_77663_a
 * then fires one shot per interval while the stack stays selected, and resets the burst and
 * applies recoil at the end. Each shot spends one charge and energyCost energy. All per-stack
 * state (energy, charge, cooldown, burst progress) lives in the capabilities built by
 * GunItemCapabilityProvider, and the whole stack tag is shared with the client.
 */
package com.bralerel.futuristicweapons.items.weapons.generic;

import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.helpers.TextHelper;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.misc.InfoEnums;
import com.bralerel.futuristicweapons.misc.RecoilHandler;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.charge.ChargeStorage;
import com.bralerel.futuristicweapons.util.capabilities.charge.IChargeStorage;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.CapabilityPICooldown;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.IPerItemCooldown;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.PerItemCooldown;
import com.bralerel.futuristicweapons.util.capabilities.pulse.CapabilityPulseData;
import com.bralerel.futuristicweapons.util.capabilities.pulse.IPulseDataStorage;
import com.bralerel.futuristicweapons.util.capabilities.pulse.PulseDataStorage;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;
import com.bralerel.futuristicweapons.util.interfaces.IHeldAimed;
import com.bralerel.futuristicweapons.util.interfaces.IRecoil;
import com.bralerel.futuristicweapons.util.interfaces.IZoomable;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEnergyPulsedProjectileWeapon extends Item implements IEnergyWeapon, IHeldAimed, IZoomable, IRecoil {
	private final ItemAmmo ammo;
	private final int energyCost;
	private final int maxEnergy;
	private final int maxCharge;
	private final int reloadTime;
	private final int cooldownTime;
	/**
	 * A release whose computed velocity is below this value arms no burst.
	 */
	private double minMuzzleVel = 0.1D;
	private final InfoEnums.Range range;
	private final InfoEnums.Damage damage;
	private final SoundEvent onShoot, onReload, onChargeUp;
	/**
	 * When true, the gun refuses off-hand use in func_77659_a and shouldRaise. The tooltip also
	 * picks its weight label from this value.
	 */
	private boolean isHeavyWeapon = true;
	/**
	 * Maps the normalized draw value (0 to 1) from getVelocity to the velocity passed to shoot.
	 * The default returns its input unchanged.
	 */
	private Function<Float, Float> fireStrength = s -> s;
	private float inaccuracy = 1f;
	private float[] zooms;
	private float recoil = 3.3f;
	/**
	 * Number of shots per burst. The tooltip's shots-per-minute figure also multiplies by it.
	 */
	private int burstAmount = 3;
	/**
	 * With 0, the tick check in func_77663_a passes on every tick, so the shots of a burst go out
	 * on consecutive ticks.
	 */
	private int ticksBetweenBurst = 0;
	public final ProjectileEffectHandler handler;

	/**
	 * The constructor registers every instance on the event bus, so each weapon sees all toss
	 * events. The getClass().isInstance check picks out stacks whose item is of this class.
	 * Clearing isFiring stops a dropped stack from continuing its burst.
	 */
	@SubscribeEvent
	public void onItemTossEvent(ItemTossEvent event) {
        if (getClass().isInstance(event.getEntityItem().func_92059_d().func_77973_b())) {
        	ItemStack stack = event.getEntityItem().func_92059_d();
        	IPulseDataStorage pulse = stack.getCapability(CapabilityPulseData.PULSE, null);
    		if (pulse != null) {
    			pulse.setIsFiring(false);
    		}
        }
    }

	/**
	 * Called every tick while the {@link ItemStack} is in the inventory.<br>
	 * Ticks the {@link IPerItemCooldown} and fires the pending burst shots stored in the {@link IPulseDataStorage}.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World worldIn,  Entity entityIn,  int itemSlot,  boolean isSelected) {
		// The cooldown ticks before the player check, so it counts down for any entity carrying
		// the stack.
		if (this.getCooldown(stack) != null)
			this.getCooldown(stack).tick();
		
		if (!(entityIn instanceof EntityPlayer)) {
            return;
        }
				
		IPulseDataStorage pulse = stack.getCapability(CapabilityPulseData.PULSE, null);
		if (pulse != null && pulse.isFiring()) {
			// The burst continues only while the stack is selected and fewer than burstAmount
			// shots have been counted. With ticksBetweenBurst 2, the shot fires at progress 0, and
			// then the progress climbs 1 and 2 before the next shot, so shots are three ticks
			// apart.
			if (isSelected && pulse.getBurstProgress() < this.burstAmount) {
				if (pulse.getTickProgress() >= ticksBetweenBurst) {
					// shoot returns early without energy or charge, but the shot is still counted
					// here. A burst that runs dry therefore finishes its count without firing.
					this.shoot((EntityPlayer) entityIn, worldIn, pulse.getVel(), stack);
					pulse.setTickProgress(0);
					pulse.setBurstProgress(pulse.getBurstProgress() + 1);
				} else {
					pulse.setTickProgress(pulse.getTickProgress() + 1);
				}
			} else {
				// Reached when the burst is complete or the stack is deselected. The stored data
				// is reset, and the full recoil value is applied once on top of the smaller
				// per-shot recoil from shoot.
				pulse.setBurstProgress(0);
				pulse.setTickProgress(0);
				pulse.setVel(0);
				pulse.setIsFiring(false);
				RecoilHandler.get().recoil((EntityPlayer) entityIn, this.recoil);
			}
		}
	}

	/**
	 * Defaults to MEDIUM range, DAMAGING damage and no sounds.
	 */
	public ItemEnergyPulsedProjectileWeapon(ItemAmmo ammo, ProjectileEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime) {
		this(ammo, handler, energyCost, maxEnergy, maxCharge, reloadTime, cooldownTime, InfoEnums.Range.MEDIUM, InfoEnums.Damage.DAMAGING, null, null, null);
	}

	public ItemEnergyPulsedProjectileWeapon(ItemAmmo ammo, ProjectileEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime, InfoEnums.Range range, InfoEnums.Damage damage, SoundEvent onShoot, SoundEvent onReload, SoundEvent onChargeUp) {
		super();
		MinecraftForge.EVENT_BUS.register(this);
		this.field_77777_bU = 1;
		this.func_77656_e(0);
		this.maxEnergy = maxEnergy;
		this.maxCharge = maxCharge;
		this.ammo = ammo;
		this.energyCost = energyCost;
		this.reloadTime = reloadTime;
		this.cooldownTime = cooldownTime;
		this.range = range;
		this.damage = damage;
		this.onShoot = onShoot;
		this.onReload = onReload;
		this.onChargeUp = onChargeUp;
		this.handler = handler;

		{
			// Item property "state": 4 when the gun has energy for a shot and at least one charge,
			// 3 with energy only, 2 with charge only, 1 with neither. The four branches cover
			// every combination.
			this.func_185043_a(new ResourceLocation("state"), new IItemPropertyGetter() {

				@SideOnly(Side.CLIENT)
				public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
					if (hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {
						return 4;
					} else if (hasEnergy(stack, energyCost) && !hasCharge(stack, 1)) {
						return 3;
					} else if (!hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {
						return 2;
					} else if (!hasEnergy(stack, energyCost) && !hasCharge(stack, 1)) {
						return 1;
					}
					return -1;
				}
			});
		}

		// ammo must be non-null here, or construction throws a NullPointerException.
		this.ammo.setIAmmoConsumer(this);
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// Only a change of item replays the re-equip animation, so changes to the stack's data,
		// such as charge or energy, don't.
		return !oldStack.func_77973_b().equals(newStack.func_77973_b());
	}

	/**
	 * Takes in a function that should map a float from 0 to 1 into a value that varies the projectile velocity
	 * @param func - 0 to 1 is normalized fire strength. Return a float which will be the value the gun will multiply the velocity by
	 * @return Same weapon
	 */
	public ItemEnergyPulsedProjectileWeapon setVelocityCalculator(Function<Float, Float> func) {
		this.fireStrength = func;
		return this;
	}

	/**
	 * Checks energy for one shot and at least one charge. Unlike canUse, it ignores the cooldown.
	 */
	protected boolean canFire(ItemStack stack) {
		if (this.hasEnergy(stack, this.energyCost) && hasCharge(stack, 1)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Hold ticks become seconds, then f = (f² + 2f) / 3, clamped to 1 before fireStrength is
	 * applied. For example, 10 ticks gives 0.5, then (0.25 + 1) / 3 ≈ 0.417. 20 or more ticks
	 * gives 1.
	 */
	public float getVelocity(int chargeTicks) {
		float f = chargeTicks / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;

		if (f > 1.0F) {
			f = 1.0F;
		}

		return fireStrength.apply(f);
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// func_77615_a subtracts its timeLeft from this value to get the hold time.
		return 72000;
	}

	@Override
	public boolean func_77651_p() {
		return true;
	}

	@Override
	public NBTTagCompound getNBTShareTag(ItemStack stack) {
		// The share tag is the whole serialized stack, which includes capability data, so clients
		// see energy, charge, cooldown and pulse state.
		return stack.serializeNBT();
	}

	@Override
	public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt) {
		stack.deserializeNBT(nbt);
	}

	@Override
	public final EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	/**
	 * Used for the energy percentage, the reload seconds and the shots-per-minute figure, in that
	 * order.
	 */
	private static final DecimalFormat percent = new DecimalFormat("0.0#");
	private static final DecimalFormat time = new DecimalFormat("0.##");
	private static final DecimalFormat cooldown = new DecimalFormat("0.####");

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Both capabilities are always supplied by GunItemCapabilityProvider, so these lookups are
		// not null-checked.
		int energy = stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored();
		int charge = stack.getCapability(CapabilityCharge.CHARGE, null).getCharge();

		tooltip.add("");
		tooltip.add("§6=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("§4" + I18n.func_74838_a("info.range.name") + "§7: §c" + I18n.func_74838_a("range." + this.range.name().toLowerCase() + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.weight.name") + "§7: §c" + I18n.func_74838_a("heavy." + this.isHeavyWeapon + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.damage.name") + "§7: §c" + I18n.func_74838_a("damage." + this.damage.name().toLowerCase() + ".name"));
		// Converts reload ticks to seconds. For example, 50 ticks shows "2.5s".
		tooltip.add("§4" + I18n.func_74838_a("info.reload_time.name") + "§7: §c" + time.format((double) this.reloadTime / 20) + "s");
		// Shots per minute is burstAmount × 1200 / cooldownTime, capped at 1200. For example, 3 ×
		// 1200 / 30 = 120. A cooldownTime of 0 divides to infinity in double arithmetic, and the
		// cap turns that into 1200.
		tooltip.add("§4" + I18n.func_74838_a("info.shots_per_min.name") + "§7: §c" + cooldown.format(Math.min(1200, (burstAmount * 1200d / this.cooldownTime))));
		tooltip.add("");
		tooltip.add("§4" + I18n.func_74838_a("info.max_energy.name") + "§7: §c" + this.maxEnergy + "RF");
		tooltip.add("§4" + I18n.func_74838_a("info.shot_energy.name") + "§7: §c" + this.energyCost + "RF");
		tooltip.add("§4" + I18n.func_74838_a("info.energy_left.name") + "§7: §c" + energy + "RF (" + percent.format(energy * 100D / this.maxEnergy) + "%)");
		tooltip.add("§4" + I18n.func_74838_a("info.charges_left.name") + "§7: §c" + charge + "/" + this.maxCharge);
		tooltip.add("§4" + I18n.func_74838_a("info.ammo.name") + "§7: §c" + I18n.func_74838_a(ammo.func_77658_a() + ".name"));
		tooltip.add("");

		// The description and effect texts are wrapped at a width of 35 and shown in italics.
		TextHelper.smartSplitString(I18n.func_74838_a(this.func_77658_a() + ".desc"), 35).forEach(s -> tooltip.add("§c§o" + s));

		tooltip.add("");
		TextHelper.smartSplitString(I18n.func_74838_a(this.func_77658_a() + ".effect"), 35).forEach(s -> tooltip.add("§c§o" + s));
		tooltip.add("§6=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("");

	}

	@Override
	public int func_77619_b() {
		return 0;
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// A custom drop entity is used only for glowey ammo, which matches the condition in
		// createEntity.
		return this.ammo != null && this.ammo.isGlowey();
	}

	/**
	 * Reflection lookup of EntityItem's field_145804_b. createEntity reads it to copy the value
	 * onto the replacement entity.
	 */
	private static final Field pickupDelayField = ObfuscationReflectionHelper.findField(EntityItem.class, "field_145804_b");

	@Override 
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		// The replacement entity copies position, motion and, when the original is an EntityItem,
		// its thrower and pickup delay. Otherwise null is returned, and the default entity stays
		// in place.
		if (this.ammo != null && this.ammo.isGlowey()) {
			EntityItem ei = new EntityItemLuminous(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
			ei.func_174869_p();
			ei.func_70016_h(location.field_70159_w, location.field_70181_x, location.field_70179_y);

			if (location instanceof EntityItem) {
				EntityItem eio = (EntityItem) location;
				ei.func_145799_b(eio.func_145800_j());
				try {
					// If the reflective read fails, the stack trace is printed and the entity is
					// returned without the copied delay.
					ei.func_174867_a(pickupDelayField.getInt(eio));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
			return ei;
		}

		return null;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand handIn) {
		ItemStack itemstack = player.func_184586_b(handIn);

		// Heavy weapons refuse to be used from the off hand.
		if (isHeavyWeapon && handIn == EnumHand.OFF_HAND) {
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
		}

		// canUse requires energy for a shot, at least one charge and, for players, a cooldown of
		// exactly 0.
		if (this.canUse(player, itemstack)) {
			player.func_184598_c(handIn);
			ItemStack gun = player.func_184586_b(handIn);

			//Play sound only when on same tick and on this gun
			if (!gun.func_190926_b() && gun.func_77973_b().equals(this) && this.onChargeUp != null && gun.func_77988_m() == player.func_184605_cv()) {
				worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, onChargeUp, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		} else {
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
		}
	}

	@Override
	public void reload(EntityPlayer player, ItemStack itemstack, ItemStack ammoStack) {
		if (!this.canReload(itemstack))
			return;

		// Unless the player's field_75098_d flag is set, one ammo item is removed and its
		// container item is handed back to the player.
		if (!player.field_71075_bZ.field_75098_d) {
			ItemStack container = ammoStack.func_77973_b().getContainerItem(ammoStack);

			ammoStack.func_190920_e(ammoStack.func_190916_E() - 1);

			player.func_191521_c(container);
		}

		IChargeStorage storage = itemstack.getCapability(CapabilityCharge.CHARGE, null);
		// Charge is refilled to the maximum in one step, not incremented per ammo item.
		storage.setCharge(storage.getMaxCharge());

		// The reload time becomes the cooldown, and the reloading flag makes shouldRaise return
		// false.
		this.setCooldown(itemstack, this.reloadTime, player.func_184811_cZ());
		this.getCooldown(itemstack).setReloading(true);
		if (this.onReload != null) {
			// Pitch is 1 / (r × 0.4 + 1.2) + 1 with r in [0, 1), which gives roughly 1.625 to
			// 1.833.
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, onReload, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 1 * 1.0F);
		}
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (entityLiving instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer) entityLiving;
			boolean canShoot = this.canUse(entityLiving, stack);
			// chargeTicks is 72000 minus timeLeft. A negative result ends the call.
			int chargeTicks = this.func_77626_a(stack) - timeLeft;

			if (chargeTicks < 0) {
				return;
			}

			if (canShoot) {
				float muzzleVelocity = this.getVelocity(chargeTicks);

				// With the default fireStrength and a minimum of 0.1, 2 ticks give (0.01 + 0.2) /
				// 3 = 0.07 and arm nothing. 3 ticks give (0.0225 + 0.3) / 3 = 0.1075, which arms a
				// burst.
				if (muzzleVelocity >= this.minMuzzleVel) {
					IPulseDataStorage pulse = stack.getCapability(CapabilityPulseData.PULSE, null);
					//Starts the burst; the shots are fired over the following ticks in the update method
					if (pulse != null) {
						pulse.setBurstProgress(0);
						pulse.setTickProgress(0);
						pulse.setVel(muzzleVelocity);
						pulse.setIsFiring(true);
					}
					// The cooldown is set once per burst, at release, not once per shot, and is
					// skipped when field_75098_d is set.
					if (!entityplayer.field_71075_bZ.field_75098_d)
						this.setCooldown(stack, this.cooldownTime, entityplayer.func_184811_cZ());
				} 
			}
		}
	}

	//Fires a single shot of a burst
	public void shoot(EntityPlayer entityplayer, World worldIn, float vel, ItemStack stack) {
		if (!this.hasEnergy(stack, this.energyCost) || !hasCharge(stack, 1))
			return;
		// The projectile is built, aimed and spawned, and the per-shot recoil applied, only when
		// worldIn.field_72995_K is false. The sound and resource use below run on either side.
		if (!worldIn.field_72995_K) {
			EntityGunProjectile entityarrow = this.buildProjectile(entityplayer, stack);

			if (entityarrow == null) return;

			// The burst velocity is tripled here, and inaccuracy is passed along with the player's
			// look angles.
			entityarrow.func_184547_a(entityplayer, entityplayer.field_70125_A, entityplayer.field_70177_z, 0.0F, vel * 3.0F, this.inaccuracy);
			worldIn.func_72838_d(entityarrow);

			// Each shot applies a sixth of the recoil angle. With the default 3.3 that is 0.55 per
			// shot, followed by the full 3.3 when the burst ends.
			RecoilHandler.get().recoil(entityplayer, this.getRecoilAngle(stack) / 6f);
		}
		if (this.onShoot != null) {
			worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, onShoot, SoundCategory.PLAYERS, 1.0F, 1.0F);
		}
		// One charge and energyCost energy are spent per shot unless field_75098_d is set.
		if (!entityplayer.field_71075_bZ.field_75098_d) {
			this.consumeCharge(stack, 1);
			this.consumeEnergy(stack, this.energyCost);
		}

		entityplayer.func_71029_a(StatList.func_188057_b(this));
	}

	public float getInaccuracy() {
		return inaccuracy;
	}

	public ItemEnergyPulsedProjectileWeapon setInaccuracy(float inaccuracy) {
		this.inaccuracy = inaccuracy;
		return this;
	}

	@Override
	public boolean isAmmo(ItemStack stack) {
		return stack.func_77973_b().equals(this.ammo);
	}

	public EntityGunProjectile buildProjectile(EntityPlayer entityplayer, ItemStack stack) {
		EntityGunProjectile proj = new EntityGunProjectile(this.handler, this.ammo, entityplayer.field_70170_p, entityplayer);

		// The handler receives the projectile before shoot aims and spawns it. The player and
		// stack are wrapped with Optional.ofNullable.
		handler.onFired(entityplayer.field_70170_p, proj, Optional.ofNullable(entityplayer), Optional.ofNullable(stack));

		return proj;
	}

	@Override
	public boolean hasEnergy(ItemStack stack, int cost) {
		if (stack.hasCapability(CapabilityEnergy.ENERGY, null)) {
			return stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() >= cost;
		}
		return false;
	}

	@Override
	public boolean hasCharge(ItemStack stack, int cost) {
		if (stack.hasCapability(CapabilityCharge.CHARGE, null)) {
			return stack.getCapability(CapabilityCharge.CHARGE, null).getCharge() >= cost;
		}
		return false;
	}

	/**
	 * Reflection lookup of the energy field inside Forge's EnergyStorage. consumeEnergy writes it
	 * directly.
	 */
	private static final Field energyField = ObfuscationReflectionHelper.findField(EnergyStorage.class, "energy");

	@SuppressWarnings("all")
	public boolean consumeEnergy(ItemStack stack, int cost) {
		if (this.hasEnergy(stack, cost)) {
			IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);

			try {
				energyField.set(storage, storage.getEnergyStored() - cost);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	/**
	 * Lowers charge by cost only when at least cost is stored, and otherwise returns false with no
	 * change.
	 */
	public boolean consumeCharge(ItemStack stack, int cost) {
		if (hasCharge(stack, cost)) {
			IChargeStorage storage = stack.getCapability(CapabilityCharge.CHARGE, null);
			storage.setCharge(storage.getCharge() - cost);
			return true;
		}
		return false;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
		// Each stack gets its own provider, so energy, charge, cooldown and burst state are per
		// stack.
		return new GunItemCapabilityProvider(this);
	}

	@Override
	public int getMaxEnergy() {
		return this.maxEnergy;
	}

	@Override
	public int getMaxCharge() {
		return this.maxCharge;
	}

	/**
	 * Integer division by 64. For example, 64000 gives 1000, and any maximum under 64 gives 0.
	 */
	public int getMaxEnergyRecieve() {
		return this.getMaxEnergy() / 64;
	}

	@Override
	public ItemAmmo getAmmo() {
		return this.ammo;
	}

	/**
	 * Holds the four per-stack capabilities, with sizes taken from the gun, and writes them to and
	 * reads them from one compound tag.
	 */
	public static class GunItemCapabilityProvider implements ICapabilitySerializable<NBTTagCompound> {
		private final ItemEnergyPulsedProjectileWeapon gun;
		private EnergyStorage energyCap = new EnergyStorage(0, 0, 0, 0);
		private ChargeStorage chargeCap = new ChargeStorage(0, 0);
		private PerItemCooldown picoolCap = new PerItemCooldown(0);
		private PulseDataStorage pulseData = new PulseDataStorage();

		public GunItemCapabilityProvider(ItemEnergyPulsedProjectileWeapon gun) {
			this.gun = gun;
			// Arguments are capacity, max receive, max extract 0 and starting energy 0. Energy can
			// be charged in but not pulled out through the normal extract call.
			this.energyCap = new EnergyStorage(gun.getMaxEnergy(), gun.getMaxEnergyRecieve(), 0, 0);
			this.chargeCap = new ChargeStorage(gun.getMaxCharge(), 0);
			this.picoolCap = new PerItemCooldown(0);
			this.pulseData = new PulseDataStorage();
		}

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			if (capability == CapabilityEnergy.ENERGY) {
				return true;
			}
			if (capability == CapabilityCharge.CHARGE) {
				return true;
			}
			if (capability == CapabilityPICooldown.COOLDOWN) {
				return true;
			}
			if (capability == CapabilityPulseData.PULSE) {
				return true;
			}
			return false;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			if (capability == CapabilityEnergy.ENERGY) {
				return CapabilityEnergy.ENERGY.cast(this.energyCap);
			}
			if (capability == CapabilityCharge.CHARGE) {
				return CapabilityCharge.CHARGE.cast(this.chargeCap);
			}
			if (capability == CapabilityPICooldown.COOLDOWN) {
				return CapabilityPICooldown.COOLDOWN.cast(this.picoolCap);
			}
			if (capability == CapabilityPulseData.PULSE) {
				return CapabilityPulseData.PULSE.cast(this.pulseData);
			}
			return null;
		}

		@Override
		public NBTTagCompound serializeNBT() {
			NBTTagCompound tag = new NBTTagCompound();
			// Each capability is written under its own key. deserializeNBT reads the same four
			// keys.
			tag.func_74782_a("energy", CapabilityEnergy.ENERGY.writeNBT(this.energyCap, null));
			tag.func_74782_a("charge", CapabilityCharge.CHARGE.writeNBT(this.chargeCap, null));
			tag.func_74782_a("cooldown", CapabilityPICooldown.COOLDOWN.writeNBT(this.picoolCap, null));
			tag.func_74782_a("pulse_data", CapabilityPulseData.PULSE.writeNBT(this.pulseData, null));
			return tag;
		}

		@Override
		public void deserializeNBT(NBTTagCompound tag) {
			// Fresh instances are built before reading, so the capacities and receive rate come
			// from the gun's current settings, and only the stored values come from the tag.
			this.energyCap = new EnergyStorage(this.gun.getMaxEnergy(), this.gun.getMaxEnergyRecieve(), 0, 0);
			this.chargeCap = new ChargeStorage(this.gun.getMaxCharge(), 0);
			this.picoolCap = new PerItemCooldown(0);
			this.pulseData = new PulseDataStorage();
			CapabilityEnergy.ENERGY.readNBT(this.energyCap, null, tag.func_74781_a("energy"));
			CapabilityCharge.CHARGE.readNBT(this.chargeCap, null, tag.func_74781_a("charge"));
			CapabilityPICooldown.COOLDOWN.readNBT(this.picoolCap, null, tag.func_74781_a("cooldown"));
			CapabilityPulseData.PULSE.readNBT(this.pulseData, null, tag.func_74781_a("pulse_data"));
		}
	}

	@Override
	public float energyPercent(ItemStack stack) {
		// A gun with no energy maximum reports full.
		if (this.getMaxEnergy() == 0)
			return 1;
		IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);
		float energy = storage.getEnergyStored();
		return energy / this.getMaxEnergy();
	}

	@Override
	public int getEnergyCost() {
		return this.energyCost;
	}

	@Override
	public int energyColor(ItemStack stack) {
		return 0xFF0000;
	}

	@Override
	public float chargePercent(ItemStack stack) {
		// A gun with no charge maximum reports full, so canReload never allows it to reload.
		if (this.getMaxCharge() == 0)
			return 1;
		IChargeStorage storage = stack.getCapability(CapabilityCharge.CHARGE, null);
		float charge = storage.getCharge();
		return charge / this.getMaxCharge();
	}

	@Override
	public int chargeColor(ItemStack stack) {
		// Falls back to white when no ammo is set.
		return this.ammo != null ? this.ammo.getBar() : 0xFFFFFF;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String name() {
		return I18n.func_74838_a(this.func_77658_a() + ".name");
	}

	@Override
	public IPerItemCooldown getCooldown(ItemStack stack) {
		return stack.getCapability(CapabilityPICooldown.COOLDOWN, null);
	}

	@Override
	public void setCooldown(ItemStack stack, int ticks, CooldownTracker cdt) {
		IPerItemCooldown cooldown = this.getCooldown(stack);
		cooldown.setCooldown(ticks);
		cooldown.setCooldownTick(ticks);
	}

	public boolean isHeavyWeapon() {
		return isHeavyWeapon;
	}

	public ItemEnergyPulsedProjectileWeapon setHeavyWeapon(boolean isHeavyWeapon) {
		this.isHeavyWeapon = isHeavyWeapon;
		return this;
	}

	@Override
	public boolean canReload(ItemStack stack) {
		// Reloading is blocked while CapabilityPICooldown.getCooldown reports a positive value,
		// and also while the charge is already full.
		if (CapabilityPICooldown.getCooldown(null, stack, 0.5f) > 0)
			return false;

		return this.chargePercent(stack) < 1;
	}

	@Override
	public boolean isHeavy() {
		return this.isHeavyWeapon;
	}

	@Override
	public boolean canUse(EntityLivingBase shooter, ItemStack stack) {
		// A shooter that is not a player skips the cooldown check and needs only energy and one
		// charge.
		if (!this.hasEnergy(stack, this.energyCost) || !hasCharge(stack, 1))
			return false;
		if (shooter instanceof EntityPlayer) {
			return CapabilityPICooldown.getCooldown((EntityPlayer) shooter, stack, 0.5f) == 0;
		}
		return true;
	}

	public double getMinMuzzleVel() {
		return minMuzzleVel;
	}

	public ItemEnergyPulsedProjectileWeapon setMinMuzzleVel(double minMuzzleVel) {
		this.minMuzzleVel = minMuzzleVel;
		return this;
	}

	@Override
	public boolean shouldRaise(EntityLivingBase entity, ItemStack stack, EnumHand hand) {
		// The gun is raised only in a hand it can be used from, when it can fire, and while not
		// reloading.
		if (this.isHeavyWeapon && hand == EnumHand.OFF_HAND)
			return false;

		return this.canFire(stack) && !this.getCooldown(stack).isReloading();
	}

	@Override
	public boolean canZoom(EntityPlayer entity, ItemStack stack) {
		// Zoom needs fire resources and at least one zoom value.
		return this.canFire(stack) && this.zooms != null && this.zooms.length > 0;
	}

	@Override
	public float[] getZoomFOVMults(EntityPlayer entity, ItemStack stack) {
		return this.getZooms();
	}

	public float[] getZooms() {
		return zooms;
	}

	/**
	 * The varargs array is stored as given and returned by getZooms.
	 */
	public ItemEnergyPulsedProjectileWeapon setZooms(float ... zooms) {
		this.zooms = zooms;
		return this;
	}

	public ItemEnergyPulsedProjectileWeapon setRecoil(float recoil) {
		this.recoil = recoil;
		return this;
	}

	@Override
	public float getRecoilAngle(ItemStack stack) {
		// The same value serves as the per-shot base (divided by 6 in shoot) and the full
		// end-of-burst recoil in func_77663_a.
		return recoil;
	}
}
