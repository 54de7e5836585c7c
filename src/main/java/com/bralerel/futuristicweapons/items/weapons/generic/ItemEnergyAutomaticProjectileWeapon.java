/*
 * An energy-powered projectile weapon item whose stacks each carry three capabilities from the
 * nested provider: an energy store, a charge counter and a per-stack cooldown, saved under the
 * keys energy, charge and cooldown. A right click checks that the stack can fire, plays the shot
 * sound and calls shoot. Shoot builds the projectile through the effect handler, spawns it,
 * applies recoil, then spends one charge and energyCost energy and starts the fire cooldown.
 * Reload uses up one ammo item, refills charge and starts a reload cooldown flagged as reloading,
 * and the inventory tick counts that cooldown down. The tooltip, model property and bar
 * percentages all read this same capability state.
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
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;
import com.bralerel.futuristicweapons.util.interfaces.IHeldAimed;
import com.bralerel.futuristicweapons.util.interfaces.IRapidUse;
import com.bralerel.futuristicweapons.util.interfaces.IRecoil;
import com.bralerel.futuristicweapons.util.interfaces.IZoomable;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;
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
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEnergyAutomaticProjectileWeapon extends Item implements IEnergyWeapon, IHeldAimed, IZoomable, IRapidUse, IRecoil {

	private final ItemAmmo ammo;
	private final int energyCost;
	private final int maxEnergy;
	private final int maxCharge;
	private final int reloadTime;
	private final int cooldownTime;

	private final InfoEnums.Range range;
	private final InfoEnums.Damage damage;

	private final SoundEvent onShoot;
	private final SoundEvent onReload;

	/**
	 * Heavy weapons refuse the off hand in both the right-click handler and shouldRaise.
	 */
	private boolean isHeavyWeapon = true;
	private float inaccuracy = 1.0F; // Lower = better
	private float fireStrength = 1.0F; // Higher = better
	/**
	 * Stays null until setZooms is called; canZoom returns false while it is null or empty.
	 */
	private float[] zooms = null;
	private float recoil = 10;
	public final ProjectileEffectHandler handler;

	/**
	 * Short form: medium range, damaging, and no shoot or reload sounds.
	 */
	public ItemEnergyAutomaticProjectileWeapon(ItemAmmo ammo, ProjectileEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime) {
		this(ammo, handler, energyCost, maxEnergy, maxCharge, reloadTime, cooldownTime, InfoEnums.Range.MEDIUM, InfoEnums.Damage.DAMAGING, null, null);
	}

	public ItemEnergyAutomaticProjectileWeapon(ItemAmmo ammo, ProjectileEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime, InfoEnums.Range range, InfoEnums.Damage damage, SoundEvent onShoot, SoundEvent onReload) {
		this.field_77777_bU = 1;
		func_77656_e(0);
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

		this.handler = handler;

		// The "state" property encodes readiness for model overrides: 4 when there is enough
		// energy for a shot and at least one charge, 3 with energy but no charge, 2 with charge
		// but too little energy, and 1 with neither.
		this.func_185043_a(new ResourceLocation("state"), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
				if (hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {
					return 4.0F;
				}

				if (hasEnergy(stack, energyCost) && !hasCharge(stack, 1)) {
					return 3.0F;
				}

				if (!hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {
					return 2.0F;
				}

				if (!hasEnergy(stack, energyCost) && !hasCharge(stack, 1)) {
					return 1.0F;
				}

				return -1.0F;
			}
		});

		// Dereferences ammo, so this constructor needs a non-null ammo item even though other
		// methods check for null.
		this.ammo.setIAmmoConsumer(this);
	}

	/**
	 * Compares only the item type, so changes to energy, charge or cooldown on the same weapon do
	 * not replay the equip animation.
	 */
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return !oldStack.func_77973_b().equals(newStack.func_77973_b());
	}

	/**
	 * Checks energy and charge only, ignoring the cooldown; shouldRaise and canZoom use it so the
	 * weapon stays raised and zoomable between shots.
	 */
	protected boolean canFire(ItemStack stack) {
		if (hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	@Override
	public boolean func_77651_p() {
		return true;
	}

	/**
	 * Sends the whole serialized stack rather than only its tag, and readNBTShareTag restores the
	 * stack from that same form.
	 */
	public NBTTagCompound getNBTShareTag(ItemStack stack) {
		return stack.serializeNBT();
	}

	public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt) {
		stack.deserializeNBT(nbt);
	}

	public final EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	/**
	 * Formats numbers for the tooltip: percent gives e.g. 25.0 or 12.35, time drops trailing zeros
	 * (1.5), cooldown keeps up to four decimals.
	 */
	private static final DecimalFormat percent = new DecimalFormat("0.0#");
	private static final DecimalFormat time = new DecimalFormat("0.##");
	private static final DecimalFormat cooldown = new DecimalFormat("0.####");

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

		// Both capabilities are dereferenced without a check; the provider from initCapabilities
		// always supplies them.
		int energy = stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored();
		int charge = stack.getCapability(CapabilityCharge.CHARGE, null).getCharge();
		tooltip.add("");
		tooltip.add(TextFormatting.GOLD + "=-=-=-=-=-=-=-=-=-=-=-=-=");

		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.range.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + I18n.func_74838_a("range." + range.name().toLowerCase() + ".name"));
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.weight.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + I18n.func_74838_a("heavy." + isHeavyWeapon + ".name"));

		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.damage.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + I18n.func_74838_a("damage." + damage.name().toLowerCase() + ".name"));
		// reloadTime is in ticks at 20 per second, so 30 ticks shows as 1.5s.
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.reload_time.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + time.format((double) reloadTime / 20) + "s");
		// Converts the tick cooldown to shots per minute: 1200 ticks per minute / 4 ticks = 300. A
		// cooldown of 0 gives infinity, which the min caps at 1200.
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.shots_per_min.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + (cooldown.format(Math.min(1200, 1200D / cooldownTime))));

		tooltip.add("");
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.max_energy.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + maxEnergy + "RF");
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.shot_energy.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + energyCost + "RF");
		// Example: 2500 of 10000 RF shows "2500RF (25.0%)".
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.energy_left.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + (energy + "RF (" + percent.format(energy * 100D / maxEnergy) + "%)"));
		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.charges_left.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + (charge + "/" + maxCharge));

		tooltip.add(TextFormatting.DARK_RED + I18n.func_74838_a("info.ammo.name") + TextFormatting.GRAY + ": " + TextFormatting.RED + (I18n.func_74838_a(ammo.func_77658_a() + ".name")));

		tooltip.add("");

		// Wraps the localized description and effect text at 35 characters per line, each line red
		// and italic.
		TextHelper.smartSplitString(I18n.func_74838_a(func_77658_a() + ".desc"), 35).forEach(s -> tooltip.add(TextFormatting.RED + "" + TextFormatting.ITALIC + s));

		tooltip.add("");

		TextHelper.smartSplitString(I18n.func_74838_a(func_77658_a() + ".effect"), 35).forEach(s -> tooltip.add(TextFormatting.RED + "" + TextFormatting.ITALIC + s));

		tooltip.add(TextFormatting.GOLD + "=-=-=-=-=-=-=-=-=-=-=-=-=");

		tooltip.add("");
	}

	@Override
	public int func_77619_b() {
		return 0;
	}

	/**
	 * A custom drop entity is used only when the ammo is glowey; createEntity follows the same
	 * condition.
	 */
	public boolean hasCustomEntity(ItemStack stack) {
		return ammo != null && ammo.isGlowey();
	}

	private static final Field pickupDelay$EntityItem = ObfuscationReflectionHelper.findField(EntityItem.class, "field_145804_b"); // pickupDelay

	/**
	 * Replaces the dropped item with a luminous entity at the same position and with the same
	 * motion. When the source is an item entity, it also copies the thrower and the pickup delay,
	 * read through reflection because that field is private. A failed read only prints the trace,
	 * and the new entity keeps the delay set just before.
	 */
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {

		if (ammo != null && ammo.isGlowey()) {
			EntityItem ei = new EntityItemLuminous(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
			ei.func_174869_p();
			ei.func_70016_h(location.field_70159_w, location.field_70181_x, location.field_70179_y);

			if (location instanceof EntityItem) {
				EntityItem eio = (EntityItem) location;
				ei.func_145799_b(eio.func_145800_j());
				try {
					ei.func_174867_a(pickupDelay$EntityItem.getInt(eio));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}

			return ei;
		} else {
			return null;
		}
	}

	/**
	 * Right-click entry point. It fails for a heavy weapon in the off hand or when canUse rejects
	 * the stack; otherwise it starts using the hand, plays the sound and fires at once.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand handIn) {
		ItemStack itemstack = player.func_184586_b(handIn);

		if (isHeavyWeapon && handIn == EnumHand.OFF_HAND) {
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
		}

		if (canUse(player, itemstack)) {
			player.func_184598_c(handIn);

			if (onShoot != null) {
				// Pitch is 1/(r*0.4+1.2)+1 for a random r in [0,1): r=0 gives about 1.833, r near
				// 1 gives about 1.625.
				worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, onShoot, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 1.0F);
			}

			shoot(itemstack, worldIn, player);
			return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
		} else {
			return new ActionResult<>(EnumActionResult.FAIL, itemstack);
		}
	}

	/**
	 * Does nothing unless canReload allows it. The caller supplies the ammo stack; its count is
	 * cut by one and its container item goes to the player, both skipped when the player's
	 * capability flag (creative mode) is set.
	 */
	public void reload(EntityPlayer player, ItemStack itemstack, ItemStack ammoStack) {
		if (!canReload(itemstack)) {
			return;
		}

		if (!player.field_71075_bZ.field_75098_d) {
			ItemStack container = ammoStack.func_77973_b().getContainerItem(ammoStack);
			ammoStack.func_190920_e(ammoStack.func_190916_E() - 1);
			player.func_191521_c(container);
		}

		IChargeStorage storage = itemstack.getCapability(CapabilityCharge.CHARGE, null);
		// Charge always refills to full, however many charges were left.
		storage.setCharge(storage.getMaxCharge());

		// The reload reuses the per-stack cooldown, and the reloading flag lets shouldRaise lower
		// the weapon until it ends.
		setCooldown(itemstack, reloadTime, player.func_184811_cZ());
		getCooldown(itemstack).setReloading(true);

		if (onReload != null) {

			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, onReload, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 1.0F);
		}
	}

	/**
	 * Re-checks canUse because it is public and can be called without the right-click checks.
	 * Non-player shooters are ignored entirely.
	 */
	public void shoot(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		if (entityLiving instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer) entityLiving;

			boolean canShoot = canUse(entityLiving, stack);

			if (canShoot) {
				// The projectile and recoil happen only when the world's side flag is false, but
				// resource use and the stat increment below run regardless of it.
				if (!worldIn.field_72995_K) {
					EntityGunProjectile entityarrow = this.buildProjectile(entityplayer, stack);
					// A null projectile aborts before charge, energy or cooldown are spent.
					if (entityarrow == null) {
						return;
					}
					// Aims along the player's pitch and yaw; speed is fireStrength*3, so the
					// default strength gives 3.0, with inaccuracy as the spread.
					entityarrow.func_184547_a(entityplayer, entityplayer.field_70125_A, entityplayer.field_70177_z, 0.0F, fireStrength * 3.0F, inaccuracy);
					worldIn.func_72838_d(entityarrow);
					RecoilHandler.get().recoil(entityplayer, this, stack);
				}

				// Players with the capability flag (creative mode) fire without spending charge or
				// energy and without a cooldown.
				if (!entityplayer.field_71075_bZ.field_75098_d) {
					this.consumeCharge(stack, 1);
					this.consumeEnergy(stack, energyCost);
					this.setCooldown(stack, cooldownTime, entityplayer.func_184811_cZ());
				}

				entityplayer.func_71029_a(StatList.func_188057_b(this));
			}
		}
	}

	public float getInaccuracy() {
		return inaccuracy;
	}

	public ItemEnergyAutomaticProjectileWeapon setInaccuracy(float inaccuracy) {
		this.inaccuracy = inaccuracy;
		return this;
	}

	@Override
	public boolean isAmmo(ItemStack stack) {
		return stack.func_77973_b().equals(ammo);
	}

	/**
	 * Creates the projectile with this weapon's handler and ammo, then lets the handler react to
	 * the firing before the projectile is aimed and spawned.
	 */
	public EntityGunProjectile buildProjectile(EntityPlayer entityplayer, ItemStack stack) {
		EntityGunProjectile proj = new EntityGunProjectile(handler, ammo, entityplayer.field_70170_p, entityplayer);
		handler.onFired(entityplayer.field_70170_p, proj, Optional.ofNullable(entityplayer), Optional.ofNullable(stack));
		return proj;
	}

	/**
	 * Returns false when the stack has no energy capability; otherwise true when stored energy is
	 * at least cost (a cost of 0 always passes).
	 */
	public boolean hasEnergy(ItemStack stack, int cost) {
		if (stack.hasCapability(CapabilityEnergy.ENERGY, null)) {
			return stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() >= cost;
		} else {
			return false;
		}
	}

	public boolean hasCharge(ItemStack stack, int cost) {
		if (stack.hasCapability(CapabilityCharge.CHARGE, null)) {
			return stack.getCapability(CapabilityCharge.CHARGE, null).getCharge() >= cost;
		} else {
			return false;
		}
	}

	/**
	 * Reflective access to EnergyStorage's private energy field, needed because the storage is
	 * built with a max extract of 0, so normal extraction would remove nothing.
	 */
	private static final Field energy$EnergyStorage = ObfuscationReflectionHelper.findField(EnergyStorage.class, "energy");

	/**
	 * Writes stored-minus-cost straight into the field after hasEnergy has confirmed enough
	 * energy, so the result never goes below zero. It returns true even if the reflective write
	 * throws and only the trace is printed.
	 */
	public boolean consumeEnergy(ItemStack stack, int cost) {
		if (hasEnergy(stack, cost)) {
			IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);

			try {
				energy$EnergyStorage.set(storage, storage.getEnergyStored() - cost);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			return true;
		} else {
			return false;
		}

	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	/**
	 * Subtracts cost only when at least that much charge remains, otherwise returns false and
	 * changes nothing.
	 */
	public boolean consumeCharge(ItemStack stack, int cost) {
		if (hasCharge(stack, cost)) {
			IChargeStorage storage = stack.getCapability(CapabilityCharge.CHARGE, null);
			storage.setCharge(storage.getCharge() - cost);
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Each stack gets its own provider, so energy, charge and cooldown are per stack, not per item
	 * type.
	 */
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
		return new GunItemCapabilityProvider(this);
	}

	@Override
	public int getMaxEnergy() {
		return maxEnergy;
	}

	@Override
	public int getMaxCharge() {
		return maxCharge;
	}
	
	/**
	 * Receive rate is one sixty-fourth of capacity, in integer division: 64000 gives 1000 per
	 * call, and any capacity below 64 gives 0.
	 */
	public int getMaxEnergyRecieve() {
		return getMaxEnergy() / 64;
	}

	@Override
	public ItemAmmo getAmmo() {
		return ammo;
	}

	public static class GunItemCapabilityProvider implements ICapabilitySerializable<NBTTagCompound> {

		/**
		 * Kept so deserializeNBT can rebuild storages with the gun's current limits.
		 */
		private final ItemEnergyAutomaticProjectileWeapon gun;

		/**
		 * The field initializers below run before this body, so their zero-sized storages are
		 * immediately replaced with ones sized for the gun.
		 */
		public GunItemCapabilityProvider(ItemEnergyAutomaticProjectileWeapon gun) {
			this.gun = gun;
			// Arguments are capacity, max receive, max extract 0 and starting energy 0, so the
			// stack starts empty and cannot be drained by normal extraction.
			energyCap = new EnergyStorage(gun.getMaxEnergy(), gun.getMaxEnergyRecieve(), 0, 0);
			chargeCap = new ChargeStorage(gun.getMaxCharge(), 0);
			picoolCap = new PerItemCooldown(0);
		}

		private EnergyStorage energyCap = new EnergyStorage(0, 0, 0, 0);
		private ChargeStorage chargeCap = new ChargeStorage(0, 0);
		private PerItemCooldown picoolCap = new PerItemCooldown(0);

		/**
		 * The facing is ignored; every side exposes the same three capabilities.
		 */
		@Override
		public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {

			if (capability == CapabilityEnergy.ENERGY) {
				return true;
			}

			if (capability == CapabilityCharge.CHARGE) {
				return true;
			}

			if (capability == CapabilityPICooldown.COOLDOWN) {
				return true;
			}

			return false;
		}

		@Nullable
		@Override
		public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {

			if (capability == CapabilityEnergy.ENERGY) {
				return CapabilityEnergy.ENERGY.cast(energyCap);
			}

			if (capability == CapabilityCharge.CHARGE) {
				return CapabilityCharge.CHARGE.cast(chargeCap);
			}

			if (capability == CapabilityPICooldown.COOLDOWN) {
				return CapabilityPICooldown.COOLDOWN.cast(picoolCap);
			}

			return null;
		}

		@Override
		public NBTTagCompound serializeNBT() {
			NBTTagCompound tag = new NBTTagCompound();

			tag.func_74782_a("energy", CapabilityEnergy.ENERGY.writeNBT(energyCap, null));
			tag.func_74782_a("charge", CapabilityCharge.CHARGE.writeNBT(chargeCap, null));
			tag.func_74782_a("cooldown", CapabilityPICooldown.COOLDOWN.writeNBT(picoolCap, null));

			return tag;
		}

		@Override
		public void deserializeNBT(NBTTagCompound tag) {
			// Fresh storages are built before reading, so saved values load into storages sized by
			// the gun's current capacity and receive rate rather than carrying over old state.
			energyCap = new EnergyStorage(gun.getMaxEnergy(), gun.getMaxEnergyRecieve(), 0, 0);
			chargeCap = new ChargeStorage(gun.getMaxCharge(), 0);
			picoolCap = new PerItemCooldown(0);

			CapabilityEnergy.ENERGY.readNBT(energyCap, null, tag.func_74781_a("energy"));
			CapabilityCharge.CHARGE.readNBT(chargeCap, null, tag.func_74781_a("charge"));
			CapabilityPICooldown.COOLDOWN.readNBT(picoolCap, null, tag.func_74781_a("cooldown"));
		}
	}

	/**
	 * A maximum of 0 yields 1 (full) instead of dividing by zero; otherwise, e.g., 2500 of 10000
	 * gives 0.25.
	 */
	@Override
	public float energyPercent(ItemStack stack) {
		if (this.getMaxEnergy() == 0) {
			return 1;
		}

		IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);
		float energy = storage.getEnergyStored();

		return energy / this.getMaxEnergy();
	}

	@Override
	public int getEnergyCost() {
		return energyCost;
	}

	@Override
	public int energyColor(ItemStack stack) {
		return 0xFF0000;
	}

	/**
	 * Same scheme as energyPercent: 3 of 12 charges gives 0.25, and a maximum of 0 reads as full.
	 */
	@Override
	public float chargePercent(ItemStack stack) {
		if (this.getMaxCharge() == 0) {
			return 1;
		}

		IChargeStorage storage = stack.getCapability(CapabilityCharge.CHARGE, null);
		float charge = storage.getCharge();

		return charge / this.getMaxCharge();
	}

	@Override
	public int chargeColor(ItemStack stack) {
		// Uses the ammo's bar colour, or white when there is no ammo.
		return (ammo != null ? ammo.getBar() : 0xFFFFFF);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String name() {
		return I18n.func_74838_a(func_77658_a() + ".name");
	}

	@Override
	public IPerItemCooldown getCooldown(ItemStack stack) {
		return stack.getCapability(CapabilityPICooldown.COOLDOWN, null);
	}

	/**
	 * Sets both the cooldown length and its countdown to the same tick count; the tracker argument
	 * is not used.
	 */
	@Override
	public void setCooldown(ItemStack stack, int ticks, CooldownTracker cdt) {
		IPerItemCooldown cooldown = getCooldown(stack);
		cooldown.setCooldown(ticks);
		cooldown.setCooldownTick(ticks);
	}

	/**
	 * Runs while the stack sits in an inventory and advances its per-stack cooldown by one step on
	 * each call.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (getCooldown(stack) != null) {
			getCooldown(stack).tick();
		}
	}

	public boolean isHeavyWeapon() {
		return isHeavyWeapon;
	}

	public ItemEnergyAutomaticProjectileWeapon setHeavyWeapon(boolean isHeavyWeapon) {
		this.isHeavyWeapon = isHeavyWeapon;
		return this;
	}

	/**
	 * Blocks reloading while any cooldown (firing or reloading) is active, and when the charge is
	 * already full; a maximum charge of 0 counts as full, so it never reloads.
	 */
	@Override
	public boolean canReload(ItemStack stack) {
		if (CapabilityPICooldown.getCooldown(null, stack, 0.5F) > 0) {
			return false;
		}
		return chargePercent(stack) < 1.0F;
	}

	@Override
	public boolean isHeavy() {
		return isHeavyWeapon;
	}

	/**
	 * Needs energy for one shot and at least one charge. Only player shooters also need a cooldown
	 * of exactly 0; other shooters skip that check.
	 */
	@Override
	public boolean canUse(EntityLivingBase shooter, ItemStack stack) {
		if (hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {
			if (shooter instanceof EntityPlayer) {
				return CapabilityPICooldown.getCooldown((EntityPlayer) shooter, stack, 0.5F) == 0;
			}
			return true;
		} else {
			return false;
		}
	}

	public float getFireStrength() {
		return fireStrength;
	}

	public ItemEnergyAutomaticProjectileWeapon setFireStrength(float fireStrength) {
		this.fireStrength = fireStrength;
		return this;
	}

	/**
	 * Not raised in the off hand for heavy weapons, when out of energy or charge, or while the
	 * reloading flag is set.
	 */
	@Override
	public boolean shouldRaise(EntityLivingBase entity, ItemStack stack, EnumHand hand) {
		if (isHeavyWeapon && hand == EnumHand.OFF_HAND) {
			return false;
		}

		return canFire(stack) && !getCooldown(stack).isReloading();
	}

	@Override
	public boolean canZoom(EntityPlayer entity, ItemStack stack) {
		return canFire(stack) && zooms != null && zooms.length > 0;
	}

	@Override
	public float[] getZoomFOVMults(EntityPlayer entity, ItemStack stack) {
		return getZooms();
	}

	public float[] getZooms() {
		return zooms;
	}

	/**
	 * Takes the array as given; the zoom multipliers come back from getZoomFOVMults unchanged.
	 */
	public ItemEnergyAutomaticProjectileWeapon setZooms(float... zooms) {
		this.zooms = zooms;
		return this;
	}

	public ItemEnergyAutomaticProjectileWeapon setRecoil(float recoil) {
		this.recoil = recoil;
		return this;
	}

	/**
	 * Returns the same angle for every stack; setRecoil changes it for the whole item type.
	 */
	@Override
	public float getRecoilAngle(ItemStack stack) {
		return recoil;
	}
}
