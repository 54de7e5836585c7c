// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", EnumFacing.AxisDirection.NEGATIVE, EnumFacing.Axis.Y, new Vec3i(0, -1, 0)),
    UP(1, 0, -1, "up", EnumFacing.AxisDirection.POSITIVE, EnumFacing.Axis.Y, new Vec3i(0, 1, 0)),
    NORTH(2, 3, 2, "north", EnumFacing.AxisDirection.NEGATIVE, EnumFacing.Axis.Z, new Vec3i(0, 0, -1)),
    SOUTH(3, 2, 0, "south", EnumFacing.AxisDirection.POSITIVE, EnumFacing.Axis.Z, new Vec3i(0, 0, 1)),
    WEST(4, 5, 1, "west", EnumFacing.AxisDirection.NEGATIVE, EnumFacing.Axis.X, new Vec3i(-1, 0, 0)),
    EAST(5, 4, 3, "east", EnumFacing.AxisDirection.POSITIVE, EnumFacing.Axis.X, new Vec3i(1, 0, 0));

    public static final EnumFacing[] field_82609_l = new EnumFacing[] {DOWN, UP, NORTH, SOUTH, WEST, EAST};
    public static final EnumFacing[] field_176754_o = new EnumFacing[] {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final EnumFacing.Axis axis;
    private final EnumFacing.AxisDirection axisDirection;
    private final Vec3i directionVec;

    private EnumFacing(int index, int opposite, int horizontalIndex, String name, EnumFacing.AxisDirection axisDirection, EnumFacing.Axis axis, Vec3i directionVec) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.axisDirection = axisDirection;
        this.directionVec = directionVec;
    }

    public int func_176745_a() { return index; }
    public int func_176736_b() { return horizontalIndex; }
    public EnumFacing.AxisDirection func_176743_c() { return axisDirection; }
    public EnumFacing func_176734_d() { return func_82600_a(opposite); }
    public int func_82601_c() { return directionVec.func_177958_n(); }
    public int func_96559_d() { return directionVec.func_177956_o(); }
    public int func_82599_e() { return directionVec.func_177952_p(); }
    public String func_176742_j() { return name; }
    public EnumFacing.Axis func_176740_k() { return axis; }
    public Vec3i func_176730_m() { return directionVec; }
    public float func_185119_l() { return (float) ((horizontalIndex & 3) * 90); }

    public EnumFacing func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    public EnumFacing func_176735_f() {
        switch (this) {
            case NORTH: return WEST;
            case EAST: return NORTH;
            case SOUTH: return EAST;
            case WEST: return SOUTH;
            default: throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
    }

    public static EnumFacing func_82600_a(int index) {
        return field_82609_l[MathHelper.func_76130_a(index % field_82609_l.length)];
    }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return field_176754_o[MathHelper.func_76130_a(horizontalIndex % field_176754_o.length)];
    }

    public static EnumFacing func_176733_a(double angle) {
        return func_176731_b(MathHelper.func_76128_c(angle / 90.0D + 0.5D) & 3);
    }

    public static EnumFacing func_176737_a(float x, float y, float z) {
        EnumFacing best = NORTH;
        float bestDot = Float.MIN_VALUE;
        for (EnumFacing f : field_82609_l) {
            float dot = x * f.directionVec.func_177958_n() + y * f.directionVec.func_177956_o() + z * f.directionVec.func_177952_p();
            if (dot > bestDot) {
                bestDot = dot;
                best = f;
            }
        }
        return best;
    }

    public static EnumFacing func_176739_a(String name) {
        if (name == null) return null;
        for (EnumFacing f : field_82609_l) {
            if (f.name.equals(name.toLowerCase(java.util.Locale.ROOT))) return f;
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    public static enum Axis implements IStringSerializable {
        X("x"),
        Y("y"),
        Z("z");

        private final String name;

        private Axis(String name) {
            this.name = name;
        }

        public boolean func_176720_b() { return this == Y; }
        public boolean func_176722_c() { return this != Y; }
        public String func_176719_a() { return name; }

        @Override
        public String toString() { return name; }

        @Override
        public String func_176610_l() { return name; }
    }

    public static enum AxisDirection {
        POSITIVE(1, "Towards positive"),
        NEGATIVE(-1, "Towards negative");

        private final int offset;
        private final String description;

        private AxisDirection(int offset, String description) {
            this.offset = offset;
            this.description = description;
        }

        public int func_179524_a() { return offset; }

        @Override
        public String toString() { return description; }
    }
}
