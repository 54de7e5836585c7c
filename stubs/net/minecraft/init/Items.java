// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla items the mod names, as plain items registered under their vanilla names, plus the vanilla blocks' item forms. */
public class Items {
    public static final Item field_190931_a = reg(new Item(), "air");
    /**
     * Every entry is a plain Item, so items such as ender pearls, fire charges and skulls have
     * none of the use behaviour of the game's own item classes.
     */
    public static final Item field_151044_h = reg(new Item(), "coal");
    public static final Item field_151045_i = reg(new Item(), "diamond");
    public static final Item field_151042_j = reg(new Item(), "iron_ingot");
    public static final Item field_151043_k = reg(new Item(), "gold_ingot");
    public static final Item field_151055_y = reg(new Item(), "stick");
    public static final Item field_151016_H = reg(new Item(), "gunpowder");
    public static final Item field_151137_ax = reg(new Item(), "redstone");
    public static final Item field_151123_aH = reg(new Item(), "slime_ball");
    public static final Item field_151114_aO = reg(new Item(), "glowstone_dust");
    public static final Item field_151079_bi = reg(new Item(), "ender_pearl");
    public static final Item field_151074_bl = reg(new Item(), "gold_nugget");
    public static final Item field_151065_br = reg(new Item(), "blaze_powder");
    public static final Item field_151059_bz = reg(new Item(), "fire_charge");
    public static final Item field_151128_bU = reg(new Item(), "quartz");
    public static final Item field_151144_bL = reg(new Item(), "skull");
    public static final Item field_151156_bN = reg(new Item(), "nether_star");
    public static final Item field_185157_bK = reg(new Item(), "dragon_breath");
    public static final Item field_185162_cT = reg(new Item(), "chorus_fruit_popped");
    public static final Item field_191525_da = reg(new Item(), "iron_nugget");

    static {
        Block[] blocks = { Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150347_e, Blocks.field_150357_h,
                Blocks.field_150359_w, Blocks.field_150325_L, Blocks.field_150335_W, Blocks.field_150343_Z, Blocks.field_150442_at,
                Blocks.field_150426_aN, Blocks.field_150451_bX, Blocks.field_180399_cE, Blocks.field_150403_cj };
        for (Block b : blocks) {
            Item item = new ItemBlock(b);
            item.setRegistryName(b.getRegistryName());
            ForgeRegistries.ITEMS.register(item);
        }
    }

    private static Item reg(Item item, String name) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        item.func_77655_b(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
