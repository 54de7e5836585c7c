// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material().liquidOrAir(false).notSolid().replaceable(); // AIR
    public static final Material field_151577_b = new Material(); // GRASS
    public static final Material field_151578_c = new Material(); // GROUND
    public static final Material field_151576_e = new Material().toolRequired(); // ROCK
    public static final Material field_151573_f = new Material().toolRequired(); // IRON
    public static final Material field_151586_h = new Material().liquidOrAir(true).notSolid().replaceable(); // WATER
    public static final Material field_151587_i = new Material().liquidOrAir(true).notSolid().replaceable(); // LAVA
    public static final Material field_151580_n = new Material(); // CLOTH
    public static final Material field_151592_s = new Material(); // GLASS
    public static final Material field_151590_u = new Material(); // TNT
    public static final Material field_151594_q = new Material().notSolid(); // CIRCUITS
    public static final Material field_151598_x = new Material(); // PACKED_ICE
    public static final Material field_151571_B = new Material(); // CLAY
    public static final Material field_151567_E = new Material().notSolid(); // PORTAL

    /**
     * These flags have no getters here, unlike vanilla Material, which reports them through
     * isLiquid, isSolid, isReplaceable and isToolNotRequired.
     */
    private boolean liquid;
    private boolean solid = true;
    private boolean replaceable;
    private boolean requiresNoTool = true;

    public Material() {
    }

    private Material liquidOrAir(boolean isLiquid) { this.liquid = isLiquid; return this; }
    private Material notSolid() { this.solid = false; return this; }
    protected Material replaceable() { this.replaceable = true; return this; }
    protected Material toolRequired() { this.requiresNoTool = false; return this; }
}
