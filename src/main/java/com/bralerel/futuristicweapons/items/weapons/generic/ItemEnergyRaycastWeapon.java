/*
 * Defines a chargeable energy weapon item that fires an instant beam traced from the shooter's
 * eyes. Using the item starts a hold. On release the held ticks become a range, the handler is
 * told of the shot, and fire walks the ray, handing each entity or block struck to the handler,
 * whose result decides whether the beam continues, stops or throws. Each stack carries energy,
 * charge and per-item cooldown capabilities, supplied and saved to NBT by the nested provider. A
 * shot needs energyCost energy, one charge and a zero cooldown. reload refills charge from an ammo
 * item and starts a reload cooldown, and particles are drawn along the distance the beam
 * travelled.
 */
package com.bralerel.futuristicweapons.items.weapons.generic;

import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.handlers.generic.BeamEffectHandler;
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
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;
import com.bralerel.futuristicweapons.util.interfaces.IHeldAimed;
import com.bralerel.futuristicweapons.util.interfaces.IRecoil;
import com.bralerel.futuristicweapons.util.interfaces.IZoomable;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.DoubleFunction;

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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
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

public class ItemEnergyRaycastWeapon extends Item implements IEnergyWeapon, IHeldAimed, IZoomable, IRecoil {

	/**
	 * Item spent by reload and named in the tooltip. The constructor calls setIAmmoConsumer on it,
	 * so it must be non-null here even though later methods check for null.
	 */
	private final ItemAmmo ammo;
	/**
	 * Energy taken per shot, and also the least stored energy that canUse, canFire and the "state"
	 * property accept.
	 */
	private final int energyCost;
	private final int maxEnergy;
	/**
	 * Number of shots between reloads; reload sets the charge back to the storage's maximum.
	 */
	private final int maxCharge;
	/**
	 * reloadTime and cooldownTime are in ticks. The tooltip shows reloadTime / 20 as seconds and
	 * 1200 / cooldownTime as shots per minute; e.g. cooldownTime 10 gives 120, and cooldownTime 0
	 * gives Infinity, which Math.min caps at 1200.
	 */
	private final int reloadTime;
	private final int cooldownTime;

	/**
	 * Maps the charge fraction from getMaxRange (0 to 1) to a beam length; this default gives up
	 * to 50 blocks, and both constructors replace it with their argument.
	 */
	private DoubleFunction<Double> maxRange = c -> {
		return c * 50;
	};

	private final InfoEnums.Range range;
	private final InfoEnums.Damage damage;

	private final SoundEvent onShoot;
	private final SoundEvent onReload;
	private final SoundEvent onChargeUp;

	/**
	 * Heavy weapons fail off-hand use in func_77659_a and are never raised in the off hand by
	 * shouldRaise; setHeavyWeapon changes it.
	 */
	private boolean isHeavyWeapon = true;

	{
		this.isHeavyWeapon = true;
	}

	/**
	 * Stays null until setZooms is called, and canZoom returns false while it is null or empty.
	 */
	private float[] zooms;

	{
		this.recoil = 10f; // If the modder forgets to set this up, its their fault.
	}

	/**
	 * Declared after the initializer that assigns it, but having no initializer of its own it
	 * keeps that 10 until setRecoil is called; getRecoilAngle returns it.
	 */
	private float recoil;

	/**
	 * Receives the fired, hit and particle callbacks for every shot, and builds the
	 * OnHitDataContainer that decides damage, knockback and whether the beam goes on.
	 */
	public final BeamEffectHandler handler;

	/**
	 * Short form: medium range, damaging, and no sounds, so every sound call below is skipped.
	 */
	public ItemEnergyRaycastWeapon(ItemAmmo ammo, BeamEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime, DoubleFunction<Double> maxRange) {
		this(ammo, handler, energyCost, maxEnergy, maxCharge, reloadTime, cooldownTime, maxRange, InfoEnums.Range.MEDIUM, InfoEnums.Damage.DAMAGING, null, null, null);
	}

