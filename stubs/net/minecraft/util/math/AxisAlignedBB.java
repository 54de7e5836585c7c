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

    public AxisAlignedBB(Vec3d min, Vec3d max) {
        this(min.field_72450_a, min.field_72448_b, min.field_72449_c, max.field_72450_a, max.field_72448_b, max.field_72449_c);
    }

    /** Stretches the box towards the sign of each amount (1.12 "expand"). */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
        if (x < 0.0D) x1 += x; else if (x > 0.0D) x2 += x;
        if (y < 0.0D) y1 += y; else if (y > 0.0D) y2 += y;
        if (z < 0.0D) z1 += z; else if (z > 0.0D) z2 += z;
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double value) {
        return func_72314_b(value, value, value);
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
        // The game accepts a crossing at t = 0 or t = 1, so a segment that starts or ends exactly
        // on a face hits it; here t must lie strictly between 0 and the nearest hit so far, which
        // starts at 1, so such a touch is missed.
        if (t <= 0.0D || t >= best[0]) return current;
        double a = sa + t * da;
        double b = sb + t * db;
        // The game tests the crossing point against the face bounds exactly; this stub widens each
        // bound by 1.0E-7, so a segment passing just outside an edge still counts as a hit.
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
