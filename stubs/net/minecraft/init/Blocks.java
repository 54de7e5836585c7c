// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.init;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla blocks the mod names, with vanilla ids, hardness, resistance, light and opacity. */
public class Blocks {
    public static final Block field_150350_a = reg(new BlockAir(), 0, "air");
    public static final Block field_150348_b = reg(new Block(Material.field_151576_e) {
        @Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(Blocks.field_150347_e); }
    }.func_149711_c(1.5F).func_149752_b(10.0F), 1, "stone");
    /**
     * A plain block, so grass drops itself here, where the game's grass block drops dirt.
     */
    public static final Block field_150349_c = reg(new Block(Material.field_151577_b).func_149711_c(0.6F), 2, "grass");
    public static final Block field_150346_d = reg(new Block(Material.field_151578_c).func_149711_c(0.5F), 3, "dirt");
    public static final Block field_150347_e = reg(new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F), 4, "cobblestone");
    public static final Block field_150357_h = reg(new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F), 7, "bedrock");
    public static final Block field_150359_w = reg(new BlockGlass(Material.field_151592_s, true).func_149711_c(0.3F), 20, "glass");
    public static final Block field_150325_L = reg(new BlockColored(Material.field_151580_n).func_149711_c(0.8F), 35, "wool");
    /**
     * A plain block, so TNT here cannot be lit or primed, unlike the game's TNT.
     */
    public static final Block field_150335_W = reg(new Block(Material.field_151590_u).func_149711_c(0.0F), 46, "tnt");
    public static final Block field_150343_Z = reg(new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F), 49, "obsidian");
    public static final Block field_150442_at = reg(new Block(Material.field_151594_q) {
        @Override public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return field_185506_k; }
        @Override public boolean func_149662_c(IBlockState state) { return false; }
    }.func_149711_c(0.5F), 69, "lever");
    public static final Block field_150426_aN = reg(new Block(Material.field_151592_s) {
        @Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Items.field_151114_aO; }
        @Override public int func_149745_a(Random random) { return 2 + random.nextInt(3); }
    }.func_149711_c(0.3F).func_149715_a(1.0F), 89, "glowstone");
    /**
     * Gives no redstone power here, where the game's redstone block powers its neighbours at full
     * strength.
     */
    public static final Block field_150451_bX = reg(new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F), 152, "redstone_block");
    public static final Block field_180399_cE = reg(new BlockGlass(Material.field_151571_B, false).func_149711_c(0.0F), 165, "slime");
    public static final Block field_150403_cj = reg(new Block(Material.field_151598_x).func_149711_c(0.5F), 174, "packed_ice");

    private static Block reg(Block block, int id, String name) {
        block.withVanillaId(id);
        block.setRegistryName(new ResourceLocation("minecraft", name));
        block.func_149663_c(name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