	public ItemEnergyRaycastWeapon(ItemAmmo ammo, BeamEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, int cooldownTime, DoubleFunction<Double> maxRange, InfoEnums.Range range, InfoEnums.Damage damage, SoundEvent onShoot, SoundEvent onReload, SoundEvent onChargeUp) {
		this.field_77777_bU = 1;
		this.func_77656_e(0);
		this.maxEnergy = maxEnergy;
		this.maxCharge = maxCharge;
		this.ammo = ammo;
		this.energyCost = energyCost;
		this.reloadTime = reloadTime;
		this.cooldownTime = cooldownTime;
		this.maxRange = maxRange;
		this.range = range;
		this.damage = damage;
		this.onShoot = onShoot;
		this.onReload = onReload;
		this.onChargeUp = onChargeUp;
		this.handler = handler;
		// The "state" property: 4 when the stack has energyCost energy and at least one charge, 3
		// energy only, 2 charge only, 1 neither. The four branches cover every combination, so -1
		// is not returned.
		func_185043_a(new ResourceLocation("state"), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
				if (ItemEnergyRaycastWeapon.this.hasEnergy(stack, energyCost) && ItemEnergyRaycastWeapon.this.hasCharge(stack, 1)) {
					return 4;
				}
				if (ItemEnergyRaycastWeapon.this.hasEnergy(stack, energyCost) && !ItemEnergyRaycastWeapon.this.hasCharge(stack, 1)) {
					return 3;
				}
				if (!ItemEnergyRaycastWeapon.this.hasEnergy(stack, energyCost) && ItemEnergyRaycastWeapon.this.hasCharge(stack, 1)) {
					return 2;
				}
				if (!ItemEnergyRaycastWeapon.this.hasEnergy(stack, energyCost) && !ItemEnergyRaycastWeapon.this.hasCharge(stack, 1)) {
					return 1;
				}
				return -1;
			}
		});
		// Registers this weapon with its ammo item; since ammo is final, one ammo instance holds
		// whichever weapon was built with it last.
		this.ammo.setIAmmoConsumer(this);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Counts the per-item cooldown down on each call; this is what lets canUse, canReload and
		// shouldRaise change state over time.
		if (this.getCooldown(stack) != null) {
			this.getCooldown(stack).tick();
		}
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// Only a change of item replays the re-equip animation, so the stack's energy, charge and
		// cooldown changing each tick do not keep restarting it.
		return !oldStack.func_77973_b().equals(newStack.func_77973_b());
	}

	/**
	 * Unlike canUse, this ignores the cooldown, so a weapon that is cooling down between shots is
	 * still raised and can zoom.
	 */
	protected boolean canFire(ItemStack stack) {
		if (this.hasEnergy(stack, energyCost) && this.hasCharge(stack, 1)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// The reference from which the release's timeLeft counts down; the held time is 72000
		// minus timeLeft.
		return 72000;
	}

	@Override
	public boolean func_77651_p() {
		return true;
	}

	@Override
	public NBTTagCompound getNBTShareTag(ItemStack stack) {
		// The whole serialized stack is shared rather than only its tag, and readNBTShareTag
		// rebuilds the stack from it.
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

	private static final DecimalFormat percent = new DecimalFormat("0.0#");
	private static final DecimalFormat time = new DecimalFormat("0.##");
	private static final DecimalFormat cooldown = new DecimalFormat("0.####");

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

		// Both capabilities are read without a null check; RaycastItemCapabilityProvider supplies
		// them for every stack of this item.
		IEnergyStorage estorage = stack.getCapability(CapabilityEnergy.ENERGY, null);
		IChargeStorage cstorage = stack.getCapability(CapabilityCharge.CHARGE, null);

		int energy = estorage.getEnergyStored();
		int charge = cstorage.getCharge();

		tooltip.add("");
		tooltip.add("§6=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("§4" + I18n.func_74838_a("info.range.name") + "§7: §c" + I18n.func_74838_a("range." + this.range.name().toLowerCase() + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.weight.name") + "§7: §c" + I18n.func_74838_a("heavy." + this.isHeavyWeapon + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.damage.name") + "§7: §c" + I18n.func_74838_a("damage." + this.damage.name().toLowerCase() + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.reload_time.name") + "§7: §c" + time.format(this.reloadTime / 20D) + "s");
		// Shots per minute: 1200 ticks divided by the cooldown, at most 1200, in the cooldown
		// format.
		tooltip.add("§4" + I18n.func_74838_a("info.shots_per_min.name") + "§7: §c" + cooldown.format(Math.min(1200, 1200D / this.cooldownTime)));

		tooltip.add("");
		tooltip.add("§4" + I18n.func_74838_a("info.max_energy.name") + "§7: §c" + this.maxEnergy + "RF");
		tooltip.add("§4" + I18n.func_74838_a("info.shot_energy.name") + "§7: §c" + this.energyCost + "RF");
		// Energy left with its percentage; e.g. 2500 of 10000 RF shows "2500RF (25.0%)".
		tooltip.add("§4" + I18n.func_74838_a("info.energy_left.name") + "§7: §c" + energy + "RF (" + percent.format(energy * 100.0 / this.maxEnergy) + "%)");
		tooltip.add("§4" + I18n.func_74838_a("info.charges_left.name") + "§7: §c" + charge + "/" + this.maxCharge);
		tooltip.add("§4" + I18n.func_74838_a("info.ammo.name") + "§7: §c" + I18n.func_74838_a(this.ammo.func_77658_a() + ".name"));
		tooltip.add("");

		// The translated description and effect texts are each wrapped by TextHelper at width 35
		// and added line by line.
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
		// Only glowing ammo gives the dropped weapon a custom entity; createEntity returns null
		// otherwise.
		return ammo != null && ammo.isGlowey();
	}

	/**
	 * Reflective handle on EntityItem's field_145804_b, looked up once when the class loads, so
	 * createEntity can copy its value.
	 */
	private static final Field pickupDelay$EntityItem = ObfuscationReflectionHelper.findField(EntityItem.class, "field_145804_b");

	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		if (ammo != null && ammo.isGlowey()) {
			// Copies position and motion from the dropped entity; when that is an EntityItem, its
			// func_145800_j value and the reflectively read field are carried over too. If the
			// read fails, the stack trace is printed and the new entity keeps its own value.
			EntityItemLuminous ei = new EntityItemLuminous(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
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
				
		// A heavy weapon in the off hand fails before any energy, charge or cooldown check.
		if (isHeavyWeapon && handIn == EnumHand.OFF_HAND) {
			return new ActionResult(EnumActionResult.FAIL, itemstack);
		}
		
		if (canUse(player, itemstack)) {

			// The stack is read again after the hand is made active. The charge-up sound plays
			// only if that stack is still this item, onChargeUp is set, and its func_77988_m
			// equals the player's func_184605_cv.
			player.func_184598_c(handIn);
			ItemStack gun = player.func_184586_b(handIn);
			if (!gun.func_190926_b() && gun.func_77973_b().equals(this) && onChargeUp != null && gun.func_77988_m() == player.func_184605_cv()) {
				worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, onChargeUp, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}

			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		} else {
			return new ActionResult(EnumActionResult.FAIL, itemstack);
		}
	}

	@Override
	public void reload(EntityPlayer player, ItemStack itemstack, ItemStack ammoStack) {

		// canReload refuses while any cooldown remains or when charge is already full, so no ammo
		// is spent then.
		if (!this.canReload(itemstack)) {
			return;
		}

		// Unless the player's field_75098_d flag is set, one ammo item is taken and its container
		// item is handed to the player.
		if (!player.field_71075_bZ.field_75098_d) {
			ItemStack container = ammoStack.func_77973_b().getContainerItem(ammoStack);
			ammoStack.func_190920_e(ammoStack.func_190916_E() - 1);
			player.func_191521_c(container);
		}
		IChargeStorage storage = itemstack.getCapability(CapabilityCharge.CHARGE, null);
		storage.setCharge(storage.getMaxCharge());

		// The reload time is stored as a per-item cooldown with the reloading flag set;
		// shouldRaise lowers the weapon while that flag is on.
		this.setCooldown(itemstack, this.reloadTime, player.func_184811_cZ());
		this.getCooldown(itemstack).setReloading(true);

		if (this.onReload != null) {
			// Pitch is 1 / (r * 0.4 + 1.2) + 1 for r in [0, 1), so it lies between 1.625 (r near
			// 1) and about 1.833 (r = 0).
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, this.onReload, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + 1.0F);
		}
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (!(entityLiving instanceof EntityPlayer)) {
			return;
		} else {
			EntityPlayer player = (EntityPlayer) entityLiving;
			// The checks run when the hold ends, so energy, charge and cooldown may have changed
			// since the use began.
			boolean canShoot = this.canUse(entityLiving, stack);

			// Held ticks; e.g. timeLeft 71990 gives 10.
			int chargeTicks = this.func_77626_a(stack) - timeLeft;
			if (chargeTicks < 0) {
				return;
			}

			if (canShoot) {
				if (this.onShoot != null) {
					worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, this.onShoot, SoundCategory.PLAYERS, 1.0F, 1.0F);
				}

				// With the default range, 10 held ticks give 0.5 s, then (0.25 + 1) / 3 ≈ 0.417
				// and about 20.8 blocks. A release on the same tick gives 0, which fails the 0.1
				// test, so nothing fires and nothing is spent.
				double maxRange = this.getMaxRange(chargeTicks);
				if (maxRange >= 0.1) {
					NBTTagCompound tag = new NBTTagCompound();
					// One tag per shot is passed to onFired and then to every onHit of the same
					// beam, letting the handler keep state across hits.
					handler.onFired(ammo, stack, worldIn, tag, Optional.ofNullable(entityLiving));

					this.fire(stack, worldIn, entityLiving, maxRange, tag);

					// Recoil is applied only when the world's field_72995_K flag is false.
					if (!worldIn.field_72995_K) {
						RecoilHandler.get().recoil(player, this, stack);
					}
					player.func_71029_a(StatList.func_188057_b(this));

					// When the player's field_75098_d flag is set, charge and energy are not spent
					// and no cooldown is set, so the next shot is limited only by canUse.
					if (!player.field_71075_bZ.field_75098_d) {
						this.consumeCharge(stack, 1);
						this.consumeEnergy(stack, energyCost);
						this.setCooldown(stack, this.cooldownTime, player.func_184811_cZ());
					}
				}
			}

		}
	}

	/**
	 * Each shot starts with an empty exclude list, which the loop fills with every entity it hits.
	 */
	protected final void fire(ItemStack stack, World worldIn, EntityLivingBase entityLiving, double maxRange, NBTTagCompound tag) {
		fire(stack, worldIn, entityLiving, maxRange, tag, new ArrayList<Entity>());
	}

	/**
	 * Loops over hits until a miss, a REMOVED result or 26 passes (hits 0 to 25). distLeft is the
	 * range minus the distance from the hit point to the shooter's func_174791_d point.
	 * distTraveled stays maxRange unless the beam is REMOVED, and then sets how far particles are
	 * drawn.
	 */
	protected void fire(ItemStack stack, World worldIn, EntityLivingBase entityLiving, double maxRange, NBTTagCompound tag, List<Entity> exclude) {
		RayTraceResult result = rayTrace(entityLiving, maxRange, exclude);
		OnHitDataContainer container;
		double distTraveled = maxRange;
		int hits = 0;
		while (result != null && result.field_72313_a != RayTraceResult.Type.MISS && hits <= 25) {
			double distLeft = maxRange - result.field_72307_f.func_72438_d(entityLiving.func_174791_d());
			if (result.field_72313_a == RayTraceResult.Type.ENTITY) {
				container = handler.onHit(ammo, stack, worldIn, result.field_72307_f.field_72450_a, result.field_72307_f.field_72448_b, result.field_72307_f.field_72449_c, tag, Optional.ofNullable(result.field_72308_g), Optional.ofNullable(entityLiving));
				Entity hit = result.field_72308_g;

				// Excluded before any re-trace, so a PASS result cannot strike the same entity
				// again.
				exclude.add(hit);

				// hitSuccess is the entity's own answer to the damage attempt; fire, knockback and
				// the onSucceedEntity branch depend on it.
				boolean hitSuccess = hit.func_70097_a(container.getSource(), (float) container.getDamage());

				if (hitSuccess && container.causesFire()) {
					hit.func_70015_d(4);
				}

				if (hitSuccess && container.getKnockback() > 0.0D) {
					if (container.shouldUseVanillaKnockback()) {
						// Only the horizontal part of the look vector is used. Looking straight up
						// or down makes horizontalLength zero, so the vanilla path gives no knockback there.
						float horizontalLength = MathHelper.func_76133_a(entityLiving.func_70040_Z().field_72450_a * entityLiving.func_70040_Z().field_72450_a + entityLiving.func_70040_Z().field_72449_c * entityLiving.func_70040_Z().field_72449_c);

						if (horizontalLength > 0.0F) {
							// not sure where the 0.6 comes from, but this is what vanilla uses.
							hit.func_70024_g(entityLiving.func_70040_Z().field_72450_a * container.getKnockback() * 0.6000000238418579D / horizontalLength, 0.1D, entityLiving.func_70040_Z().field_72449_c * container.getKnockback() * 0.6000000238418579D / horizontalLength);
						}
					} else {
						// scale by largest axis.
						double largestMotion = Math.max(Math.abs(entityLiving.func_70040_Z().field_72450_a), Math.max(Math.abs(entityLiving.func_70040_Z().field_72448_b), Math.abs(entityLiving.func_70040_Z().field_72449_c)));
						// Dividing by the largest absolute component makes that axis 1; e.g. look
						// (0.6, 0, 0.8) and knockback 2 give (0.75, 0, 1) * 1.2 = (0.9, 0, 1.2).
						hit.func_70024_g(entityLiving.func_70040_Z().field_72450_a / largestMotion * container.getKnockback() * 0.6D, entityLiving.func_70040_Z().field_72448_b / largestMotion * container.getKnockback() * 0.6D, entityLiving.func_70040_Z().field_72449_c / largestMotion * container.getKnockback() * 0.6D);
					}
				}

				// things entity based thing can do.
				if (hitSuccess) {
					// PASS traces again from the shooter with the full maxRange, relying on the
					// exclude list to skip past entities already hit. Any result other than PASS,
					// BOUNCE or REMOVED leaves result unchanged, so the loop meets the same hit
					// again until the 26-pass limit.
					if (container.onSucceedEntity() == OnHitDataContainer.Result.PASS) {
						result = rayTrace(entityLiving, maxRange, exclude);
					} else if (container.onSucceedEntity() == OnHitDataContainer.Result.BOUNCE) {
						throw new IllegalArgumentException("instant ammo cannot bounce");
					} else if (container.onSucceedEntity() == OnHitDataContainer.Result.REMOVED) {
						distTraveled = maxRange - distLeft;
						break;
					}
				} else {
					if (container.onFailEntity() == OnHitDataContainer.Result.PASS) {
						result = rayTrace(entityLiving, maxRange, exclude);
					} else if (container.onFailEntity() == OnHitDataContainer.Result.BOUNCE) {
						throw new IllegalArgumentException("instant ammo cannot bounce");
					} else if (container.onFailEntity() == OnHitDataContainer.Result.REMOVED) {
						distTraveled = maxRange - distLeft;
						break;
					}
				}
			} else {
				// Block hits are reported at the struck block's centre, with no target entity.
				container = handler.onHit(ammo, stack, worldIn, result.func_178782_a().func_177958_n() + 0.5, result.func_178782_a().func_177956_o() + 0.5, result.func_178782_a().func_177952_p() + 0.5, tag, Optional.empty(), Optional.ofNullable(entityLiving));

				if (container.onHitBlock() == OnHitDataContainer.Result.PASS) {
					Vec3d lookVec = entityLiving.func_70676_i(0.5F);

					BlockPos orig = result.func_178782_a();
					Vec3d pos = result.field_72307_f;
					int i = 0;
					// Steps 0.1 along the look vector until the point leaves the struck block, at
					// least once, as a hit on a block's positive face lies on the next block's
					// edge. The steps taken are then charged against the remaining range; e.g. 7
					// steps remove 0.7 blocks.
					do {
						pos = pos.func_72441_c(lookVec.field_72450_a * 0.1, lookVec.field_72448_b * 0.1, lookVec.field_72449_c * 0.1);
						i++;
					} while (orig.equals(new BlockPos(pos)));
					distLeft -= i * 0.1;
					// Continues from just past the block with the reduced range, using the
					// overload that starts at a given point.
					result = rayTrace(pos, lookVec, entityLiving.field_70170_p, distLeft, exclude);
				} else if (container.onHitBlock() == OnHitDataContainer.Result.BOUNCE) {
					throw new IllegalArgumentException("instant ammo cannot bounce");
				} else if (container.onHitBlock() == OnHitDataContainer.Result.REMOVED) {
					distTraveled = maxRange - distLeft;
					break;
				}
			}
			hits++;
		}
		// Particles start 0.1 ahead of func_174824_e(0.5F) and step 0.1 along func_70040_Z, one
		// per 0.1 of distTraveled; e.g. 20 blocks give 200 particles. The line is straight,
		// whatever blocks the beam passed.
		Vec3d pos = entityLiving.func_174824_e(0.5F).func_72441_c(entityLiving.func_70040_Z().field_72450_a * 0.1, entityLiving.func_70040_Z().field_72448_b * 0.1, entityLiving.func_70040_Z().field_72449_c * 0.1);
		for (double d = 0; d < distTraveled; d += 0.1D) {
			handler.spawnParticle(ammo, stack, worldIn, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
			pos = pos.func_72441_c(entityLiving.func_70040_Z().field_72450_a * 0.1, entityLiving.func_70040_Z().field_72448_b * 0.1, entityLiving.func_70040_Z().field_72449_c * 0.1);
		}
	}

	/**
	 * Traces blocks from start to start + lookVec * maxRange, then collects entities in the box
	 * between start and the block hit, or the end if there is none. It keeps the
	 * excluded-list-free entity whose bounding box meets the segment and whose position is nearest
	 * start by squared distance. An entity result wins over the block result.
	 */
	private static RayTraceResult rayTrace(Vec3d start, Vec3d lookVec, World world, double maxRange, List<Entity> exclude) {
		Vec3d end = start.func_72441_c(lookVec.field_72450_a * maxRange, lookVec.field_72448_b * maxRange, lookVec.field_72449_c * maxRange);
		RayTraceResult firstTrace = world.func_147447_a(start, end, false, false, true);
		AxisAlignedBB area = new AxisAlignedBB(start, firstTrace != null ? firstTrace.field_72307_f : end);

		// No entity is passed to the query, so only the exclude list keeps the shooter and earlier
		// targets out.
		List<Entity> entities = world.func_72839_b((Entity) null, area);
		Entity closestValid = null;

		for (Entity e : entities) {

			if (exclude != null && exclude.contains(e)) {
				continue;
			}

			RayTraceResult intercept = e.func_174813_aQ().func_72327_a(start, end);

			if (intercept != null) {
				if (closestValid == null) {
					closestValid = e;
				} else if (closestValid.func_174791_d().func_72436_e(start) > e.func_174791_d().func_72436_e(start)) {
					closestValid = e;
				}
			}
		}
		if (closestValid != null) {
			return new RayTraceResult(closestValid);
		} else {
			return firstTrace;
		}
	}

	/**
	 * Same search, started at the shooter's func_174824_e(0.5F) point along func_70676_i(0.5F).
	 * The shooter is left out both by the query and by the equals test, and nearness is measured
	 * with func_70068_e to the shooter.
	 */
	private static RayTraceResult rayTrace(EntityLivingBase entityLiving, double maxRange, List<Entity> exclude) {
		Vec3d start = entityLiving.func_174824_e(0.5F);
		Vec3d lookVec = entityLiving.func_70676_i(0.5F);
		Vec3d end = start.func_72441_c(lookVec.field_72450_a * maxRange, lookVec.field_72448_b * maxRange, lookVec.field_72449_c * maxRange);
		RayTraceResult firstTrace = entityLiving.field_70170_p.func_147447_a(start, end, false, true, true);
		AxisAlignedBB area = new AxisAlignedBB(start, firstTrace != null ? firstTrace.field_72307_f : end);

		List<Entity> entities = entityLiving.field_70170_p.func_72839_b(entityLiving, area);
		Entity closestValid = null;

		for (Entity e : entities) {
			if (e.equals(entityLiving) || (exclude != null && exclude.contains(e))) {
				continue;
			}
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
		} else {
			return firstTrace;
		}
	}

	public boolean isAmmo(ItemStack stack) {
		return stack.func_77973_b().equals(ammo);
	}

	/**
	 * A stack without the energy capability never counts as having energy, even when cost is 0.
	 */
	public boolean hasEnergy(ItemStack stack, int cost) {
		if (stack.hasCapability(CapabilityEnergy.ENERGY, null)) {
			return stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() >= cost;
		} else {
			return false;
		}
	}

	/**
	 * EnergyStorage's energy field, written directly by consumeEnergy. The provider creates
	 * storages with a maximum extract of 0, so drawing energy through the storage interface would
	 * remove nothing.
	 */
	private static final Field energy$EnergyStorage = ObfuscationReflectionHelper.findField(EnergyStorage.class, "energy");

	public boolean hasCharge(ItemStack stack, int cost) {
		if (stack.hasCapability(CapabilityCharge.CHARGE, null)) {
			return stack.getCapability(CapabilityCharge.CHARGE, null).getCharge() >= cost;
		} else {
			return false;
		}
	}

	/**
	 * Subtracts only when enough energy is stored, so the value never goes below zero; otherwise
	 * it returns false and leaves storage unchanged. The reflective set requires the capability to
	 * be an EnergyStorage.
	 */
	public boolean consumeEnergy(ItemStack stack, int cost) {
		if (this.hasEnergy(stack, cost)) {
			IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);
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

	/**
	 * As with energy, charge is lowered only when at least cost remains, and false means nothing
	 * changed.
	 */
	public boolean consumeCharge(ItemStack stack, int cost) {
		if (this.hasCharge(stack, cost)) {
			IChargeStorage storage = stack.getCapability(CapabilityCharge.CHARGE, null);
			storage.setCharge(storage.getCharge() - cost);
			return true;
		}
		return false;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
		// A new provider per stack; the nbt argument is not read here, as saved state comes back
		// through deserializeNBT.
		return new RaycastItemCapabilityProvider(this);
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
	 * Integer division: 64000 gives 1000 per receive, and any maximum below 64 gives 0.
	 */
	public int getMaxEnergyRecieve() {
		return this.getMaxEnergy() / 64;
	}

	@Override
	public ItemAmmo getAmmo() {
		return ammo;
	}

	public static class RaycastItemCapabilityProvider implements ICapabilitySerializable<NBTTagCompound> {

		private final ItemEnergyRaycastWeapon gun;

		/**
		 * Placeholders, replaced in the constructor and again on each deserializeNBT.
		 */
		private EnergyStorage energyCap = new EnergyStorage(0, 0, 0, 0);
		private ChargeStorage chargeCap = new ChargeStorage(0, 0);
		private PerItemCooldown picoolCap = new PerItemCooldown(0);

		public RaycastItemCapabilityProvider(ItemEnergyRaycastWeapon gun) {
			this.gun = gun;
			// Capacity maxEnergy, receive rate maxEnergy / 64, extract 0, starting empty; charge
			// and cooldown are built from the weapon's limits as well.
			this.energyCap = new EnergyStorage(gun.getMaxEnergy(), gun.getMaxEnergyRecieve(), 0, 0);
			this.chargeCap = new ChargeStorage(gun.getMaxCharge(), 0);
			this.picoolCap = new PerItemCooldown(0);
		}

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			if (capability == CapabilityEnergy.ENERGY)
				return true;
			if (capability == CapabilityCharge.CHARGE)
				return true;
			if (capability == CapabilityPICooldown.COOLDOWN)
				return true;
			return false;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			if (capability == CapabilityEnergy.ENERGY)
				return CapabilityEnergy.ENERGY.cast(this.energyCap);
			if (capability == CapabilityCharge.CHARGE)
				return CapabilityCharge.CHARGE.cast(this.chargeCap);
			if (capability == CapabilityPICooldown.COOLDOWN)
				return CapabilityPICooldown.COOLDOWN.cast(this.picoolCap);
			// Any other capability yields null, even though callers such as the tooltip only ask
			// for these three.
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
			// Fresh storages are built before reading, so no state from a previous load carries
			// into the new one.
			this.energyCap = new EnergyStorage(gun.getMaxEnergy(), gun.getMaxEnergyRecieve(), 0, 0);
			this.chargeCap = new ChargeStorage(gun.getMaxCharge(), 0);
			this.picoolCap = new PerItemCooldown(0);
			CapabilityEnergy.ENERGY.readNBT(energyCap, null, tag.func_74781_a("energy"));
			CapabilityCharge.CHARGE.readNBT(chargeCap, null, tag.func_74781_a("charge"));
			CapabilityPICooldown.COOLDOWN.readNBT(picoolCap, null, tag.func_74781_a("cooldown"));
		}
	}

	@Override
	public float energyPercent(ItemStack stack) {
		// A maximum of 0 reports a full bar instead of dividing by zero.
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
		// The energy bar colour is the same for every stack.
		return 0xff0000;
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
		// The charge bar takes the ammo's colour, or white when there is no ammo.
		return ammo != null ? ammo.getBar() : 0xffffff;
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
		// Stores the same tick count as both the cooldown length and the ticks remaining; the
		// CooldownTracker argument is not read.
		IPerItemCooldown cooldown = this.getCooldown(stack);
		cooldown.setCooldown(ticks);
		cooldown.setCooldownTick(ticks);
	}

	public boolean isHeavyWeapon() {
		return isHeavyWeapon;
	}

	public @Override boolean canReload(ItemStack stack) {
		// No player is passed, and any remaining cooldown, whether from a shot or a reload, blocks
		// reloading.
		if (CapabilityPICooldown.getCooldown(null, stack, 0.5f) > 0) {
			return false;
		}
		// A full charge cannot be reloaded, so ammo is never spent for nothing.
		return chargePercent(stack) < 1;
	}

	public @Override boolean isHeavy() {
		return isHeavyWeapon;
	}

	public ItemEnergyRaycastWeapon setHeavyWeapon(boolean isHeavyWeapon) {
		this.isHeavyWeapon = isHeavyWeapon;
		return this;
	}

	public double getMaxRange(int chargeTicks) {
		float f = chargeTicks / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;

		if (f > 1.0F) {
			f = 1.0F;
		}
		return maxRange.apply(f);
	}

	/**
	 * Players also need a zero cooldown; other shooters only need energy and one charge.
	 */
	@Override
	public boolean canUse(EntityLivingBase shooter, ItemStack stack) {
		if (this.hasEnergy(stack, energyCost) && this.hasCharge(stack, 1)) {
			if (shooter instanceof EntityPlayer) {
				return CapabilityPICooldown.getCooldown((EntityPlayer) shooter, stack, 0.5F) == 0;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean shouldRaise(EntityLivingBase entity, ItemStack stack, EnumHand hand) {
		if (isHeavyWeapon && hand == EnumHand.OFF_HAND) return false;
		// Lowered while out of energy or charge, or while reloading, but not during the cooldown
		// between shots.
		return canFire(stack) && !getCooldown(stack).isReloading();
	}

	@Override
	public boolean canZoom(EntityPlayer entity, ItemStack stack) {
		// Zoom needs a fire-ready weapon and at least one zoom multiplier.
		return this.canFire(stack) && zooms != null && zooms.length > 0;
	}

	@Override
	public float[] getZoomFOVMults(EntityPlayer entity, ItemStack stack) {
		return this.getZooms();
	}

	public float[] getZooms() {
		return zooms;
	}

	/**
	 * Keeps the varargs array itself and returns this, so calls can be chained when the item is
	 * built.
	 */
	public ItemEnergyRaycastWeapon setZooms(float... zooms) {
		this.zooms = zooms;
		return this;
	}

	/**
	 * Chainable like setZooms; the value is the angle getRecoilAngle gives the recoil handler.
	 */
	public ItemEnergyRaycastWeapon setRecoil(float recoil) {
		this.recoil = recoil;
		return this;
	}

	@Override
	public float getRecoilAngle(ItemStack stack) {
		return this.recoil;
	}

}
