// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);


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





    public BlockPos func_177967_a(EnumFacing facing, int n) {
        return n == 0 ? this : new BlockPos(func_177958_n() + facing.func_82601_c() * n, func_177956_o() + facing.func_96559_d() * n,
                func_177952_p() + facing.func_82599_e() * n);
    }

    public BlockPos func_185334_h() {
        return this;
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







        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(this);
        }
    }
}
