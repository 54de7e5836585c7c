/*
 * Implements an energy-powered melee weapon item whose energy, charge and per-item cooldown live
 * in capabilities attached to each stack, refilled by reload() from an ammo item. A hit costs one
 * charge plus energyCost energy. One attack passes through several Forge event handlers that share
 * state on this item instance: onAttackEntityEvent builds an OnHitDataContainer from the
 * MeleeEffectHandler, onCriticalHitEvent marks or denies a critical hit, and the damage and
 * knockback handlers apply the container's bonuses. func_77644_a then spends the charge and energy
 * and drops the container, and the end of each server tick resets whatever is left. The item's
 * "state" property and its tooltip report energy and charge.
 */
package com.bralerel.futuristicweapons.items.weapons.generic;

import com.bralerel.futuristicweapons.entities.EntityItemLuminous;
import com.bralerel.futuristicweapons.handlers.generic.MeleeEffectHandler;
import com.bralerel.futuristicweapons.helpers.TextHelper;
import com.bralerel.futuristicweapons.items.ItemAmmo;
import com.bralerel.futuristicweapons.misc.InfoEnums;
import com.bralerel.futuristicweapons.util.capabilities.charge.CapabilityCharge;
import com.bralerel.futuristicweapons.util.capabilities.charge.ChargeStorage;
import com.bralerel.futuristicweapons.util.capabilities.charge.IChargeStorage;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.CapabilityPICooldown;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.IPerItemCooldown;
import com.bralerel.futuristicweapons.util.capabilities.custom_cooldown.PerItemCooldown;
import com.bralerel.futuristicweapons.util.data.OnHitDataContainer;
import com.bralerel.futuristicweapons.util.interfaces.IAlwaysHideFlag;
import com.bralerel.futuristicweapons.util.interfaces.IEnergyWeapon;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEnergyMeleeWeapon extends ItemSword implements IEnergyWeapon, IAlwaysHideFlag {
	/**
	 * Item that refills this weapon in reload(). The constructor dereferences it, so it must be
	 * non-null there, though several other methods still guard against null.
	 */
	protected final ItemAmmo ammo;
	
	private final int energyCost;
	private final int maxEnergy;
	private final int maxCharge;
	private final int reloadTime;
	private final InfoEnums.Damage damage;
	private final SoundEvent onReload;

	public final MeleeEffectHandler handler;
	
	/**
	 * By default a sweep is allowed only while the stack holds at least one charge and enough
	 * energy for a hit. onAttackEntityEvent uses this rule to decide whether to suppress the
	 * sweep.
	 */
	private Function<ItemStack, Boolean> canSweep = (s) -> this.hasCharge(s, 1) && this.hasEnergy(s, this.getEnergyCost());
	
	public boolean canSweep(ItemStack stack) {
		return this.canSweep.apply(stack);
	}

	/**
	 * Returns this so the call can be chained after the constructor.
	 */
	public ItemEnergyMeleeWeapon setCanSweep(Function<ItemStack, Boolean> canSweep) {
		this.canSweep = canSweep;
		return this;
	}
	
	public Function<ItemStack, Boolean> getCanSweep() {
		return canSweep;
	}

	public Function<ItemStack, Boolean> shouldGlow = (i) -> false;
	
	public ItemEnergyMeleeWeapon setShouldGlow(Function<ItemStack, Boolean> shouldGlow) {
		this.shouldGlow = shouldGlow;
		return this;
	}
	
	/**
	 * Zero-valued tool material passed to the ItemSword constructor. Durability, enchantability
	 * and repair are all overridden below, so its values are not used for those.
	 */
	public static final Item.ToolMaterial DUMMY_ENERGY_WEAPON_MELEE = EnumHelper.addToolMaterial("DUMMY_ENERGY_WEAPON_MELEE", 0, 0, 0, 0, 0);

	public ItemEnergyMeleeWeapon(ItemAmmo ammo, MeleeEffectHandler handler, int energyCost, int maxEnergy, int maxCharge, int reloadTime, InfoEnums.Damage damage, SoundEvent onReload) {
		super(DUMMY_ENERGY_WEAPON_MELEE);
		this.ammo = ammo;
		this.energyCost = energyCost;
		this.maxEnergy = maxEnergy;
		this.maxCharge = maxCharge;
		this.reloadTime = reloadTime;
		this.damage = damage;
		this.onReload = onReload;
		func_77637_a(null);
		field_77777_bU = 1;
		func_77656_e(0);

		this.handler = handler;
		// Each constructed weapon is registered on the event bus, so every instance receives every
		// attack, damage, knockback, crit and tick event. The handlers below filter on the item
		// held in the attacker's main hand.
		MinecraftForge.EVENT_BUS.register(this);

		// The "state" property encodes the four combinations of energy and charge: 4 means enough
		// energy for a hit and at least one charge, 3 energy only, 2 charge only, and 1 neither.
		// For example, 0 energy with 2 charges gives 2.
		this.func_185043_a(new ResourceLocation("state"), new IItemPropertyGetter() {
			@Override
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

		// Links the ammo item back to this weapon.
		this.ammo.setIAmmoConsumer(this);
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return shouldGlow.apply(stack);
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return false;
	}		
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Must agree with the condition in createEntity, which builds the replacement entity only
		// when the ammo glows.
		return this.ammo != null && this.ammo.isGlowey();
	}
	
	/**
	 * Private field of EntityItem, read by reflection so a replacement entity can copy the dropped
	 * item's value.
	 */
	private static final Field pickupDelayField = ObfuscationReflectionHelper.findField(EntityItem.class, "field_145804_b");
	
	@Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		if (this.ammo != null && this.ammo.isGlowey()) {
			// Copies position and motion from the entity being replaced. When that entity is an
			// EntityItem, it also copies the func_145800_j value and the reflected pickup delay.
			EntityItem ei = new EntityItemLuminous(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
			ei.func_174869_p();
			ei.func_70016_h(location.field_70159_w, location.field_70181_x, location.field_70179_y);
			if (location instanceof EntityItem) {
				EntityItem eio = (EntityItem)location;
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
	
	@Override
	public boolean hasEnergy(ItemStack stack, int cost) {
		// Returns false when the stack has no energy capability at all, the same as having too
		// little energy.
		if (stack.hasCapability(CapabilityEnergy.ENERGY, null)) {
			return stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() >= cost;
		} else {
			return false;
		}
	}

	@Override
	public boolean hasCharge(ItemStack stack, int cost) {
		if (stack.hasCapability(CapabilityCharge.CHARGE, null)) {
			return stack.getCapability(CapabilityCharge.CHARGE, null).getCharge() >= cost;
		} else {
			return false;
		}
	}

	@Override
	public int func_77619_b() {
		return 0;
	}

	@Override
	public float func_150931_i() {
		return 1.0F;
	}

	@Override
	public String func_150932_j() {
		// Appending an empty string turns the registry name into its String form.
		return this.getRegistryName() + "";
	}

	@Override
	public int getEnergyCost() {
		return energyCost;
	}

	public int getMaxCharge() {
		return maxCharge;
	}

	public int getReloadTime() {
		return reloadTime;
	}

	public InfoEnums.Damage getDamage() {
		return damage;
	}

	public SoundEvent getOnReload() {
		return onReload;
	}

	@Override
	public boolean func_77651_p() {
		return true;
	}

	private static final DecimalFormat percent = new DecimalFormat("0.0#");
	private static final DecimalFormat time = new DecimalFormat("0.##");
	
	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Assumes the energy and charge capabilities exist, which MeleeItemCapabilityProvider
		// always supplies.
		int energy = stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored();
		int charge = stack.getCapability(CapabilityCharge.CHARGE, null).getCharge();
		tooltip.add("");
		tooltip.add("§6=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("§4" + I18n.func_74838_a("info.range.name") + "§7: §c" + I18n.func_74838_a("range." + InfoEnums.Range.TINY.name().toLowerCase() + ".name"));
		tooltip.add("§4" + I18n.func_74838_a("info.weight.name") + "§7: §c" + I18n.func_74838_a("heavy.true.name"));
		tooltip.add("§4" + I18n.func_74838_a("info.damage.name") + "§7: §c" + I18n.func_74838_a("damage." + damage.name().toLowerCase() + ".name"));
		// reloadTime is in ticks and is divided by 20 to give seconds. For example, 30 ticks
		// prints as "1.5s" and 40 ticks as "2s" under the "0.##" pattern.
		tooltip.add("§4" + I18n.func_74838_a("info.reload_time.name") + "§7: §c" + time.format(reloadTime / 20D) + "s");
		tooltip.add("§4" + I18n.func_74838_a("info.shots_per_min.name") + "§7: §cN/A");
		tooltip.add("");
		tooltip.add("§4" + I18n.func_74838_a("info.max_energy.name") + "§7: §c" + maxEnergy + "RF");
		tooltip.add("§4" + I18n.func_74838_a("info.shot_energy.name") + "§7: §c" + energyCost + "RF");
		// Energy is shown as a percentage with one to two decimals. For example, 500 of 2000 RF
		// gives 500*100/2000 = 25, printed as "25.0%".
		tooltip.add("§4" + I18n.func_74838_a("info.energy_left.name") + "§7: §c" + energy + "RF (" + percent.format((energy * 100D) / maxEnergy) + "%)");
		tooltip.add("§4" + I18n.func_74838_a("info.charges_left.name") + "§7: §c" + charge + "/" + maxCharge);
		tooltip.add("§4" + I18n.func_74838_a("info.ammo.name") + "§7: §c" + I18n.func_74838_a(this.ammo.func_77658_a() + ".name"));
		tooltip.add("");
		// Description and effect text are wrapped by TextHelper.smartSplitString with a width of
		// 35 and shown in italics.
		TextHelper.smartSplitString(I18n.func_74838_a(this.func_77658_a() + ".desc"), 35).forEach(s -> tooltip.add("§c§o" + s));
		tooltip.add("");
		TextHelper.smartSplitString(I18n.func_74838_a(this.func_77658_a() + ".effect"), 35).forEach(s -> tooltip.add("§c§o" + s));
		tooltip.add("§6=-=-=-=-=-=-=-=-=-=-=-=-=");
		tooltip.add("");
	}
	
	@Override
    public NBTTagCompound getNBTShareTag(ItemStack stack) {
        // Shares the whole serialized stack, capabilities included, so the receiving side sees the
        // current energy, charge and cooldown. readNBTShareTag restores it in full.
        return stack.serializeNBT();
    }

    @Override
    public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt) {
        stack.deserializeNBT(nbt);
    }
	
	/**
	 * Reflective handle on EnergyStorage's private energy value. It is needed because the provider
	 * builds the storage with a max extract of 0, so extractEnergy could not remove anything.
	 */
	private static final Field energyField = ObfuscationReflectionHelper. findField(EnergyStorage.class, "energy");
    
	public boolean consumeEnergy(ItemStack stack, int cost) {
		if (hasEnergy(stack, cost)) {
			IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);
			try {
				// The value is written straight into the capability object, which works because
				// the provider always hands out an EnergyStorage instance. Capacity and extract
				// limits are bypassed; hasEnergy has already ensured the result is not negative.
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
	 * Returns false and leaves the charge untouched when fewer than cost charges remain.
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
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Runs while the stack sits in an inventory and advances this stack's own cooldown by one
		// tick each call.
		if (getCooldown(stack) != null) {
			getCooldown(stack).tick();
		}
		
	}
	
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
	    // Each stack gets its own provider, so energy, charge and cooldown are per stack, unlike
	    // the attack-state fields further down this class.
	    return new MeleeItemCapabilityProvider(this);
	}
	
	/**
	 * Supplies and persists the three per-stack capabilities: energy, charge and per-item
	 * cooldown.
	 */
	public static class MeleeItemCapabilityProvider implements ICapabilitySerializable<NBTTagCompound> {

		private final ItemEnergyMeleeWeapon item;

		/**
		 * Zero-capacity placeholders, replaced by storages sized from the item in the constructor
		 * and again in deserializeNBT.
		 */
		private EnergyStorage energyCap = new EnergyStorage(0, 0, 0, 0);
		private ChargeStorage chargeCap = new ChargeStorage(0, 0);
		private PerItemCooldown picoolCap = new PerItemCooldown(0);

		public MeleeItemCapabilityProvider(ItemEnergyMeleeWeapon item) {
			this.item = item;
			// Energy can be received at up to maxEnergy/64 per transfer and cannot be extracted.
			// The stack starts empty.
			this.energyCap = new EnergyStorage(item.getMaxEnergy(), item.getMaxEnergyRecieve(), 0, 0);
			this.chargeCap = new ChargeStorage(item.getMaxCharge(), 0);
			this.picoolCap = new PerItemCooldown(0);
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
			final NBTTagCompound tag = new NBTTagCompound();
			// The keys "energy", "charge" and "cooldown" must match the ones read back in
			// deserializeNBT.
			tag.func_74782_a("energy", CapabilityEnergy.ENERGY.writeNBT(energyCap, null));
			tag.func_74782_a("charge", CapabilityCharge.CHARGE.writeNBT(chargeCap, null));
			tag.func_74782_a("cooldown", CapabilityPICooldown.COOLDOWN.writeNBT(picoolCap, null));
			return tag;
		}

		@Override
		public void deserializeNBT(NBTTagCompound tag) {
			// Fresh storages sized from the item are built before reading. Saved values therefore
			// load into storages using the item's current limits, and anything a tag lacks starts
			// at zero.
			this.energyCap = new EnergyStorage(item.getMaxEnergy(), item.getMaxEnergyRecieve(), 0, 0);
			this.chargeCap = new ChargeStorage(item.getMaxCharge(), 0);
			this.picoolCap = new PerItemCooldown(0);
			CapabilityEnergy.ENERGY.readNBT(energyCap, null, tag.func_74781_a("energy"));
			CapabilityCharge.CHARGE.readNBT(chargeCap, null, tag.func_74781_a("charge"));
			CapabilityPICooldown.COOLDOWN.readNBT(picoolCap, null, tag.func_74781_a("cooldown"));
		}
	}

	@Override
	public int getMaxEnergy() {
		return maxEnergy;
	}

	public int getMaxEnergyRecieve() {
		// Integer division. For example, 10000 RF gives a receive rate of 156.
		return getMaxEnergy() / 64;
	}

	@Override
	public ItemAmmo getAmmo() {
		return ammo;
	}
	
	@Override
	public float energyPercent(ItemStack stack) {
		// A weapon with no energy capacity reports full (1.0) rather than dividing by zero.
		// Otherwise, 750 of 3000 gives 0.25.
		if (getMaxEnergy() == 0) {
			return 1.0F;
		}
		IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);
		float energy = storage.getEnergyStored();
		return energy / getMaxEnergy();
	}

	@Override
	public int energyColor(ItemStack stack) {
		return 0xFF0000;
	}

	@Override
	public float chargePercent(ItemStack stack) {
		// As with energy, a maxCharge of 0 reports full. Since canReload requires a value below 1,
		// such a weapon can never reload.
		if (getMaxCharge() == 0) {
			return 1.0F;
		}
		IChargeStorage storage = stack.getCapability(CapabilityCharge.CHARGE, null);
		float charge = storage.getCharge();
		return charge / getMaxCharge();
	}
	
	@Override
	public int chargeColor(ItemStack stack) {
		return ammo != null ? ammo.getBar() : 0xFFFFFF;
	}
	
	@Override
	public IPerItemCooldown getCooldown(ItemStack stack) {
		return stack.getCapability(CapabilityPICooldown.COOLDOWN, null);
	}

	@Override
	public void setCooldown(ItemStack stack, int ticks, CooldownTracker cdt) {
		IPerItemCooldown cooldown = getCooldown(stack);
		// Sets both the stored total and the current tick to the same value. The CooldownTracker
		// argument is not used.
		cooldown.setCooldown(ticks);
		cooldown.setCooldownTick(ticks);
	}

	@Override
	public boolean isAmmo(ItemStack stack) {
		return stack.func_77973_b().equals(ammo);
	}

	@Override
	public void reload(EntityPlayer player, ItemStack itemstack, ItemStack ammoStack) {
		if (!this.canReload(itemstack)) {
			return;
		}

		// When the player's field_75098_d flag is clear, the ammo stack's value is set one lower
		// and the ammo's container item goes to the player through func_191521_c. When the flag is
		// set, no ammo is spent.
		if (!player.field_71075_bZ.field_75098_d) {
			ItemStack container = ammoStack.func_77973_b().getContainerItem(ammoStack);
			ammoStack.func_190920_e(ammoStack.func_190916_E() - 1);
			player.func_191521_c(container);
		}

		IChargeStorage storage = itemstack.getCapability(CapabilityCharge.CHARGE, null);
		// A reload always fills the charge to its maximum, whatever was left. The stack then
		// enters a reload-flagged cooldown lasting reloadTime ticks.
		storage.setCharge(storage.getMaxCharge());
		this.setCooldown(itemstack, this.reloadTime, player.func_184811_cZ());
		this.getCooldown(itemstack).setReloading(true);

		if (this.onReload != null) {
			// Pitch is 1/(r*0.4+1.2)+1 with r in [0,1), which spans from just above 1.625 (r near
			// 1) up to about 1.833 (r = 0).
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, this.onReload, SoundCategory.PLAYERS, 1.0F,
					1.0F / (ItemEnergyMeleeWeapon.field_77697_d.nextFloat() * 0.4F + 1.2F) + 1.0F);
		}
	}

	@Override
	public boolean canReload(ItemStack stack) {
		// Reloading is blocked while any cooldown remains and when the charge is already full.
		if (CapabilityPICooldown.getCooldown(null, stack, 0.5F) > 0) {
			return false;
		}
		return chargePercent(stack) < 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String name() {
		return I18n.func_74838_a(this.func_77658_a() + ".name");
	}
	
	@Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        Multimap<String, AttributeModifier> multimap = HashMultimap.<String, AttributeModifier>create();

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            // In the main hand, this adds a flat -2.4 (operation 0 adds the amount) to the
            // attribute named by field_188790_f. Other slots get no modifiers.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, 0));
        }

        return multimap;
    }

	@Override
	public int getFlag(ItemStack stack) {
		return 0b0010;
	}
	
	@SubscribeEvent
	public void onLivingDamageEvent(LivingDamageEvent event) {
		// Adds the container's bonus damage only for entity-caused damage whose source is living,
		// when func_180139_w is false and the attacker holds this weapon class or a subclass.
		// Unlike the other handlers, this check does not require this exact item instance.
		if (event.getSource() instanceof EntityDamageSource) {
			if (((EntityDamageSource)event.getSource()).func_180139_w() || !(event.getSource().func_76346_g() instanceof EntityLivingBase)) {
				return;
			}
			EntityLivingBase attacker = (EntityLivingBase)event.getSource().func_76346_g();
			if (!getClass().isInstance(attacker.func_184614_ca().func_77973_b())) {
				return;
			}

			if (tempContainer == null) {
				return;
			}

			OnHitDataContainer container = tempContainer;

			// Bonus = container damage times lastCooldown, times (extra crit multiplier + 1.5) on
			// a flagged crit. For example, base 6, container damage 4, lastCooldown 0.5 and extra
			// 0.5 give 6 + 4*0.5*2.0 = 10; without a crit the total is 6 + 2 = 8.
			event.setAmount((float) (event.getAmount() + container.getDamage() * lastCooldown * (isNextACrit ? tempContainer.getAdditionalCritMultiplier() + 1.5D : 1)));
			
			if (isNextACrit) {
				isNextACrit = false;
			}

			// When the container says so, the damaged entity is set on fire for 5 via
			// func_70015_d.
			if (container.causesFire()) {
				event.getEntity().func_70015_d(5);
			}
		}
	}
	
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// The re-equip animation plays only when the item itself changes, so energy or charge
		// updates on the same item do not replay it.
		return !oldStack.func_77973_b().equals(newStack.func_77973_b());
	}
	
	/**
	 * Attack state stored on the item instance and shared by all stacks and players of it. Set in
	 * onAttackEntityEvent, it is cleared by func_77644_a or at the end of each server tick.
	 */
	private OnHitDataContainer tempContainer = null;
	private boolean blockNextCrit = false;
	private double lastCooldown = -1;
	private boolean isNextACrit = false;
	
	@SubscribeEvent
	public void onAttackEntityEvent(AttackEntityEvent event) {
		// Acts only when the attacker's main-hand item is this exact weapon instance.
		if (!equals(event.getEntityPlayer().func_184614_ca().func_77973_b())) {
			return;
		}
		EntityLivingBase attacker = event.getEntityPlayer();
		boolean active = canUse(attacker, attacker.func_184614_ca());
		// Players get the value of func_184825_o(0.5F); any other attacker gets 1. The damage
		// handler scales the bonus by it.
		lastCooldown = attacker instanceof EntityPlayer ? ((EntityPlayer)attacker).func_184825_o(0.5F) : 1;
		// The handler gets active=false when canUse fails, so it can choose a weaker hit when the
		// weapon is out of energy, out of charge or still cooling down.
		tempContainer = handler.onHit(ammo, attacker.func_184614_ca(), event.getTarget().field_70170_p, event.getTarget().field_70165_t,
				event.getTarget().field_70163_u, event.getTarget().field_70161_v, event.getTarget(), attacker, active, lastCooldown);

		// When sweeping is allowed, vanilla handling is left alone.
		if (canSweep.apply(attacker.func_184614_ca())) {
			return;
		}

		// Vanilla sweeps only from the ground, so clearing the ground flag suppresses the sweep.
		// Because the crit check also reads that flag, blockNextCrit is raised so
		// onCriticalHitEvent denies a crit this change could allow.
		if (event.getEntityPlayer().field_70122_E) {
			event.getEntityPlayer().field_70122_E = false;
			blockNextCrit = true;
		}
	}

	@SubscribeEvent
	public void onLivingKnockBackEvent(LivingKnockBackEvent event) {
		if (!(event.getAttacker() instanceof EntityLivingBase)) {
			return;
		}
		if (!equals(((EntityLivingBase)event.getAttacker()).func_184614_ca().func_77973_b())) {
			return;
		}
		EntityLivingBase attacker = (EntityLivingBase) event.getAttacker();

		// Knockback is changed only while an attack from onAttackEntityEvent is in progress, that
		// is, before func_77644_a or the tick end clears the container.
		OnHitDataContainer container = tempContainer;

		if (container == null) {
			return;
		}

		// The vanilla path adds half a point of strength per point, as the knockback enchantment
		// does. Otherwise the target is pushed along the attacker's look vector at 0.6 per point.
		// For example, knockback 2 looking along +Z adds motion (0, 0, 1.2).
		if (container.shouldUseVanillaKnockback()) {
			event.setStrength(event.getStrength() + (float) container.getKnockback() * 0.5F);
		} else {
			Vec3d vec = attacker.func_70676_i(0.5F);
			event.getEntityLiving().func_70024_g(vec.field_72450_a * container.getKnockback() * .6D, vec.field_72448_b * container.getKnockback() * .6D,
					vec.field_72449_c * container.getKnockback() * .6D);
		}
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// Charge and energy are spent only for a player whose field_75098_d flag is clear, with no
		// cooldown left, and only when both resources cover the hit. Otherwise the hit is free.
		if (hasEnergy(stack, energyCost) && hasCharge(stack, 1) && attacker instanceof EntityPlayer 
				&& !((EntityPlayer)attacker).field_71075_bZ.field_75098_d && CapabilityPICooldown.getCooldown((EntityPlayer)attacker, stack, 0) <= 0) {
			consumeCharge(stack, 1);
			consumeEnergy(stack, energyCost);
		}

		// Dropping the container here means later damage or knockback events in the same tick get
		// no bonus from this attack.
		if (tempContainer != null) {
			tempContainer = null;
		}
		// Returning true skips the ItemSword behaviour this method replaces, so hits cause no
		// damage to the stack.
		return true;
	}

	@SubscribeEvent
	public void onCriticalHitEvent(CriticalHitEvent event) {
		// Only crits vanilla already decided on are handled. A suppressed sweep denies its crit
		// once; otherwise, while a container exists, the crit multiplier is applied in
		// onLivingDamageEvent.
		if (!event.isVanillaCritical()) {
			return;
		}
		if (equals(event.getEntityPlayer().func_184614_ca().func_77973_b())) {
			if (blockNextCrit) {
				event.setResult(Event.Result.DENY);
				blockNextCrit = false;
			} else if (tempContainer != null) {
				isNextACrit = true;
			}
		}
	}
	
	
	@SubscribeEvent
	public void onTickServer(TickEvent.ServerTickEvent event) {
		// Resets all shared attack state at the end of every server tick, so nothing left from one
		// attack carries into the next tick.
		if (event.phase == TickEvent.Phase.END) {
			tempContainer = null;
			blockNextCrit = false;
			lastCooldown = -1;
			isNextACrit = false;
		}
	}

	@Override
	public boolean isHeavy() {
		return true;
	}

	@Override
	public boolean canUse(EntityLivingBase shooter, ItemStack stack) {
		// Using the weapon needs energy for one hit and at least one charge. Players must also
		// have a cooldown of exactly 0, while other entities only need the resources.
		if (!hasEnergy(stack, energyCost) || !hasCharge(stack, 1)) {
			return false;
		}
		if (shooter instanceof EntityPlayer) {
			return CapabilityPICooldown.getCooldown((EntityPlayer)shooter, stack, 0.5F) == 0;
		}
		return true;
	}
}
