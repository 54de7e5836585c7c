/*
 * Implements an energy-powered gun item that fires one projectile per release, spending one charge
 * and a fixed amount of energy per shot. Each stack carries its own energy storage, charge counter
 * and cooldown through GunItemCapabilityProvider. hasEnergy, hasCharge and the per-stack cooldown
 * together decide firing (canUse), raising, zooming and reloading. func_77659_a accepts a use only
 * when canUse passes; func_77615_a later turns the held ticks into a muzzle velocity with
 * getVelocity, builds the projectile through buildProjectile and the ProjectileEffectHandler, then
 * spends charge and energy and starts the cooldown. reload refills charge from one ammo item and
 * starts a reload-length cooldown.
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
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The setters such as setZooms, setRecoil and setInaccuracy return this, so tuning calls can be
 * chained after construction.
 */
public class ItemEnergySingleProjectileWeapon extends Item implements IEnergyWeapon, IHeldAimed, IZoomable, IRecoil {

	protected final ItemAmmo ammo;
	/**
	 * energyCost is spent per shot and is also the minimum stored energy that canUse, canFire and
	 * the "state" property require; maxEnergy and maxCharge size each stack's storages.
	 */
	protected final int energyCost;
	protected final int maxEnergy;
	protected final int maxCharge;
	/**
	 * reloadTime and cooldownTime are in ticks; the tooltip divides them by 20 to show seconds.
	 */
	protected final int reloadTime;
	protected final int cooldownTime;

	/**
	 * Lowest getVelocity result that still fires. With the default 0.1 and an identity
	 * fireStrength, 2 held ticks give 0.07 and nothing fires, while 3 ticks give about 0.108 and
	 * the shot goes out.
	 */
	protected double minMuzzleVel = 0.1;

	protected final InfoEnums.Range range;
	protected final InfoEnums.Damage damage;

	protected final SoundEvent onShoot;
	protected final SoundEvent onReload;
	protected final SoundEvent onChargeUp;

	protected boolean isHeavyWeapon = true;

	/**
	 * Maps the normalized draw from getVelocity (0 to 1) to the final muzzle velocity; identity by
	 * default, replaced through setVelocityCalculator.
	 */
	protected Function<Float, Float> fireStrength = s -> s;

	/**
	 * inaccuracy is passed as the spread argument at launch; zooms stays null until setZooms,
	 * which canZoom treats as having no zoom.
	 */
	protected float inaccuracy = 1;
	protected float[] zooms;
	protected float recoil = 10;

