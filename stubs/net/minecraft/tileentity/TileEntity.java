// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

/** Block-attached data; the world ticks it each tick when it is ITickable. */
public abstract class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<String, Class<? extends TileEntity>>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean field_145846_f;

    public static void func_190559_a(String id, Class<? extends TileEntity> clazz) {
        REGISTRY.put(id, clazz);
    }

    public void func_145834_a(World worldIn) { this.field_145850_b = worldIn; }
    public BlockPos func_174877_v() { return field_174879_c; }
    /**
     * The game stores an immutable copy of the position; this stub keeps the given object itself.
     */
    public void func_174878_a(BlockPos posIn) { this.field_174879_c = posIn; }

    public void func_145839_a(NBTTagCompound compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /**
     * The game also writes the class's registered id under "id"; this stub writes only x, y and z.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_70296_d() {
    }

    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { this.field_145846_f = true; }
    public void func_145829_t() { this.field_145846_f = false; }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }

    public void tickStandIn() {
        if (this instanceof net.minecraft.util.ITickable) {
            ((net.minecraft.util.ITickable) this).func_73660_a();
        }
    }
}
