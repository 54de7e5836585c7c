/*
 * Defines a single-stack energy gun that fires one projectile after use is held for its charge-up
 * time, gated by stored energy, loaded charges and a per-stack cooldown. Each stack gets energy,
 * charge and cooldown capabilities from GunItemCapabilityProvider; these are saved to NBT, checked
 * by canUse and canFire, and drawn down by consumeEnergy and consumeCharge. A right-click starts
 * the use and the charge-up sound. Finishing the use builds the projectile through the effect
 * handler, spawns it on the server, then spends one charge and energyCost energy and starts the
 * cooldown. Reloading refills every charge from one ammo item, and a static client tick listener
 * stops charge-up sounds when the hotbar slot changes.
 */
package com.bralerel.futuristicweapons.items.weapons.generic;

import com.bralerel.futuristicweapons.FuturisticWeapons;
import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.entities.projectile.EntityGunProjectile;
import com.bralerel.futuristicweapons.handlers.generic.ProjectileEffectHandler;
import com.bralerel.futuristicweapons.helpers.TextHelper;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.misc.IStoppableSound;
import com.bralerel.futuristicweapons.misc.InfoEnums;
import com.bralerel.futuristicweapons.misc.RecoilHandler;
import com.bralerel.futuristicweapons.misc.RenderWeaponMisc;
import com.bralerel.futuristicweapons.proxy.ClientProxy;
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
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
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
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * One instance serves every stack of this item, so instance fields hold only configuration from
 * the constructor or the chained setters; per-stack state lives in the capabilities.
 */
public class ItemEnergyChargeupProjectileWeapon extends Item implements IEnergyWeapon, IHeldAimed,IZoomable, IRapidUse, IRecoil {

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
	private final SoundEvent onChargeUp;

	/**
	 * Defaults that the fluent setters below override; while heavy, the gun refuses the off hand
	 * both when right-clicked and when raised.
	 */
	private boolean isHeavyWeapon = true;
	private float inaccuracy = 1.0F;
	private float fireStrength = 1.0F;
	/**
	 * Stays null until setZooms is called, and canZoom reports false while it is null or empty.
	 */
	private float[] zooms = null;
	private float recoil = 10.0F;

	/**
	 * Returned as the item's use duration, so it is the number of ticks use must be held before
	 * the finish-use method fires the shot.
	 */
	private int chargeupTime = 0;

	/**
	 * Passed into every projectile built here, and told about each one through onFired before it
	 * is launched.
	 */
	public final ProjectileEffectHandler handler;

	/**
	 * Advances the stack's per-item cooldown on each inventory update, which is how fire and
	 * reload cooldowns count down to zero.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (getCooldown(stack) != null) {
			getCooldown(stack).tick();
		}
	}

	/**
	 * Delegates with MEDIUM range, DAMAGING damage and no sounds; every sound use checks for null,
	 * so such a gun fires, reloads and charges silently.
	 */
	public ItemEnergyChargeupProjectileWeapon(ItemAmmo ammo, ProjectileEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime, int chargeupTime) {
		this(ammo, handler, energyCost, maxEnergy, maxCharge, reloadTime, cooldownTime, chargeupTime, InfoEnums.Range.MEDIUM, InfoEnums.Damage.DAMAGING, null, null, null);
	}