	/**
	 * Shared by every projectile this item builds: buildProjectile hands it to the projectile and
	 * calls its onFired.
	 */
	public final ProjectileEffectHandler handler;

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (this.getCooldown(stack) != null) {
			this.getCooldown(stack).tick();
		}
	}

	/**
	 * Defaults to medium range and damaging, with no sounds; every place that plays a sound checks
	 * it for null first.
	 */
	public ItemEnergySingleProjectileWeapon(ItemAmmo ammo, ProjectileEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime) {
		this(ammo, handler, energyCost, maxEnergy, maxCharge, reloadTime, cooldownTime, InfoEnums.Range.MEDIUM, InfoEnums.Damage.DAMAGING, null, null, null);
	}

	public ItemEnergySingleProjectileWeapon(ItemAmmo ammo, ProjectileEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime, InfoEnums.Range range, InfoEnums.Damage damage, SoundEvent onShoot, SoundEvent onReload, SoundEvent onChargeUp) {
		super();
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

		// The "state" property encodes readiness as a number: 4 with enough energy and at least
		// one charge, 3 with energy but no charge, 2 with charge but no energy, 1 with neither.
		this.func_185043_a(new ResourceLocation("state"), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			@Override
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
				if (hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {
					return 4F;
				}
				if (hasEnergy(stack, energyCost) && !hasCharge(stack, 1)) {
					return 3F;
				}
				if (!hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {
					return 2F;
				}
				if (!hasEnergy(stack, energyCost) && !hasCharge(stack, 1)) {
					return 1F;
				}
				return -1F;
			}
		});
		// Registers this gun with its ammo item, so ammo must be non-null at construction even
		// though other methods test ammo for null.
		ammo.setIAmmoConsumer(this);
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return !oldStack.func_77973_b().equals(newStack.func_77973_b());
	}

	public ItemEnergySingleProjectileWeapon setVelocityCalculator(Function<Float, Float> func) {
		this.fireStrength = func;
		return this;
	}

	/**
	 * Same resource test as the start of canUse but without the cooldown check; used by
	 * shouldRaise and canZoom.
	 */
	protected boolean canFire(ItemStack stack) {
		if (hasEnergy(stack, this.energyCost) && hasCharge(stack, 1)) {
			return true;
		}
		return false;
	}

	/**
	 * Seconds held are eased as (f² + 2f) / 3 and capped at 1 before fireStrength is applied.
	 * Example: 10 ticks gives f = 0.5 and (0.25 + 1) / 3 ≈ 0.417; 20 ticks or more gives 1.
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
		return 72000;
	}

	@Override
	public boolean func_77651_p() {
		return true;
	}

	@Override
	public NBTTagCompound getNBTShareTag(ItemStack stack) {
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
	 * percent always shows one decimal and at most two (25 prints as "25.0"); time and cooldown
	 * drop trailing zeros.
	 */
	private static final DecimalFormat percent = new DecimalFormat("0.0#");
	private static final DecimalFormat time = new DecimalFormat("0.##");
	private static final DecimalFormat cooldown = new DecimalFormat("0.####");

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		int energy = stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored();
		int charge = stack.getCapability(CapabilityCharge.CHARGE, null).getCharge();
		tooltip.add("");
		tooltip.add("§6=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("§4" + I18n.func_74838_a("info.range.name") + "§7: §c" + I18n.func_74838_a("range." + this.range.name().toLowerCase() + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.weight.name") + "§7: §c" + I18n.func_74838_a("heavy." + isHeavyWeapon + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.damage.name") + "§7: §c" + I18n.func_74838_a("damage." + this.damage.name().toLowerCase() + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.reload_time.name") + "§7: §c" + time.format(this.reloadTime / 20.0) + "s");
		tooltip.add("§4" + I18n.func_74838_a("info.shots_per_min.name") + "§7: §c" + cooldown.format(Math.min(20.0 * 60, 20.0 * 60 / this.cooldownTime)));
		tooltip.add("");
		tooltip.add("§4" + I18n.func_74838_a("info.max_energy.name") + "§7: §c" + this.maxEnergy + "RF");
		tooltip.add("§4" + I18n.func_74838_a("info.shot_energy.name") + "§7: §c" + this.energyCost + "RF");
		// Example: 2500 RF stored of 10000 RF shows "2500RF (25.0%)".
		tooltip.add("§4" + I18n.func_74838_a("info.energy_left.name") + "§7: §c" + energy + "RF" + " (" + percent.format(energy * 100.0 / this.maxEnergy) + "%)");
		tooltip.add("§4" + I18n.func_74838_a("info.charges_left.name") + "§7: §c" + charge + "/" + this.maxCharge);
		tooltip.add("§4" + I18n.func_74838_a("info.ammo.name") + "§7: §c" + I18n.func_74838_a(this.ammo.func_77658_a() + ".name"));
		tooltip.add("");
		// Description and effect texts are wrapped by TextHelper.smartSplitString at a width of 35
		// and each piece is added in italic red.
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
		return ammo != null && ammo.isGlowey();
	}

	/**
	 * Looked up once when the class loads; createEntity reads it reflectively to carry the
	 * original entity's value over to the replacement.
	 */
	private static final Field pickupDelay$EntityItem = ObfuscationReflectionHelper.findField(EntityItem.class, "field_145804_b");

	@Override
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
		}
		return null;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand handIn) {
		ItemStack itemstack = player.func_184586_b(handIn);

		if (isHeavyWeapon && handIn == EnumHand.OFF_HAND) {
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
		}

		if (canUse(player, itemstack)) {
			player.func_184598_c(handIn);

			ItemStack gun = player.func_184586_b(handIn);

			if (!gun.func_190926_b()) {
				if (gun.func_77973_b().equals(this) && this.onChargeUp != null) {
					// onChargeUp plays only when the held stack's func_77988_m equals
					// player.func_184605_cv(), and only for this item, so the sound is tied to one
					// particular use count.
					if (gun.func_77988_m() == player.func_184605_cv()) {
						worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, this.onChargeUp, SoundCategory.PLAYERS, 1.0F, 1.0F);
					}
				}
			}

			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		} 
		return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
	}

	@Override
	public void reload(EntityPlayer player, ItemStack itemstack, ItemStack ammoStack) {
		if (!canReload(itemstack)) {
			return;
		}
		// Removes consumed ammo
		if (!player.field_71075_bZ.field_75098_d) {
			// The container item is looked up before the count drops by one, while ammoStack still
			// holds the consumed item; all of this is skipped when
			// player.field_71075_bZ.field_75098_d is true.
			ItemStack container = ammoStack.func_77973_b().getContainerItem(ammoStack);
			ammoStack.func_190920_e(ammoStack.func_190916_E() - 1);
			player.func_191521_c(container);
		}

		IChargeStorage storage = itemstack.getCapability(CapabilityCharge.CHARGE, null);

		// A reload always refills to the maximum, whatever charge was left.
		storage.setCharge(storage.getMaxCharge());
		// For players, canUse needs a zero cooldown, so the gun cannot fire until reloadTime has
		// run down; the reloading flag also keeps shouldRaise false.
		this.setCooldown(itemstack, this.reloadTime, player.func_184811_cZ());
		this.getCooldown(itemstack).setReloading(true);

		if (this.onReload != null) {
			// Pitch is 1 / (r * 0.4 + 1.2) + 1 for r in [0, 1), so it falls between 1.625 and
			// about 1.833.
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, this.onReload, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 1.0F);
		}
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (entityLiving instanceof EntityPlayer) {

			EntityPlayer entityplayer = (EntityPlayer) entityLiving;
			boolean canShoot = this.canUse(entityLiving, stack);

			// chargeTicks is the 72000 use duration minus timeLeft; a negative value means
			// timeLeft exceeded the duration, and the release is ignored.
			int chargeTicks = this.func_77626_a(stack) - timeLeft;

			if (chargeTicks < 0) {
				return;
			}

			if (canShoot) {
				double muzzleVelocity = getVelocity(chargeTicks);

				if (muzzleVelocity >= minMuzzleVel) {
					// The projectile spawns and the recoil is applied only when
					// worldIn.field_72995_K is false, while the shoot sound and the resource
					// spending below run in both cases.
					if (!worldIn.field_72995_K) {
						EntityGunProjectile entityarrow = buildProjectile(entityplayer, stack);
						// A null from buildProjectile ends the release before any sound, charge,
						// energy or cooldown is applied.
						if (entityarrow == null) {
							return;
						}

						// The velocity is tripled for launch, so a full draw with the identity
						// fireStrength launches at 3.0.
						entityarrow.func_184547_a(entityplayer, entityplayer.field_70125_A, entityplayer.field_70177_z, 0.0F, (float) (muzzleVelocity * 3.0), inaccuracy);

						worldIn.func_72838_d(entityarrow);

						RecoilHandler.get().recoil(entityplayer, this, stack);
					}

					if (this.onShoot != null) {
						worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, this.onShoot, SoundCategory.PLAYERS, 1.0F, 1.0F);
					}
					// When entityplayer.field_71075_bZ.field_75098_d is true, no charge or energy
					// is spent and no cooldown starts, so the next shot is not delayed.
					if (!entityplayer.field_71075_bZ.field_75098_d) {
						this.consumeCharge(stack, 1);
						this.consumeEnergy(stack, this.energyCost);
						this.setCooldown(stack, this.cooldownTime, entityplayer.func_184811_cZ());
					}

					entityplayer.func_71029_a(StatList.func_188057_b(this));
				}
			}
		}
	}

	public float getInaccuracy() {
		return inaccuracy;
	}

	public ItemEnergySingleProjectileWeapon setInaccuracy(float inaccuracy) {
		this.inaccuracy = inaccuracy;
		return this;
	}

	@Override
	public boolean isAmmo(ItemStack stack) {
		// Matches by item identity only; stack size and NBT are not compared.
		return stack.func_77973_b().equals(ammo);
	}

	public EntityGunProjectile buildProjectile(EntityPlayer entityplayer, ItemStack stack) {
		// Each shot gets a new EntityGunProjectile bound to handler and ammo, and onFired runs
		// before the projectile is aimed and spawned by the caller.
		EntityGunProjectile proj = new EntityGunProjectile(handler, ammo, entityplayer.field_70170_p, entityplayer);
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
	 * Holds the stored-energy field of Forge's EnergyStorage, written by consumeEnergy.
	 */
	private static final Field energy$EnergyStorage = ObfuscationReflectionHelper.findField(EnergyStorage.class, "energy");

	@Override
	public boolean consumeEnergy(ItemStack stack, int cost) {
		if (hasEnergy(stack, cost)) {
			IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);

			// the storage allows no extraction, so the stored amount is lowered through its field
			try {
				energy$EnergyStorage.set(storage, storage.getEnergyStored() - cost);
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

	@Override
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
		return new GunItemCapabilityProvider(this);
	}

	public static class GunItemCapabilityProvider implements ICapabilitySerializable<NBTTagCompound> {

		private final ItemEnergySingleProjectileWeapon gun;

		/**
		 * These initial values are replaced in the constructor and again in deserializeNBT.
		 */
		private EnergyStorage energyCap = new EnergyStorage(0, 0, 0, 0);
		private ChargeStorage chargeCap = new ChargeStorage(0, 0);
		private PerItemCooldown picoolCap = new PerItemCooldown(0);

		public GunItemCapabilityProvider(ItemEnergySingleProjectileWeapon gun) {
			this.gun = gun;
			// The EnergyStorage accepts up to getMaxEnergyRecieve per insertion, allows no
			// extraction and starts at zero energy.
			energyCap = new EnergyStorage(gun.getMaxEnergy(), gun.getMaxEnergyRecieve(), 0, 0);
			chargeCap = new ChargeStorage(gun.getMaxCharge(), 0);
			picoolCap = new PerItemCooldown(0);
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
			return false;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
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
			// The storages are rebuilt with limits taken from the gun before the saved tags are
			// read into them.
			energyCap = new EnergyStorage(gun.getMaxEnergy(), gun.getMaxEnergyRecieve(), 0, 0);
			chargeCap = new ChargeStorage(gun.getMaxCharge(), 0);
			picoolCap = new PerItemCooldown(0);
			CapabilityEnergy.ENERGY.readNBT(energyCap, null, tag.func_74781_a("energy"));
			CapabilityCharge.CHARGE.readNBT(chargeCap, null, tag.func_74781_a("charge"));
			CapabilityPICooldown.COOLDOWN.readNBT(picoolCap, null, tag.func_74781_a("cooldown"));
		}
	}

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
		return this.energyCost;
	}

	@Override
	public int energyColor(ItemStack stack) {
		return 0xFF0000;
	}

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
		// Uses the ammo's bar color, or white when the gun has no ammo.
		return ammo != null ? ammo.getBar() : 0xFFFFFF;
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
		IPerItemCooldown cooldown = getCooldown(stack);

		cooldown.setCooldown(ticks);
		cooldown.setCooldownTick(ticks);
	}

	public boolean isHeavyWeapon() {
		return this.isHeavyWeapon;
	}

	public ItemEnergySingleProjectileWeapon setHeavyWeapon(boolean isHeavyWeapon) {
		this.isHeavyWeapon = isHeavyWeapon;
		return this;
	}

	@Override
	public int getMaxEnergy() {
		return this.maxEnergy;
	}

	@Override
	public int getMaxCharge() {
		return this.maxCharge;
	}

	public int getMaxEnergyRecieve() {
		// Integer division: a 10000 RF gun accepts 156 RF per insertion, and a maxEnergy below 64
		// accepts nothing.
		return this.getMaxEnergy() / 64;
	}

	@Override
	public boolean canReload(ItemStack stack) {
		if (CapabilityPICooldown.getCooldown(null, stack, 0.5F) > 0) {
			return false;
		}
		return this.chargePercent(stack) < 1;
	}

	@Override
	public ItemAmmo getAmmo() {
		return ammo;
	}

	@Override
	public boolean isHeavy() {
		return this.isHeavyWeapon;
	}

	@Override
	public boolean canUse(EntityLivingBase shooter, ItemStack stack) {
		if (!(this.hasEnergy(stack, this.energyCost) && this.hasCharge(stack, 1))) {
			return false;
		}
		if (shooter instanceof EntityPlayer) {
			return CapabilityPICooldown.getCooldown((EntityPlayer) shooter, stack, 0.5F) == 0;
		}
		return true;
	}

	public double getMinMuzzleVel() {
		return minMuzzleVel;
	}

	public ItemEnergySingleProjectileWeapon setMinMuzzleVel(double minMuzzleVel) {
		this.minMuzzleVel = minMuzzleVel;
		return this;
	}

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
		// Returns the array given to setZooms itself, so callers share it with this item.
		return getZooms();
	}

	public float[] getZooms() {
		return zooms;
	}

	public ItemEnergySingleProjectileWeapon setZooms(float... zooms) {
		this.zooms = zooms;
		return this;
	}

	public ItemEnergySingleProjectileWeapon setRecoil(float recoil) {
		this.recoil = recoil;
		return this;
	}

	@Override
	public float getRecoilAngle(ItemStack stack) {
		return this.recoil;
	}
}
