// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Every combination of a block's property values, each one interned as a BlockStateImpl. */
public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new HashMap<Map<IProperty<?>, Comparable<?>>, IBlockState>();
    private final List<IBlockState> validStates = new ArrayList<IBlockState>();

    public BlockStateContainer(Block blockIn, IProperty<?>... propertiesIn) {
        this.block = blockIn;
        // Properties keep the given order here, while vanilla sorts them by name and validates
        // each name and its values.
        this.properties = Collections.unmodifiableList(Arrays.asList(propertiesIn));
        build(0, new LinkedHashMap<IProperty<?>, Comparable<?>>());
    }

    private void build(int index, LinkedHashMap<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            IBlockState state = new BlockStateImpl(block, values);
            states.put(new LinkedHashMap<IProperty<?>, Comparable<?>>(values), state);
            validStates.add(state);
            return;
        }
        IProperty<?> prop = properties.get(index);
        for (Object v : prop.func_177700_c()) {
            values.put(prop, (Comparable<?>) v);
            build(index + 1, values);
        }
        values.remove(prop);
    }

    public IBlockState get(Map<IProperty<?>, Comparable<?>> values) {
        IBlockState s = states.get(values);
        if (s == null) {
            throw new IllegalArgumentException("No such state of " + block + ": " + values);
        }
        return s;
    }
    public IBlockState func_177621_b() { return validStates.get(0); }
}
