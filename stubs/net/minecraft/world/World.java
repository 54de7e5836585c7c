// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.common.base.Predicate;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * A world: block states by position (air where nothing was set, or the generated terrain in
 * generated chunks), the loaded entities, and a record of the sounds and particles asked for.
 *
 * Constructors: {@link #World(boolean)} (overworld provider, seed 0, no terrain generator) and
 * {@link #World(boolean, WorldProvider, long)}. A client world (WorldClient) passes true.
 */
public abstract class World implements IBlockAccess {
    /** One spawnParticle call (or, for a server world's func_175739_a, one request with its count and speed). */
    public static final class ParticleCall {
        public final EnumParticleTypes type;
        public final boolean ignoreRange;
        public final double x, y, z, xSpeed, ySpeed, zSpeed;
        public final int count;
        public final double speed;
        public final int[] parameters;

        public ParticleCall(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double xSpeed, double ySpeed,
                            double zSpeed, int count, double speed, int[] parameters) {
            this.type = type;
            this.ignoreRange = ignoreRange;
            this.x = x;
            this.y = y;
            this.z = z;
            this.xSpeed = xSpeed;
            this.ySpeed = ySpeed;
            this.zSpeed = zSpeed;
            this.count = count;
            this.speed = speed;
            this.parameters = parameters == null ? new int[0] : parameters.clone();
        }

        @Override
        public String toString() { return "Particle(" + type + " @ " + x + "," + y + "," + z + ")"; }
    }

    /** One playSound call. player is the one the sound is not sent to (null: everyone hears it). */
    public static final class SoundCall {
        public final EntityPlayer player;
        public final double x, y, z;
        public final SoundEvent sound;
        public final SoundCategory category;
        public final float volume, pitch;

        public SoundCall(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            this.player = player;
            this.x = x;
            this.y = y;
            this.z = z;
            this.sound = sound;
            this.category = category;
            this.volume = volume;
            this.pitch = pitch;
        }

        @Override
        public String toString() { return "Sound(" + sound + " @ " + x + "," + y + "," + z + ")"; }
    }

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_73007_j = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();

    /** Every particle asked of this world, in order. */
    public final List<ParticleCall> spawnedParticles = new ArrayList<ParticleCall>();
    /** Every sound asked of this world, in order. */
    public final List<SoundCall> playedSounds = new ArrayList<SoundCall>();

    protected IChunkGenerator chunkGenerator;
    protected IChunkProvider field_73020_y;
    protected long seed;
    protected long totalWorldTime;
    protected long worldTime;

    private final Map<Long, IBlockState> blocks = new HashMap<Long, IBlockState>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();

    protected World(boolean isRemote, WorldProvider provider, long seed) {
        this.field_72995_K = isRemote;
        this.field_73011_w = provider;
        this.seed = seed;
        // Seeding rand with the world seed makes random rolls repeat from run to run; the game's
        // World leaves rand unseeded.
        this.field_73012_v.setSeed(seed);
        provider.func_76558_a(this);
    }

    // ---- time, seed, provider ----

    public long func_82737_E() { return totalWorldTime; }
    public long func_72820_D() { return worldTime; }
    public long func_72905_C() { return seed; }

    // ---- blocks ----

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
    }

    private static long key(BlockPos pos) {
        return key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public static boolean func_189509_E(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    public boolean func_175701_a(BlockPos pos) {
        return !func_189509_E(pos) && pos.func_177958_n() >= -30000000 && pos.func_177952_p() >= -30000000
                && pos.func_177958_n() < 30000000 && pos.func_177952_p() < 30000000;
    }

    private IBlockState generatedState(BlockPos pos) {
        if (chunkGenerator != null && field_73020_y != null
                && field_73020_y.func_191062_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4)) {
            return chunkGenerator.generatedStateAt(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return Blocks.field_150350_a.func_176223_P();
    }

    public IBlockState func_180495_p(BlockPos pos) {
        if (func_189509_E(pos)) {
            return Blocks.field_150350_a.func_176223_P();
        }
        IBlockState s = blocks.get(key(pos));
        return s != null ? s : generatedState(pos);
    }

    /**
     * flags is ignored; unlike the game, no neighbour, client or light updates follow a change,
     * only the break, add and tile entity steps below.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        if (!func_175701_a(pos)) {
            return false;
        }
        IBlockState old = func_180495_p(pos);
        if (old == newState) {
            return false;
        }
        long k = key(pos);
        if (newState == generatedState(pos)) {
            blocks.remove(k);
        } else {
            blocks.put(k, newState);
        }
        Block oldBlock = old.func_177230_c();
        Block newBlock = newState.func_177230_c();
        if (oldBlock != newBlock) {
            if (!field_72995_K) {
                oldBlock.func_180663_b(this, pos, old);
            }
            func_175713_t(pos);
            if (!field_72995_K) {
                newBlock.func_176213_c(this, pos, newState);
            }
            if (newBlock.hasTileEntity(newState)) {
                TileEntity te = newBlock.createTileEntity(this, newState);
                if (te != null) {
                    func_175690_a(pos, te);
                }
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    /** Breaks the block at pos, dropping its items if asked. False if it was air. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_185904_a() == Material.field_151579_a) {
            return false;
        }
        // Unlike the game, no block-break event is played, so nothing is added to playedSounds or
        // spawnedParticles for the breaking.
        if (dropBlock) {
            state.func_177230_c().func_176226_b(this, pos, state, 0);
        }
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_185904_a() == Material.field_151579_a; }

    /**
     * Every valid position counts as loaded; the game answers by whether the chunk holding pos is
     * loaded.
     */
    public boolean func_175667_e(BlockPos pos) { return func_175701_a(pos); }

    /** Packed light for rendering: full sky light, and the brighter of the block's own light and lightValue. */
    public int func_175626_b(BlockPos pos, int lightValue) {
        // Sky light is always a full 15 here; the game reads the actual sky light at pos.
        int block = Math.max(func_180495_p(pos).func_185906_d(), lightValue);
        return 15 << 20 | block << 4;
    }

    // ---- tile entities ----

    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(key(pos)); }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (te == null) {
            func_175713_t(pos);
            return;
        }
        func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        tileEntities.put(key(pos), te);
        te.func_145829_t();
        field_147482_g.add(te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(key(pos));
        if (te != null) {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    // ---- chunk generation ----

    /**
     * Generates chunk (cx, cz) once: its terrain from the chunk generator, the generator's own
     * decoration, then every generator registered with GameRegistry.registerWorldGenerator.
     */
    public void generateChunk(int cx, int cz) {
        if (!(field_73020_y instanceof ChunkProviderServer) || chunkGenerator == null) {
            throw new IllegalStateException("This world has no chunk generator");
        }
        if (!((ChunkProviderServer) field_73020_y).markGenerated(cx, cz)) {
            return;
        }
        chunkGenerator.func_185931_b(cx, cz);
        GameRegistry.generateWorld(cx, cz, this, chunkGenerator, field_73020_y);
    }

    // ---- entities ----

    public boolean func_72838_d(Entity entityIn) {
        // as Forge: only a plain EntityItem is swapped for the item's custom entity
        if (entityIn.getClass() == EntityItem.class) {
            ItemStack stack = ((EntityItem) entityIn).func_92059_d();
            if (!stack.func_190926_b() && stack.func_77973_b().hasCustomEntity(stack)) {
                Entity replacement = stack.func_77973_b().createEntity(this, entityIn, stack);
                if (replacement != null) {
                    entityIn.func_70106_y();
                    return func_72838_d(replacement);
                }
            }
        }
        // Unlike Forge, no EntityJoinWorldEvent is posted and no chunk-loaded check is made, so
        // spawning always succeeds.
        entityIn.field_70170_p = this;
        entityIn.field_71093_bK = field_73011_w.getDimension();
        entityIn.field_70128_L = false;
        if (entityIn instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entityIn);
        }
        field_72996_f.add(entityIn);
        entitiesById.put(entityIn.func_145782_y(), entityIn);
        return true;
    }

    public Entity func_73045_a(int id) { return entitiesById.get(id); }

    public EntityPlayer func_152378_a(java.util.UUID uuid) {
        for (EntityPlayer p : field_73010_i) {
            if (uuid.equals(p.func_110124_au())) {
                return p;
            }
        }
        return null;
    }

    public boolean func_72942_c(Entity entityIn) {
        entityIn.field_70170_p = this;
        field_73007_j.add(entityIn);
        return true;
    }

    static boolean intersects(AxisAlignedBB a, AxisAlignedBB b) {
        return a.field_72340_a < b.field_72336_d && a.field_72336_d > b.field_72340_a && a.field_72338_b < b.field_72337_e
                && a.field_72337_e > b.field_72338_b && a.field_72339_c < b.field_72334_f && a.field_72334_f > b.field_72339_c;
    }

    public List<Entity> func_175674_a(Entity entityIn, AxisAlignedBB bb, Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity e : field_72996_f) {
            if (e != entityIn && !e.field_70128_L && intersects(e.func_174813_aQ(), bb) && (predicate == null || predicate.apply(e))) {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * Passes no filter, so spectating players are included; the game's method excludes them.
     */
    public List<Entity> func_72839_b(Entity entityIn, AxisAlignedBB bb) { return func_175674_a(entityIn, bb, null); }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity e : field_72996_f) {
            if (clazz.isInstance(e) && !e.field_70128_L && intersects(e.func_174813_aQ(), aabb)) {
                T t = clazz.cast(e);
                if (filter == null || filter.apply(t)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    /**
     * As with func_72839_b, spectators are kept here; the game filters them out.
     */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb) { return func_175647_a(classEntity, bb, null); }

    public <T extends Entity> List<T> func_175661_b(Class<? extends T> playerType, Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (EntityPlayer p : field_73010_i) {
            if (playerType.isInstance(p) && (filter == null || filter.apply(playerType.cast(p)))) {
                list.add(playerType.cast(p));
            }
        }
        return list;
    }

    /** Collision boxes of blocks (and, when entityIn is given, nothing else) inside bb. */
    public List<AxisAlignedBB> func_184144_a(Entity entityIn, AxisAlignedBB bb) {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        int x0 = (int) Math.floor(bb.field_72340_a) - 1, x1 = (int) Math.ceil(bb.field_72336_d) + 1;
        int y0 = (int) Math.floor(bb.field_72338_b) - 1, y1 = (int) Math.ceil(bb.field_72337_e) + 1;
        int z0 = (int) Math.floor(bb.field_72339_c) - 1, z1 = (int) Math.ceil(bb.field_72334_f) + 1;
        for (int x = x0; x < x1; x++) {
            for (int y = Math.max(0, y0); y < Math.min(256, y1); y++) {
                for (int z = z0; z < z1; z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    IBlockState s = func_180495_p(p);
                    if (s.func_185904_a() == Material.field_151579_a) {
                        continue;
                    }
                    // Each block gives at most its single func_185890_d box; the game collects
                    // every part box through addCollisionBoxToList, so multi-part shapes differ.
                    AxisAlignedBB box = s.func_185890_d(this, p);
                    if (box != null) {
                        AxisAlignedBB moved = new AxisAlignedBB(box.field_72340_a + x, box.field_72338_b + y, box.field_72339_c + z,
                                box.field_72336_d + x, box.field_72337_e + y, box.field_72334_f + z);
                        if (intersects(moved, bb)) {
                            list.add(moved);
                        }
                    }
                }
            }
        }
        return list;
    }

    public boolean func_184143_b(AxisAlignedBB bb) { return !func_184144_a(null, bb).isEmpty(); }

    // ---- ray traces ----

    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) { return func_147447_a(start, end, false, false, false); }

    /**
     * Walks the blocks along start..end one by one (at most 200) and returns the first hit of a
     * block that can be hit: liquids only when stopOnLiquid; blocks without a collision box are
     * skipped entirely when ignoreBlockWithoutBoundingBox. With returnLastUncollidableBlock, a miss
     * returns a MISS result at the last block passed through that could not be hit (else null).
     */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double sx = start.field_72450_a, sy = start.field_72448_b, sz = start.field_72449_c;
        double ex = end.field_72450_a, ey = end.field_72448_b, ez = end.field_72449_c;
        if (Double.isNaN(sx) || Double.isNaN(sy) || Double.isNaN(sz) || Double.isNaN(ex) || Double.isNaN(ey) || Double.isNaN(ez)) {
            return null;
        }
        int endBlockX = floor(ex), endBlockY = floor(ey), endBlockZ = floor(ez);
        int blockX = floor(sx), blockY = floor(sy), blockZ = floor(sz);
        BlockPos blockpos = new BlockPos(blockX, blockY, blockZ);
        IBlockState iblockstate = func_180495_p(blockpos);
        Block block = iblockstate.func_177230_c();
        if ((!ignoreBlockWithoutBoundingBox || iblockstate.func_185890_d(this, blockpos) != Block.field_185506_k)
                && block.func_176209_a(iblockstate, stopOnLiquid)) {
            RayTraceResult r = iblockstate.func_185910_a(this, blockpos, start, end);
            if (r != null) {
                return r;
            }
        }
        RayTraceResult lastMiss = null;
        int steps = 200;
        while (steps-- >= 0) {
            if (Double.isNaN(sx) || Double.isNaN(sy) || Double.isNaN(sz)) {
                return null;
            }
            if (blockX == endBlockX && blockY == endBlockY && blockZ == endBlockZ) {
                return returnLastUncollidableBlock ? lastMiss : null;
            }
            boolean fx = true, fy = true, fz = true;
            double boundaryX = 999.0D, boundaryY = 999.0D, boundaryZ = 999.0D;
            if (endBlockX > blockX) boundaryX = blockX + 1.0D; else if (endBlockX < blockX) boundaryX = blockX + 0.0D; else fx = false;
            if (endBlockY > blockY) boundaryY = blockY + 1.0D; else if (endBlockY < blockY) boundaryY = blockY + 0.0D; else fy = false;
            if (endBlockZ > blockZ) boundaryZ = blockZ + 1.0D; else if (endBlockZ < blockZ) boundaryZ = blockZ + 0.0D; else fz = false;
            double fractionX = 999.0D, fractionY = 999.0D, fractionZ = 999.0D;
            double dx = ex - sx, dy = ey - sy, dz = ez - sz;
            if (fx) fractionX = (boundaryX - sx) / dx;
            if (fy) fractionY = (boundaryY - sy) / dy;
            if (fz) fractionZ = (boundaryZ - sz) / dz;
            if (fractionX == -0.0D) fractionX = -1.0E-4D;
            if (fractionY == -0.0D) fractionY = -1.0E-4D;
            if (fractionZ == -0.0D) fractionZ = -1.0E-4D;
            EnumFacing facing;
            if (fractionX < fractionY && fractionX < fractionZ) {
                facing = endBlockX > blockX ? EnumFacing.WEST : EnumFacing.EAST;
                sx = boundaryX;
                sy = sy + dy * fractionX;
                sz = sz + dz * fractionX;
            } else if (fractionY < fractionZ) {
                facing = endBlockY > blockY ? EnumFacing.DOWN : EnumFacing.UP;
                sx = sx + dx * fractionY;
                sy = boundaryY;
                sz = sz + dz * fractionY;
            } else {
                facing = endBlockZ > blockZ ? EnumFacing.NORTH : EnumFacing.SOUTH;
                sx = sx + dx * fractionZ;
                sy = sy + dy * fractionZ;
                sz = boundaryZ;
            }
            blockX = floor(sx) - (facing == EnumFacing.EAST ? 1 : 0);
            blockY = floor(sy) - (facing == EnumFacing.UP ? 1 : 0);
            blockZ = floor(sz) - (facing == EnumFacing.SOUTH ? 1 : 0);
            blockpos = new BlockPos(blockX, blockY, blockZ);
            IBlockState stateHere = func_180495_p(blockpos);
            Block blockHere = stateHere.func_177230_c();
            if (!ignoreBlockWithoutBoundingBox || stateHere.func_185904_a() == Material.field_151567_E
                    || stateHere.func_185890_d(this, blockpos) != Block.field_185506_k) {
                Vec3d here = new Vec3d(sx, sy, sz);
                if (blockHere.func_176209_a(stateHere, stopOnLiquid)) {
                    RayTraceResult hit = stateHere.func_185910_a(this, blockpos, here, end);
                    if (hit != null) {
                        return hit;
                    }
                } else {
                    lastMiss = new RayTraceResult(RayTraceResult.Type.MISS, here, facing, blockpos);
                }
            }
        }
        return returnLastUncollidableBlock ? lastMiss : null;
    }

    private static int floor(double d) {
        int i = (int) d;
        return d < i ? i - 1 : i;
    }

    /** Fraction of sample points in bb that can see vec through blocks (explosion exposure). */
    public float func_72842_a(Vec3d vec, AxisAlignedBB bb) {
        double stepX = 1.0D / ((bb.field_72336_d - bb.field_72340_a) * 2.0D + 1.0D);
        double stepY = 1.0D / ((bb.field_72337_e - bb.field_72338_b) * 2.0D + 1.0D);
        double stepZ = 1.0D / ((bb.field_72334_f - bb.field_72339_c) * 2.0D + 1.0D);
        double offsetX = (1.0D - Math.floor(1.0D / stepX) * stepX) / 2.0D;
        double offsetZ = (1.0D - Math.floor(1.0D / stepZ) * stepZ) / 2.0D;
        if (stepX >= 0.0D && stepY >= 0.0D && stepZ >= 0.0D) {
            int seen = 0, total = 0;
            for (float fracX = 0.0F; fracX <= 1.0F; fracX = (float) (fracX + stepX)) {
                for (float fracY = 0.0F; fracY <= 1.0F; fracY = (float) (fracY + stepY)) {
                    for (float fracZ = 0.0F; fracZ <= 1.0F; fracZ = (float) (fracZ + stepZ)) {
                        double x = bb.field_72340_a + (bb.field_72336_d - bb.field_72340_a) * fracX;
                        double y = bb.field_72338_b + (bb.field_72337_e - bb.field_72338_b) * fracY;
                        double z = bb.field_72339_c + (bb.field_72334_f - bb.field_72339_c) * fracZ;
                        if (func_72933_a(new Vec3d(x + offsetX, y, z + offsetZ), vec) == null) {
                            seen++;
                        }
                        total++;
                    }
                }
            }
            return (float) seen / total;
        }
        return 0.0F;
    }

    // ---- explosions ----

    public Explosion func_72876_a(Entity entityIn, double x, double y, double z, float strength, boolean damagesTerrain) {
        return func_72885_a(entityIn, x, y, z, strength, false, damagesTerrain);
    }

    public Explosion func_72885_a(Entity entityIn, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking) {
        // Unlike Forge, no ExplosionEvent.Start is posted, so nothing can cancel the explosion
        // before it runs.
        Explosion explosion = new Explosion(this, entityIn, x, y, z, strength, isFlaming, isSmoking);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- sounds and particles ----

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        playedSounds.add(new SoundCall(player, x, y, z, soundIn, category, volume, pitch));
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, soundIn, category, volume, pitch);
    }

    /**
     * distanceDelay is ignored and the sound is recorded; the game's base World does nothing here,
     * since only the client world plays such sounds.
     */
    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        func_184148_a(null, x, y, z, soundIn, category, volume, pitch);
    }

    public void func_175688_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        spawnedParticles.add(new ParticleCall(particleType, particleType.func_179344_e(), xCoord, yCoord, zCoord, xSpeed, ySpeed, zSpeed, 1, 0.0D, parameters));
    }

    public void func_72960_a(Entity entityIn, byte state) {
    }

    // ---- scheduled tasks ----

    /** Runs the task now (the stand-in has one thread) and returns its completed future. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        runnableToSchedule.run();
        return Futures.<Object>immediateFuture(null);
    }

    // ---- ticking ----

    /** Advances world time by one tick. */
    public void func_72835_b() {
        totalWorldTime++;
        // worldTime always advances; the game's server world holds it still while the
        // doDaylightCycle rule is off.
        worldTime++;
    }

    /** Updates weather effects, then every loaded entity (spawned ones in the same pass), removing the dead. */
    public void func_72939_s() {
        for (int i = 0; i < field_73007_j.size(); ++i) {
            Entity e = field_73007_j.get(i);
            e.field_70173_aa++;
            e.func_70071_h_();
            if (e.field_70128_L) {
                field_73007_j.remove(i--);
            }
        }
        for (int i = 0; i < field_72996_f.size(); ++i) {
            Entity e = field_72996_f.get(i);
            if (!e.field_70128_L) {
                func_72870_g(e);
            }
            if (e.field_70128_L) {
                field_72996_f.remove(i--);
                field_73010_i.remove(e);
                entitiesById.remove(e.func_145782_y());
            }
        }
        for (TileEntity te : new ArrayList<TileEntity>(field_147482_g)) {
            if (!te.func_145837_r()) {
                te.tickStandIn();
            }
        }
    }

    public void func_72870_g(Entity entityIn) {
        entityIn.field_70142_S = entityIn.field_70165_t;
        entityIn.field_70137_T = entityIn.field_70163_u;
        entityIn.field_70136_U = entityIn.field_70161_v;
        entityIn.field_70126_B = entityIn.field_70177_z;
        entityIn.field_70127_C = entityIn.field_70125_A;
        entityIn.field_70173_aa++;
        // Riding entities get onUpdate like any other; the game calls updateRidden for them
        // instead.
        entityIn.func_70071_h_();
    }

    /** One game tick of this world: time, then entities. Server worlds also post the tick events. */
    public void runTick() {
        func_72835_b();
        func_72939_s();
    }
}
