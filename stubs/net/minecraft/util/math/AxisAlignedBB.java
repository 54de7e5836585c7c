// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB(BlockPos pos1, BlockPos pos2) {
        this(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p(), pos2.func_177958_n(), pos2.func_177956_o(), pos2.func_177952_p());
    }

    public AxisAlignedBB(Vec3d min, Vec3d max) {
        this(min.field_72450_a, min.field_72448_b, min.field_72449_c, max.field_72450_a, max.field_72448_b, max.field_72449_c);
    }

    public AxisAlignedBB func_186666_e(double y2) {
        return new AxisAlignedBB(field_72340_a, field_72338_b, field_72339_c, field_72336_d, y2, field_72334_f);
    }

    /** Stretches the box towards the sign of each amount (1.12 "expand"). */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
        if (x < 0.0D) x1 += x; else if (x > 0.0D) x2 += x;
        if (y < 0.0D) y1 += y; else if (y > 0.0D) y2 += y;
        if (z < 0.0D) z1 += z; else if (z > 0.0D) z2 += z;
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    /** Removes the amount from the side the sign points to (1.12 "contract"). */
    public AxisAlignedBB func_191195_a(double x, double y, double z) {
        double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
        if (x < 0.0D) x1 -= x; else if (x > 0.0D) x2 -= x;
        if (y < 0.0D) y1 -= y; else if (y > 0.0D) y2 -= y;
        if (z < 0.0D) z1 -= z; else if (z > 0.0D) z2 -= z;
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double value) {
        return func_72314_b(value, value, value);
    }

    public AxisAlignedBB func_186664_h(double value) {
        return func_186662_g(-value);
    }

    public AxisAlignedBB func_111270_a(AxisAlignedBB other) {
        return new AxisAlignedBB(Math.min(field_72340_a, other.field_72340_a), Math.min(field_72338_b, other.field_72338_b), Math.min(field_72339_c, other.field_72339_c),
                Math.max(field_72336_d, other.field_72336_d), Math.max(field_72337_e, other.field_72337_e), Math.max(field_72334_f, other.field_72334_f));
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public AxisAlignedBB func_191194_a(Vec3d vec) {
        return func_72317_d(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    /** How far this box can move along x by offset before touching other (other moving is this box's obstacle). */
    public double func_72316_a(AxisAlignedBB other, double offset) {
        if (other.field_72337_e > field_72338_b && other.field_72338_b < field_72337_e && other.field_72334_f > field_72339_c && other.field_72339_c < field_72334_f) {
            if (offset > 0.0D && other.field_72336_d <= field_72340_a) {
                offset = Math.min(offset, field_72340_a - other.field_72336_d);
            } else if (offset < 0.0D && other.field_72340_a >= field_72336_d) {
                offset = Math.max(offset, field_72336_d - other.field_72340_a);
            }
        }
        return offset;
    }

    public double func_72323_b(AxisAlignedBB other, double offset) {
        if (other.field_72336_d > field_72340_a && other.field_72340_a < field_72336_d && other.field_72334_f > field_72339_c && other.field_72339_c < field_72334_f) {
            if (offset > 0.0D && other.field_72337_e <= field_72338_b) {
                offset = Math.min(offset, field_72338_b - other.field_72337_e);
            } else if (offset < 0.0D && other.field_72338_b >= field_72337_e) {
                offset = Math.max(offset, field_72337_e - other.field_72338_b);
            }
        }
        return offset;
    }

    public double func_72322_c(AxisAlignedBB other, double offset) {
        if (other.field_72336_d > field_72340_a && other.field_72340_a < field_72336_d && other.field_72337_e > field_72338_b && other.field_72338_b < field_72337_e) {
            if (offset > 0.0D && other.field_72334_f <= field_72339_c) {
                offset = Math.min(offset, field_72339_c - other.field_72334_f);
            } else if (offset < 0.0D && other.field_72339_c >= field_72334_f) {
                offset = Math.max(offset, field_72334_f - other.field_72339_c);
            }
        }
        return offset;
    }

    public boolean func_72326_a(AxisAlignedBB other) {
        return func_186668_a(other.field_72340_a, other.field_72338_b, other.field_72339_c, other.field_72336_d, other.field_72337_e, other.field_72334_f);
    }

    public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1;
    }

    public boolean func_189973_a(Vec3d min, Vec3d max) {
        return func_186668_a(Math.min(min.field_72450_a, max.field_72450_a), Math.min(min.field_72448_b, max.field_72448_b), Math.min(min.field_72449_c, max.field_72449_c),
                Math.max(min.field_72450_a, max.field_72450_a), Math.max(min.field_72448_b, max.field_72448_b), Math.max(min.field_72449_c, max.field_72449_c));
    }

    public boolean func_72318_a(Vec3d vec) {
        return vec.field_72450_a > field_72340_a && vec.field_72450_a < field_72336_d && vec.field_72448_b > field_72338_b && vec.field_72448_b < field_72337_e
                && vec.field_72449_c > field_72339_c && vec.field_72449_c < field_72334_f;
    }

    public double func_72320_b() {
        return ((field_72336_d - field_72340_a) + (field_72337_e - field_72338_b) + (field_72334_f - field_72339_c)) / 3.0D;
    }

    public Vec3d func_189972_c() {
        return new Vec3d(field_72340_a + (field_72336_d - field_72340_a) * 0.5D, field_72338_b + (field_72337_e - field_72338_b) * 0.5D,
                field_72339_c + (field_72334_f - field_72339_c) * 0.5D);
    }

    /**
     * First point where the segment start->end enters (or, from inside, leaves) this box, with the
     * face it crosses; null when the segment misses it.
     */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        double[] best = new double[] {1.0D};
        EnumFacing side = null;
        side = face(best, side, dx, start.field_72450_a, field_72340_a, start.field_72448_b, dy, field_72338_b, field_72337_e, start.field_72449_c, dz, field_72339_c, field_72334_f, EnumFacing.WEST);
        side = face(best, side, dx, start.field_72450_a, field_72336_d, start.field_72448_b, dy, field_72338_b, field_72337_e, start.field_72449_c, dz, field_72339_c, field_72334_f, EnumFacing.EAST);
        side = face(best, side, dy, start.field_72448_b, field_72338_b, start.field_72450_a, dx, field_72340_a, field_72336_d, start.field_72449_c, dz, field_72339_c, field_72334_f, EnumFacing.DOWN);
        side = face(best, side, dy, start.field_72448_b, field_72337_e, start.field_72450_a, dx, field_72340_a, field_72336_d, start.field_72449_c, dz, field_72339_c, field_72334_f, EnumFacing.UP);
        side = face(best, side, dz, start.field_72449_c, field_72339_c, start.field_72450_a, dx, field_72340_a, field_72336_d, start.field_72448_b, dy, field_72338_b, field_72337_e, EnumFacing.NORTH);
        side = face(best, side, dz, start.field_72449_c, field_72334_f, start.field_72450_a, dx, field_72340_a, field_72336_d, start.field_72448_b, dy, field_72338_b, field_72337_e, EnumFacing.SOUTH);
        if (side == null) return null;
        double t = best[0];
        return new RayTraceResult(start.func_72441_c(t * dx, t * dy, t * dz), side);
    }

    private static EnumFacing face(double[] best, EnumFacing current, double d, double s, double plane, double sa, double da, double minA, double maxA,
            double sb, double db, double minB, double maxB, EnumFacing facing) {
        if (d * d < 1.0E-7D) return current;
        double t = (plane - s) / d;
        if (t <= 0.0D || t >= best[0]) return current;
        double a = sa + t * da;
        double b = sb + t * db;
        if (minA - 1.0E-7D < a && a < maxA + 1.0E-7D && minB - 1.0E-7D < b && b < maxB + 1.0E-7D) {
            best[0] = t;
            return facing;
        }
        return current;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AxisAlignedBB)) return false;
        AxisAlignedBB b = (AxisAlignedBB) o;
        return Double.compare(b.field_72340_a, field_72340_a) == 0 && Double.compare(b.field_72338_b, field_72338_b) == 0 && Double.compare(b.field_72339_c, field_72339_c) == 0
                && Double.compare(b.field_72336_d, field_72336_d) == 0 && Double.compare(b.field_72337_e, field_72337_e) == 0 && Double.compare(b.field_72334_f, field_72334_f) == 0;
    }

    @Override
    public int hashCode() {
        long h = Double.doubleToLongBits(field_72340_a);
        int i = (int) (h ^ h >>> 32);
        for (double v : new double[] {field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f}) {
            h = Double.doubleToLongBits(v);
            i = 31 * i + (int) (h ^ h >>> 32);
        }
        return i;
    }

    @Override
    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