	public ItemEnergyChargeupProjectileWeapon(ItemAmmo ammo, ProjectileEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime, int chargeupTime, InfoEnums.Range range, InfoEnums.Damage damage, SoundEvent onShoot, SoundEvent onReload, SoundEvent onChargeUp) {

		// Stack size 1 and max damage 0, so guns never stack and carry no durability.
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
		
		this.chargeupTime = chargeupTime;

		this.handler = handler;

		// The static tick listener is registered once, by whichever weapon is constructed first on
		// a client; setup is static, so later weapons skip it.
		if (!setup && FuturisticWeapons.proxy instanceof ClientProxy) {
			setup = true;
			MinecraftForge.EVENT_BUS.register(ItemEnergyChargeupProjectileWeapon.class);
		}
		// Model state: 4 = energy and charge, 3 = energy only, 2 = charge only, 1 = neither
		this.func_185043_a(new ResourceLocation("state"), new IItemPropertyGetter() {
			@Override
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {

				if (ItemEnergyChargeupProjectileWeapon.this.hasEnergy(stack, energyCost) && ItemEnergyChargeupProjectileWeapon.this.hasCharge(stack, 1)) {
					return 4;
				}
				if (ItemEnergyChargeupProjectileWeapon.this.hasEnergy(stack, energyCost) && !ItemEnergyChargeupProjectileWeapon.this.hasCharge(stack, 1)) {
					return 3;
				}
				if (!ItemEnergyChargeupProjectileWeapon.this.hasEnergy(stack, energyCost) && ItemEnergyChargeupProjectileWeapon.this.hasCharge(stack, 1)) {
					return 2;
				}
				if (!ItemEnergyChargeupProjectileWeapon.this.hasEnergy(stack, energyCost) && !ItemEnergyChargeupProjectileWeapon.this.hasCharge(stack, 1)) {
					return 1;
				}
				return -1;
			}
		});

		// Registers this weapon with its ammo item, so ammo must be non-null here even though
		// other methods allow for a null ammo.
		ammo.setIAmmoConsumer(this);
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// Compares only the item, so energy, charge or cooldown changes on the same gun don't
		// replay the re-equip animation.
		return !oldStack.func_77973_b().equals(newStack.func_77973_b());
	}

