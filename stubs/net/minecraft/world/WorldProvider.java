// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.world;

/** Which dimension a world is. Forge keeps the dimension id on the provider. */
public abstract class WorldProvider {
    protected World field_76579_a;
    private int dimensionId;

    protected WorldProvider() {
        this.dimensionId = 0;
    }

    public final void func_76558_a(World worldIn) {
        this.field_76579_a = worldIn;
    }

    public int getDimension() { return dimensionId; }

    public void setDimension(int dim) { this.dimensionId = dim; }
}
