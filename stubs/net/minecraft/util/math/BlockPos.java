// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    private static final int XZ_BITS = 26;
    private static final int Y_BITS = 12;
    private static final long XZ_MASK = (1L << XZ_BITS) - 1L;
    private static final long Y_MASK = (1L << Y_BITS) - 1L;

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Entity source) {
        this(source.field_70165_t, source.field_70163_u, source.field_70161_v);
    }

    public BlockPos(Vec3d vec) {
        this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public BlockPos(Vec3i source) {
        this(source.func_177958_n(), source.func_177956_o(), source.func_177952_p());
    }

    public BlockPos func_177963_a(double x, double y, double z) {
        return x == 0.0D && y == 0.0D && z == 0.0D ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177982_a(int x, int y, int z) {
        return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177971_a(Vec3i vec) {
        return func_177982_a(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
    }

    public BlockPos func_177973_b(Vec3i vec) {
        return func_177982_a(-vec.func_177958_n(), -vec.func_177956_o(), -vec.func_177952_p());
    }

    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }
    public BlockPos func_177978_c() { return func_177964_d(1); }
    public BlockPos func_177964_d(int n) { return func_177967_a(EnumFacing.NORTH, n); }
    public BlockPos func_177968_d() { return func_177970_e(1); }
    public BlockPos func_177970_e(int n) { return func_177967_a(EnumFacing.SOUTH, n); }
    public BlockPos func_177976_e() { return func_177985_f(1); }
    public BlockPos func_177985_f(int n) { return func_177967_a(EnumFacing.WEST, n); }
    public BlockPos func_177974_f() { return func_177965_g(1); }
    public BlockPos func_177965_g(int n) { return func_177967_a(EnumFacing.EAST, n); }

    public BlockPos func_177972_a(EnumFacing facing) {
        return func_177967_a(facing, 1);
    }

    public BlockPos func_177967_a(EnumFacing facing, int n) {
        return n == 0 ? this : new BlockPos(func_177958_n() + facing.func_82601_c() * n, func_177956_o() + facing.func_96559_d() * n,
                func_177952_p() + facing.func_82599_e() * n);
    }

    public BlockPos func_185334_h() {
        return this;
    }

    public long func_177986_g() {
        return ((long) func_177958_n() & XZ_MASK) << (Y_BITS + XZ_BITS) | ((long) func_177956_o() & Y_MASK) << XZ_BITS | ((long) func_177952_p() & XZ_MASK);
    }

    public static BlockPos func_177969_a(long serialized) {
        int x = (int) (serialized << (64 - XZ_BITS - Y_BITS - XZ_BITS) >> (64 - XZ_BITS));
        int y = (int) (serialized << (64 - XZ_BITS - Y_BITS) >> (64 - Y_BITS));
        int z = (int) (serialized << (64 - XZ_BITS) >> (64 - XZ_BITS));
        return new BlockPos(x, y, z);
    }

    public static class MutableBlockPos extends BlockPos {
        protected int field_177997_b;
        protected int field_177998_c;
        protected int field_177996_d;

        public MutableBlockPos() {
            this(0, 0, 0);
        }

        public MutableBlockPos(BlockPos pos) {
            this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }

        public MutableBlockPos(int x, int y, int z) {
            super(0, 0, 0);
            this.field_177997_b = x;
            this.field_177998_c = y;
            this.field_177996_d = z;
        }

        @Override public int func_177958_n() { return field_177997_b; }
        @Override public int func_177956_o() { return field_177998_c; }
        @Override public int func_177952_p() { return field_177996_d; }

        @Override
        public BlockPos func_177963_a(double x, double y, double z) {
            return super.func_177963_a(x, y, z).func_185334_h();
        }

        @Override
        public BlockPos func_177982_a(int x, int y, int z) {
            return super.func_177982_a(x, y, z).func_185334_h();
        }

        @Override
        public BlockPos func_177967_a(EnumFacing facing, int n) {
            return super.func_177967_a(facing, n).func_185334_h();
        }

        public MutableBlockPos func_181079_c(int x, int y, int z) {
            this.field_177997_b = x;
            this.field_177998_c = y;
            this.field_177996_d = z;
            return this;
        }

        public MutableBlockPos func_189532_c(double x, double y, double z) {
            return func_181079_c(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
        }

        public MutableBlockPos func_189533_g(Vec3i vec) {
            return func_181079_c(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
        }

        public MutableBlockPos func_189536_c(EnumFacing facing) {
            return func_189534_c(facing, 1);
        }

        public MutableBlockPos func_189534_c(EnumFacing facing, int n) {
            return func_181079_c(field_177997_b + facing.func_82601_c() * n, field_177998_c + facing.func_96559_d() * n, field_177996_d + facing.func_82599_e() * n);
        }

        public void func_185336_p(int y) {
            this.field_177998_c = y;
        }

        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(this);
        }
    }
}