	/**
	 * Needs a full shot's energy and at least one charge but ignores the cooldown, unlike canUse;
	 * raising and zooming rely on it.
	 */
	protected boolean canFire(ItemStack stack) {
		if (hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {
			return true;
		}
		return false;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return chargeupTime;
	}

	public boolean func_77651_p() {
		return true;
	}

	/**
	 * Sends the whole serialized stack, capabilities included, rather than just its tag, and
	 * readNBTShareTag restores it with deserializeNBT, so client bars and tooltips see the real
	 * energy and charge.
	 */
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
	 * Always at least one decimal place: 40 becomes "40.0" and 37.5 becomes "37.5".
	 */
	private static final DecimalFormat percent = new DecimalFormat("0.0#");
	private static final DecimalFormat time = new DecimalFormat("0.##");
	private static final DecimalFormat cooldown = new DecimalFormat("0.####");

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Reads both capabilities without a presence check; GunItemCapabilityProvider always
		// supplies them for this item.
		int energy = stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored();
		int charge = stack.getCapability(CapabilityCharge.CHARGE, null).getCharge();
		tooltip.add("");
		tooltip.add("§6=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("§4" + I18n.func_74838_a("info.range.name") + "§7: §c" + I18n.func_74838_a("range." + range.name().toLowerCase() + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.weight.name") + "§7: §c" + I18n.func_74838_a("heavy." + this.isHeavyWeapon + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.damage.name") + "§7: §c" + I18n.func_74838_a("damage." + damage.name().toLowerCase() + ".name"));
		// Ticks to seconds at 20 per second: a reloadTime of 30 shows "1.5s".
		tooltip.add("§4" + I18n.func_74838_a("info.reload_time.name") + "§7: §c" + time.format(reloadTime / 20.0) + "s");
		// Shots per minute is 1200 ticks divided by the cooldown, capped at 1200: cooldownTime 8
		// gives 150, and 0 gives infinity, which the cap turns into 1200.
		tooltip.add("§4" + I18n.func_74838_a("info.shots_per_min.name") + "§7: §c" + cooldown.format(Math.min(1200, 1200.0 / cooldownTime)));
		tooltip.add("");
		tooltip.add("§4" + I18n.func_74838_a("info.max_energy.name") + "§7: §c" + maxEnergy + "RF");
		tooltip.add("§4" + I18n.func_74838_a("info.shot_energy.name") + "§7: §c" + energyCost + "RF");
		// Percentage of capacity: 2500 of 10000 RF shows "25.0%".
		tooltip.add("§4" + I18n.func_74838_a("info.energy_left.name") + "§7: §c" + energy + "RF (" + percent.format(energy * 100.0 / maxEnergy) + "%)");
		tooltip.add("§4" + I18n.func_74838_a("info.charges_left.name") + "§7: §c" + charge + "/" + maxCharge);
		tooltip.add("§4" + I18n.func_74838_a("info.ammo.name") + "§7: §c" + I18n.func_74838_a(ammo.func_77658_a() + ".name"));
		tooltip.add("");
		// Description and effect text are split by smartSplitString with a limit of 35, and each
		// piece is added as a red italic line.
		TextHelper.smartSplitString(I18n.func_74838_a(func_77658_a() + ".desc"), 35).forEach(s -> tooltip.add("§c§o" + s));
		tooltip.add("");
		TextHelper.smartSplitString(I18n.func_74838_a(func_77658_a() + ".effect"), 35).forEach(s -> tooltip.add("§c§o" + s));
		tooltip.add("§6=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("");
	}
	
	@Override
	public int func_77619_b() {
		// Zero enchantability, so the gun can't be enchanted at a table.
		return 0;
	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return this.ammo != null && this.ammo.isGlowey();
	}

	/**
	 * Looked up once by name so a dropped item's pickup delay can be copied onto its replacement.
	 */
	private static final Field pickupDelayField = ObfuscationReflectionHelper.findField(EntityItem.class, "field_145804_b");

	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		if (ammo != null && ammo.isGlowey()) {
			EntityItem ei = new EntityItemLuminous(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
			// The default delay is set first, so it still applies if the reflective read below
			// fails and only prints its stack trace.
			ei.func_174869_p();
			ei.func_70016_h(location.field_70159_w, location.field_70181_x, location.field_70179_y);
			if (location instanceof EntityItem) {
				EntityItem eio = (EntityItem) location;
				ei.func_145799_b(eio.func_145800_j());
				try {
					ei.func_174867_a(pickupDelayField.getInt(eio));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
			return ei;
		}
		return null;
	}

	/**
	 * Charge-up sounds now playing; the set is static and so shared by every weapon, and it is
	 * emptied when use stops, when use finishes or when the hotbar slot changes.
	 */
	private static final Set<IStoppableSound> WILL_STOP = new HashSet<>();
	/**
	 * Starting at -1 makes the first client tick always count as a slot change.
	 */
	private static int slot = -1;
	private static boolean setup = false;

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public static void onClientUpdate(TickEvent.ClientTickEvent event) {
		// Runs at tick start only once a player exists; a changed hotbar slot stops and forgets
		// every tracked sound, so switching away mid-charge cuts the sound off.
		if (event.phase == TickEvent.Phase.START && Minecraft.func_71410_x().field_71439_g != null) {
			if (Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70461_c != slot) {
				slot = Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70461_c;
				WILL_STOP.forEach(s -> s.stop());
				WILL_STOP.clear();
			}
		}
	}
	
	/**
	 * Gets a player-bound sound for the charge-up event from the proxy and tracks it before
	 * starting it, so any later stop reaches it; callers must check onChargeUp is non-null first.
	 */
	private void play(EntityPlayer player) {
		IStoppableSound stoppable = FuturisticWeapons.proxy.getStoppableSound(onChargeUp.getRegistryName(), SoundCategory.PLAYERS, player, null);
		WILL_STOP.add(stoppable);
		stoppable.play();
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand handIn) {
		ItemStack itemstack = player.func_184586_b(handIn);

		// Heavy weapons fail in the off hand before use can begin.
		if(isHeavyWeapon && handIn == EnumHand.OFF_HAND) 
			return new ActionResult(EnumActionResult.FAIL, itemstack);

		// canUse requires energy, a charge and, for players, a zero cooldown before use starts.
		if (canUse(player, itemstack)) {
			player.func_184598_c(handIn);
			ItemStack gun = player.func_184586_b(handIn);
			
			// Starts the charge-up sound only on the client, only for this item, and only when the
			// remaining use count still equals the full duration, which is the moment use begins.
			if(!gun.func_190926_b() && gun.func_77973_b().equals(this) && onChargeUp != null && gun.func_77988_m() == player.func_184605_cv() && worldIn.field_72995_K) {
				play(player);
			}
			
			// Fraction of the charge-up already elapsed: with a 40-tick duration and 10 ticks left
			// it is 30 / 40 = 0.75.
			double percent = (double)(gun.func_77988_m() - player.func_184605_cv()) / 1F / gun.func_77988_m();
			
			// The base shake of 2.5 is halved while sneaking and divided by any positive zoom
			// multiplier: sneaking at a multiplier of 2 gives 0.625.
			double intensity = 2.5;
			if(player.func_70093_af()) intensity /= 2;
			if(RenderWeaponMisc.zoomMult > 0) intensity /= RenderWeaponMisc.zoomMult;
			
			this.screenShake(player, percent * intensity);
			
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		} else {
			return new ActionResult(EnumActionResult.FAIL, itemstack);
		}
	}

	/**
	 * Adds an independent uniform offset in [-intensity, intensity) to both pitch and yaw;
	 * intensity 1.875 can tilt each by up to about 1.9 degrees.
	 */
	protected void screenShake(EntityPlayer player, double intensity) {
		player.field_70125_A += Math.random() * 2 * intensity - intensity;
		player.field_70177_z += Math.random() * 2 * intensity - intensity;
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		WILL_STOP.forEach(s -> s.stop());
		WILL_STOP.clear();
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		WILL_STOP.forEach(s -> s.stop());
		WILL_STOP.clear();
		if (entityLiving instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer) entityLiving;
			boolean canShoot = this.canUse(entityLiving, stack);

			if (canShoot) {
				double muzzleVelocity = this.fireStrength;

				// The projectile and recoil exist only on the server, while the sound, the costs
				// and the stat run on both sides.
				if (!worldIn.field_72995_K) {
					EntityGunProjectile entityarrow = this.buildProjectile(entityplayer, stack);

					// A null projectile from buildProjectile ends the shot before any charge,
					// energy or cooldown is spent.
					if (entityarrow == null) {
						return stack;
					}
					// Launches along the player's pitch and yaw at fireStrength times 3 with
					// inaccuracy as spread; the default fireStrength of 1.0 gives speed 3.0.
					entityarrow.func_184547_a(entityplayer, entityplayer.field_70125_A, entityplayer.field_70177_z, 0.0F, (float) (muzzleVelocity * 3.0F), this.inaccuracy);
					worldIn.func_72838_d(entityarrow);

					RecoilHandler.get().recoil(entityplayer, this, stack);
				}

				if (onShoot != null) {
					worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, onShoot, SoundCategory.PLAYERS, 1.0F, 1.0F);
				}

				// Creative players spend no charge or energy and get no cooldown.
				if (!entityplayer.field_71075_bZ.field_75098_d) {
					this.consumeCharge(stack, 1);
					this.consumeEnergy(stack, energyCost);

					this.setCooldown(stack, cooldownTime, entityplayer.func_184811_cZ());
				}

				entityplayer.func_71029_a(StatList.func_188057_b(this));
			}
		}

		return stack;
	}

	@Override
	public void reload(EntityPlayer player, ItemStack itemstack, ItemStack ammoStack) {
		if (!canReload(itemstack)) {
			return;
		}
		
		if (!player.field_71075_bZ.field_75098_d) {
			// The container item is taken before the count drops, while the ammo stack still holds
			// its item, and the player then receives the container.
			ItemStack container = ammoStack.func_77973_b().getContainerItem(ammoStack);
			ammoStack.func_190920_e(ammoStack.func_190916_E() - 1);
			player.func_191521_c(container);
		}

		IChargeStorage storage = itemstack.getCapability(CapabilityCharge.CHARGE, null);
		// One ammo item refills every charge, whatever number were left.
		storage.setCharge(storage.getMaxCharge());

		this.setCooldown(itemstack, reloadTime, player.func_184811_cZ());
		// The reload cooldown is flagged as reloading, and shouldRaise checks that flag to keep
		// the gun lowered until it clears.
		this.getCooldown(itemstack).setReloading(true);
		
		if (onReload != null) {
			// Pitch is 1 / (r * 0.4 + 1.2) + 1 with r in [0, 1), so between about 1.625 and 1.833.
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, onReload, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 1.0F);
		}
	}

	/**
	 * Fires at once without any charge-up, with the same checks, costs, cooldown and stat as the
	 * finish-use path; it differs by a randomised sound pitch and by leaving the charge-up sounds
	 * alone.
	 */
	public void shoot(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		if (entityLiving instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer) entityLiving;
			boolean canShoot = this.canUse(entityLiving, stack);

			if (canShoot) {

				if (!worldIn.field_72995_K) {
					EntityGunProjectile entityarrow = this.buildProjectile(entityplayer, stack);

					if (entityarrow == null) {
						return;
					}

					entityarrow.func_184547_a(entityplayer, entityplayer.field_70125_A, entityplayer.field_70177_z, 0.0F, this.fireStrength * 3.0F, this.inaccuracy);
					worldIn.func_72838_d(entityarrow);
					RecoilHandler.get().recoil(entityplayer, this, stack);
				}

				if (onShoot != null) {
					worldIn.func_184148_a(null, entityLiving.field_70165_t, entityLiving.field_70163_u, entityLiving.field_70161_v, onShoot, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 1.0F);
				}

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

	public ItemEnergyChargeupProjectileWeapon setInaccuracy(float inaccuracy) {
		this.inaccuracy = inaccuracy;
		return this;
	}

	@Override
	public boolean isAmmo(ItemStack stack) {
		return stack.func_77973_b().equals(ammo);
	}

	/**
	 * The handler sees the new projectile before it is given a heading or spawned; the player and
	 * stack reach it wrapped in Optionals.
	 */
	public EntityGunProjectile buildProjectile(EntityPlayer entityplayer, ItemStack stack) {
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

	private static final Field energyField = ObfuscationReflectionHelper.findField(EnergyStorage.class, "energy");

	/**
	 * Writes stored energy minus cost only after hasEnergy confirms the cost is covered, so it
	 * can't go below zero: 1000 minus 250 leaves 750; on failure the storage is untouched and
	 * false is returned.
	 */
	public boolean consumeEnergy(ItemStack stack, int cost) {
		if (hasEnergy(stack, cost)) {

			IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);

			// The storage is built with no extract rate, so the stored energy is written directly
			try {
				energyField.set(storage, storage.getEnergyStored() - cost);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}

			return true;
		}
		return false;
	}

	/**
	 * Never repairable with another item.
	 */
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	/**
	 * Same pattern for charges: 3 loaded minus 1 leaves 2, and with too few charges nothing
	 * changes and false is returned.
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
		// The nbt argument isn't read here; saved state reaches the provider through
		// deserializeNBT.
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
	 * Integer division: 10000 max energy gives 156 per transfer, so an empty gun fills in 65
	 * transfers at full rate.
	 */
	public int getMaxEnergyRecieve() {
		return getMaxEnergy() / 64;
	}

	@Override
	public ItemAmmo getAmmo() {
		return ammo;
	}

	/**
	 * One provider per stack holds that stack's energy, charge and cooldown, and the gun reference
	 * supplies the limits each time the storages are rebuilt.
	 */
	public static class GunItemCapabilityProvider implements ICapabilitySerializable<NBTTagCompound> {
		private final ItemEnergyChargeupProjectileWeapon gun;
		private EnergyStorage energyCap = new EnergyStorage(0, 0, 0, 0);
		private ChargeStorage chargeCap = new ChargeStorage(0, 0);
		private PerItemCooldown picoolCap = new PerItemCooldown(0);

		public GunItemCapabilityProvider(ItemEnergyChargeupProjectileWeapon gun) {
			this.gun = gun;
			// Capacity maxEnergy, receive rate from getMaxEnergyRecieve, no extract rate and zero
			// stored energy; charge also starts at zero, so a new gun must be reloaded before it
			// can fire.
			energyCap = new EnergyStorage(gun.getMaxEnergy(), gun.getMaxEnergyRecieve(), 0, 0);
			chargeCap = new ChargeStorage(gun.getMaxCharge(), 0);
			picoolCap = new PerItemCooldown(0);
		}

		/**
		 * The side is ignored; the same three capabilities are offered from any facing.
		 */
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
			// Writes one subtag each under "energy", "charge" and "cooldown", which deserializeNBT
			// reads back by the same keys.
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74782_a("energy", CapabilityEnergy.ENERGY.writeNBT(energyCap, null));
			tag.func_74782_a("charge", CapabilityCharge.CHARGE.writeNBT(chargeCap, null));
			tag.func_74782_a("cooldown", CapabilityPICooldown.COOLDOWN.writeNBT(picoolCap, null));
			return tag;
		}

		@Override
		public void deserializeNBT(NBTTagCompound tag) {
			// Fresh storages take their limits from the gun's current settings, and only stored
			// values come from the tag.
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
		// A zero maximum counts as full rather than dividing by zero; otherwise 2500 of 10000
		// gives 0.25.
		if (this.getMaxEnergy() == 0) {
			return 1.0f;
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
		// The energy bar is always red.
		return 0xFF0000;
	}

	@Override
	public float chargePercent(ItemStack stack) {
		// Likewise for charges: 3 of 8 gives 0.375, and a zero maximum counts as full.
		if (this.getMaxCharge() == 0) {
			return 1.0f;
		}
		IChargeStorage storage = stack.getCapability(CapabilityCharge.CHARGE, null);
		float charge = storage.getCharge();

		return charge / this.getMaxCharge();
	}

	@Override
	public int chargeColor(ItemStack stack) {
		// The charge bar takes the ammo's bar colour, or white when there is no ammo.
		return ammo != null ? ammo.getBar() : 0xFFFFFF;
	}

	@Override
	@SideOnly(Side.CLIENT)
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
		return isHeavyWeapon;
	}

	public ItemEnergyChargeupProjectileWeapon setHeavyWeapon(boolean isHeavyWeapon) {
		this.isHeavyWeapon = isHeavyWeapon;
		return this;
	}

	@Override
	public boolean canReload(ItemStack stack) {
		if (CapabilityPICooldown.getCooldown(null, stack, 0.5f) > 0) {
			return false;
		}
		return chargePercent(stack) < 1;
	}

	@Override
	public boolean isHeavy() {
		return isHeavyWeapon;
	}

	@Override
	public boolean canUse(EntityLivingBase shooter, ItemStack stack) {
		if (hasEnergy(stack, energyCost) && hasCharge(stack, 1)) {

			if (shooter instanceof EntityPlayer) {
				return CapabilityPICooldown.getCooldown((EntityPlayer) shooter, stack, 0.5f) == 0.0;
			}
			return true;
		}
		return false;
	}

	public float getFireStrength() {
		return fireStrength;
	}

	public ItemEnergyChargeupProjectileWeapon setFireStrength(float fireStrength) {
		this.fireStrength = fireStrength;
		return this;
	}

	@Override
	public boolean shouldRaise(EntityLivingBase entity, ItemStack stack, EnumHand hand) {
		if(isHeavyWeapon && hand == EnumHand.OFF_HAND) 
			return false;
		
		return this.canFire(stack) && !this.getCooldown(stack).isReloading();
	}

	@Override
	public boolean canZoom(EntityPlayer entity, ItemStack stack) {
		return this.canFire(stack) && this.zooms != null && this.zooms.length > 0;
	}

	@Override
	public float[] getZoomFOVMults(EntityPlayer entity, ItemStack stack) {
		return getZooms();
	}

	public float[] getZooms() {
		return zooms;
	}

	/**
	 * Keeps the varargs array as given; no levels leave an empty array, which canZoom treats like
	 * null.
	 */
	public ItemEnergyChargeupProjectileWeapon setZooms(float... zooms) {
		this.zooms = zooms;
		return this;
	}

	public ItemEnergyChargeupProjectileWeapon setRecoil(float recoil) {
		this.recoil = recoil;
		return this;
	}

	@Override
	public float getRecoilAngle(ItemStack stack) {
		return recoil;
	}
}
