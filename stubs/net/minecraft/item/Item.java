// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.NamespacedWrapper;

/** An item type. The hooks below do what the game's base item does; subclasses override them. */
public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new NamespacedWrapper<Item>((ForgeRegistry<Item>) ForgeRegistries.ITEMS);
    public static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static Random field_77697_d = new Random();

    private final Map<ResourceLocation, IItemPropertyGetter> field_185051_m = new HashMap<ResourceLocation, IItemPropertyGetter>();
    private CreativeTabs field_77701_a;
    protected int field_77777_bU = 64;
    private int field_77699_b;
    protected boolean field_77787_bX;
    private Item field_77700_c;
    private String field_77774_bZ;

    public Item() {
        // The game's base item also registers a "lefthanded" property getter; this stub registers
        // only "cooldown".
        func_185043_a(new ResourceLocation("cooldown"), (stack, world, entity) ->
                entity instanceof EntityPlayer ? ((EntityPlayer) entity).func_184811_cZ().func_185143_a(Item.this, 0.0F) : 0.0F);
    }

    // ---- static look-ups

    public static Item func_150899_d(int id) {
        return field_150901_e.func_148754_a(id);
    }

    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    @Nullable
    public static Item func_111206_d(String id) {
        Item item = field_150901_e.func_82594_a(new ResourceLocation(id));
        if (item == null) {
            try {
                return func_150899_d(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return item;
    }

    // ---- properties

    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
        field_185051_m.put(key, getter);
    }

    public boolean func_179215_a(NBTTagCompound nbt) {
        return false;
    }

    // ---- settings

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return getItemStackLimit();
    }

    @Deprecated
    public int getItemStackLimit() {
        return field_77777_bU;
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    public boolean func_77614_k() {
        return field_77787_bX;
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    @Deprecated
    public int func_77612_l() {
        return field_77699_b;
    }

    public Item func_77656_e(int maxDamage) {
        this.field_77699_b = maxDamage;
        if (maxDamage > 0) {
            func_185043_a(new ResourceLocation("damaged"), (stack, world, entity) -> stack.func_77951_h() ? 1.0F : 0.0F);
            func_185043_a(new ResourceLocation("damage"), (stack, world, entity) -> MathHelper.func_76131_a((float) stack.func_77952_i() / (float) stack.func_77958_k(), 0.0F, 1.0F));
        }
        return this;
    }

    public boolean func_77645_m() {
        return field_77699_b > 0 && (!field_77787_bX || field_77777_bU == 1);
    }

    public boolean func_77651_p() {
        return false;
    }

    public Item func_77655_b(String unlocalizedName) {
        this.field_77774_bZ = unlocalizedName;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + field_77774_bZ;
    }

    @Nullable
    public Item func_77668_q() {
        return field_77700_c;
    }

    public boolean func_77634_r() {
        return field_77700_c != null;
    }

    public ItemStack getContainerItem(ItemStack itemStack) {
        if (!hasContainerItem(itemStack)) {
            return ItemStack.field_190927_a;
        }
        return new ItemStack(func_77668_q());
    }

    public boolean hasContainerItem(ItemStack stack) {
        return func_77634_r();
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.field_77701_a = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_77640_w() {
        return field_77701_a;
    }

    public CreativeTabs[] getCreativeTabs() {
        return new CreativeTabs[] {func_77640_w()};
    }

    protected boolean func_194125_a(CreativeTabs targetTab) {
        for (CreativeTabs tab : getCreativeTabs()) {
            if (tab == targetTab) return true;
        }
        CreativeTabs tab = func_77640_w();
        return tab != null && (targetTab == CreativeTabs.field_78027_g || targetTab == tab);
    }

    public void func_150895_a(CreativeTabs tab, net.minecraft.util.NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }

    // ---- damage (Forge routes the stack's damage through its item)

    public int getDamage(ItemStack stack) {
        return stack.field_77991_e;
    }

    public int getMetadata(ItemStack stack) {
        return getDamage(stack);
    }

    public int getMaxDamage(ItemStack stack) {
        return func_77612_l();
    }

    public boolean isDamaged(ItemStack stack) {
        return getDamage(stack) > 0;
    }

    public void setDamage(ItemStack stack, int damage) {
        stack.field_77991_e = damage < 0 ? 0 : damage;
    }

    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77951_h();
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    // ---- use hooks

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        return stack;
    }

    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return !oldStack.equals(newStack);
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        return HashMultimap.<String, AttributeModifier>create();
    }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        return func_111205_h(slot);
    }

    // ---- Forge item-entity, sharing and capability hooks

    public boolean hasCustomEntity(ItemStack stack) {
        return false;
    }

    @Nullable
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
        return null;
    }

    @Nullable
    public NBTTagCompound getNBTShareTag(ItemStack stack) {
        return stack.func_77978_p();
    }

    public void readNBTShareTag(ItemStack stack, @Nullable NBTTagCompound nbt) {
        stack.func_77982_d(nbt);
    }

    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
        return null;
    }

    @Override
    public String toString() {
        ResourceLocation name = getRegistryName();
        return name == null ? super.toString() : name.toString();
    }

    /**
     * A tool material. The game's is an enum that Forge extends at run time (EnumHelper); here it
     * is a plain class, so EnumHelper.addToolMaterial simply constructs one.
     */
    public static final class ToolMaterial {
        private static final java.util.List<ToolMaterial> VALUES = new java.util.ArrayList<ToolMaterial>();

        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

        /**
         * The game's material also keeps a repair item and has getters for harvest level and
         * efficiency; here those two values are stored but nothing reads them.
         */
        private final String name;
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float attackDamage;
        private final int enchantability;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = damageVsEntity;
            this.enchantability = enchantability;
            synchronized (VALUES) {
                VALUES.add(this);
            }
        }

        public int func_77997_a() { return maxUses; }
        public float func_78000_c() { return attackDamage; }
        public int func_77995_e() { return enchantability; }

        public String name() {
            return name;
        }

        public static ToolMaterial[] values() {
            synchronized (VALUES) {
                return VALUES.toArray(new ToolMaterial[0]);
            }
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
