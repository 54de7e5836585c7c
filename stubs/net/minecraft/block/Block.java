// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    /** No collision box. */
    public static final AxisAlignedBB field_185506_k = null;

    private static final List<Block> BY_ID = new ArrayList<Block>();
    private static int nextModId = 256;

    protected boolean field_149787_q;
    protected int field_149786_r;
    protected int field_149784_t;
    protected float field_149782_v;
    protected float field_149781_w;
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState field_176228_M;
    private String field_149770_b = "";
    private CreativeTabs field_149772_a;
    private String harvestTool;
    private int harvestLevel = -1;
    private int blockId = -1;

    public Block(Material materialIn) {
        this.field_149764_J = materialIn;
        this.field_176227_L = this.func_180661_e();
        this.field_176228_M = this.field_176227_L.func_177621_b();
        this.field_149787_q = this.func_149662_c(this.field_176228_M);
        this.field_149786_r = this.field_149787_q ? 255 : 0;
        // Each new block takes the next id from 256 in this stub, while in Forge ids come from
        // registry registration, not from the constructor.
        assignId(nextModId++);
    }

    /** Vanilla blocks in Blocks take their vanilla numeric id. */
    public Block withVanillaId(int id) {
        assignId(id);
        return this;
    }

    private void assignId(int id) {
        if (blockId >= 0 && blockId < BY_ID.size() && BY_ID.get(blockId) == this) {
            BY_ID.set(blockId, null);
        }
        blockId = id;
        while (BY_ID.size() <= id) {
            BY_ID.add(null);
        }
        BY_ID.set(id, this);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[0]);
    }

    public IBlockState internState(Map<IProperty<?>, Comparable<?>> values) { return field_176227_L.get(values); }

    public static int func_149682_b(Block blockIn) { return blockIn == null ? 0 : blockIn.blockId; }

    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return func_149682_b(block) + (block.func_176201_c(state) << 12);
    }

    public IBlockState func_176223_P() { return field_176228_M; }
    protected final void func_180632_j(IBlockState state) { this.field_176228_M = state; }

    public int func_176201_c(IBlockState state) {
        if (!state.func_177227_a().isEmpty()) {
            throw new IllegalArgumentException("Don't know how to convert " + state + " back into data");
        }
        return 0;
    }

    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F) {
            this.field_149781_w = hardness * 5.0F;
        }
        return this;
    }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149722_s() { return func_149711_c(-1.0F); }

    public Block func_149715_a(float value) {
        this.field_149784_t = (int) (15.0F * value);
        return this;
    }

    public Block func_149713_g(int opacity) {
        this.field_149786_r = opacity;
        return this;
    }

    public Block func_149663_c(String name) {
        this.field_149770_b = name;
        return this;
    }

    public String func_149739_a() { return "tile." + field_149770_b; }

    public Block func_149647_a(CreativeTabs tab) {
        this.field_149772_a = tab;
        return this;
    }

    public CreativeTabs func_149708_J() { return field_149772_a; }

    public float func_176195_g(IBlockState state, World worldIn, BlockPos pos) { return field_149782_v; }

    public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; }

    public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion) {
        return func_149638_a(exploder);
    }

    public int func_149717_k(IBlockState state) { return field_149786_r; }
    public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) { return func_149717_k(state); }
    public int func_149750_m(IBlockState state) { return field_149784_t; }

    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149703_v() { return true; }

    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) { return this.func_149703_v(); }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return blockState.func_185900_c(worldIn, pos);
    }

    /** Traces start..end against this block's bounding box at pos. */
    public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end) {
        AxisAlignedBB box = blockState.func_185900_c(worldIn, pos);
        if (box == null) {
            return null;
        }
        double ox = pos.func_177958_n(), oy = pos.func_177956_o(), oz = pos.func_177952_p();
        double[] hit = interceptBox(box.field_72340_a + ox, box.field_72338_b + oy, box.field_72339_c + oz,
                box.field_72336_d + ox, box.field_72337_e + oy, box.field_72334_f + oz,
                start.field_72450_a, start.field_72448_b, start.field_72449_c, end.field_72450_a, end.field_72448_b, end.field_72449_c);
        if (hit == null) {
            return null;
        }
        EnumFacing side = FACES[(int) hit[3]];
        return new RayTraceResult(new Vec3d(hit[0], hit[1], hit[2]), side, pos);
    }

    private static final EnumFacing[] FACES = { EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH };

    /**
     * First point where the segment a..b enters the box, as {x, y, z, faceIndex}, or null. If a
     * is already inside, the exit point is not used: vanilla only counts faces crossed on the way in.
     */
    static double[] interceptBox(double x0, double y0, double z0, double x1, double y1, double z1,
                                 double ax, double ay, double az, double bx, double by, double bz) {
        double best = Double.MAX_VALUE;
        double[] res = null;
        double[][] planes = { { x0, 0, 0 }, { x1, 0, 1 }, { y0, 1, 2 }, { y1, 1, 3 }, { z0, 2, 4 }, { z1, 2, 5 } };
        double[] a = { ax, ay, az }, b = { bx, by, bz };
        for (double[] p : planes) {
            int axis = (int) p[1];
            double d = b[axis] - a[axis];
            if (d * d < 1.0000000116860974E-7D) {
                continue;
            }
            double t = (p[0] - a[axis]) / d;
            if (t < 0.0D || t > 1.0D) {
                continue;
            }
            double hx = ax + (bx - ax) * t, hy = ay + (by - ay) * t, hz = az + (bz - az) * t;
            boolean inside;
            if (axis == 0) {
                inside = hy >= y0 && hy <= y1 && hz >= z0 && hz <= z1;
            } else if (axis == 1) {
                inside = hx >= x0 && hx <= x1 && hz >= z0 && hz <= z1;
            } else {
                inside = hx >= x0 && hx <= x1 && hy >= y0 && hy <= y1;
            }
            if (inside) {
                double dist = (hx - ax) * (hx - ax) + (hy - ay) * (hy - ay) + (hz - az) * (hz - az);
                if (dist < best) {
                    best = dist;
                    res = new double[] { hx, hy, hz, p[2] };
                }
            }
        }
        return res;
    }

    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
    }

    /**
     * Always false in this stub, while Forge returns true for any block implementing
     * ITileEntityProvider; createTileEntity below likewise never builds one.
     */
    public boolean hasTileEntity(IBlockState state) { return false; }

    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing,
                                 float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    }

    /**
     * Empty here, whereas Forge removes the tile entity at pos for a block that has one and is not
     * a BlockContainer.
     */
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

    public int func_149745_a(Random random) { return 1; }

    public int func_180651_a(IBlockState state) { return 0; }

    /** Drops this block's items into the world, as breaking it would (server only). */
    public void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) {
        if (worldIn.field_72995_K) {
            return;
        }
        // Unlike Forge, the count comes straight from the Random-only quantity method, so state-
        // or fortune-aware count overrides are never called, and no harvest-drops event or drop
        // chance applies.
        int count = func_149745_a(worldIn.field_73012_v);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, worldIn.field_73012_v, fortune);
            if (item != null && item != Items.field_190931_a) {
                func_180635_a(worldIn, pos, new ItemStack(item, 1, func_180651_a(state)));
            }
        }
    }

    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        // Vanilla also skips spawning when the doTileDrops game rule is off; this stub does not
        // check the rule.
        if (!worldIn.field_72995_K && !stack.func_190926_b()) {
            double x = worldIn.field_73012_v.nextFloat() * 0.5F + 0.25D;
            double y = worldIn.field_73012_v.nextFloat() * 0.5F + 0.25D;
            double z = worldIn.field_73012_v.nextFloat() * 0.5F + 0.25D;
            EntityItem entityitem = new EntityItem(worldIn, pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z, stack);
            entityitem.func_174869_p();
            worldIn.func_72838_d(entityitem);
        }
    }

    /**
     * Only one tool and level are stored, with nothing to read them back, while Forge records them
     * for every valid state and reports them through getHarvestTool and getHarvestLevel.
     */
    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
