// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * The providers of one object (an item stack: its item's provider, saved under "Parent"). Asked
 * in order; saved as one compound with a key per serializable provider.
 */
public final class CapabilityDispatcher implements ICapabilitySerializable<NBTTagCompound> {
    private final List<ICapabilityProvider> caps = new ArrayList<ICapabilityProvider>();
    private final List<INBTSerializable<NBTBase>> writers = new ArrayList<INBTSerializable<NBTBase>>();
    private final List<String> names = new ArrayList<String>();

    @SuppressWarnings("unchecked")
    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list, @Nullable ICapabilityProvider parent) {
        if (parent != null) {
            caps.add(parent);
            if (parent instanceof INBTSerializable) {
                writers.add((INBTSerializable<NBTBase>) parent);
                names.add("Parent");
            }
        }
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : list.entrySet()) {
            caps.add(e.getValue());
            if (e.getValue() instanceof INBTSerializable) {
                writers.add((INBTSerializable<NBTBase>) e.getValue());
                names.add(e.getKey().toString());
            }
        }
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        for (ICapabilityProvider p : caps) {
            if (p.hasCapability(capability, facing)) return true;
        }
        return false;
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        for (ICapabilityProvider p : caps) {
            T ret = p.getCapability(capability, facing);
            if (ret != null) return ret;
        }
        return null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int i = 0; i < writers.size(); i++) {
            nbt.func_74782_a(names.get(i), writers.get(i).serializeNBT());
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        for (int i = 0; i < writers.size(); i++) {
            if (nbt.func_74764_b(names.get(i))) {
                writers.get(i).deserializeNBT(nbt.func_74781_a(names.get(i)));
            }
        }
    }
}
