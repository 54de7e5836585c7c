// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Ore names (ids in creation order) -> stacks. Looking up a name with getOres/getOreID creates it,
 * empty, as in Forge. A stack registered with metadata 32767 stands for every metadata of its item.
 */
public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;

    private static final List<String> idToName = new ArrayList<String>();
    private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
    private static final List<NonNullList<ItemStack>> idToStack = new ArrayList<NonNullList<ItemStack>>();
    private static final List<NonNullList<ItemStack>> idToStackUn = new ArrayList<NonNullList<ItemStack>>();
    // item -> (metadata or WILDCARD_VALUE) -> ore ids
    private static final Map<Item, Map<Integer, List<Integer>>> stackToId = new IdentityHashMap<Item, Map<Integer, List<Integer>>>();

    static {
        initVanillaEntries();
    }

    /** The ore names Forge gives the vanilla items and blocks this stand-in has. */
    private static void initVanillaEntries() {
        registerOre("stickWood", Items.field_151055_y);
        registerOre("ingotIron", Items.field_151042_j);
        registerOre("ingotGold", Items.field_151043_k);
        registerOre("nuggetGold", Items.field_151074_bl);
        registerOre("nuggetIron", Items.field_191525_da);
        registerOre("gemDiamond", Items.field_151045_i);
        registerOre("gemQuartz", Items.field_151128_bU);
        registerOre("dustRedstone", Items.field_151137_ax);
        registerOre("dustGlowstone", Items.field_151114_aO);
        registerOre("gunpowder", Items.field_151016_H);
        registerOre("enderpearl", Items.field_151079_bi);
        registerOre("slimeball", Items.field_151123_aH);
        registerOre("netherStar", Items.field_151156_bN);
        registerOre("stone", Blocks.field_150348_b);
        registerOre("cobblestone", Blocks.field_150347_e);
        registerOre("obsidian", Blocks.field_150343_Z);
        registerOre("glowstone", Blocks.field_150426_aN);
        registerOre("blockRedstone", Blocks.field_150451_bX);
        registerOre("blockSlime", Blocks.field_180399_cE);
        registerOre("blockGlass", Blocks.field_150359_w);
        registerOre("blockGlassColorless", Blocks.field_150359_w);
        registerOre("wool", new ItemStack(Blocks.field_150325_L, 1, WILDCARD_VALUE));
    }

    public static synchronized int getOreID(String name) {
        Integer id = nameToId.get(name);
        if (id == null) {
            id = idToName.size();
            idToName.add(name);
            nameToId.put(name, id);
            NonNullList<ItemStack> back = NonNullList.func_191196_a();
            idToStack.add(back);
            idToStackUn.add(new NonNullList<ItemStack>(Collections.unmodifiableList(back), null) {});
        }
        return id;
    }

    public static synchronized String getOreName(int id) {
        return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
    }

    public static synchronized String[] getOreNames() {
        return idToName.toArray(new String[0]);
    }

    public static synchronized boolean doesOreNameExist(String name) {
        return nameToId.containsKey(name);
    }

    /** The live, unmodifiable list for the name (creating the name if needed). */
    public static synchronized NonNullList<ItemStack> getOres(String name) {
        return getOres(getOreID(name));
    }

    public static synchronized NonNullList<ItemStack> getOres(Integer id) {
        while (idToStackUn.size() <= id) {
            getOreID("Filler: " + idToStackUn.size());
        }
        return idToStackUn.get(id);
    }

    /** Ids of every name the stack is registered under (exact metadata or wildcard), ascending. */
    public static synchronized int[] getOreIDs(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) throw new IllegalArgumentException("Stack can not be invalid!");
        TreeSet<Integer> set = new TreeSet<Integer>();
        Map<Integer, List<Integer>> byMeta = stackToId.get(stack.func_77973_b());
        if (byMeta != null) {
            List<Integer> ids = byMeta.get(WILDCARD_VALUE);
            if (ids != null) set.addAll(ids);
            ids = byMeta.get(stack.func_77952_i());
            if (ids != null) set.addAll(ids);
        }
        int[] out = new int[set.size()];
        int i = 0;
        for (Integer id : set) out[i++] = id;
        return out;
    }

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(ore));
    }

    /** Adds a copy of the stack under the name; an empty stack or a repeat of the same item and metadata is ignored. */
    public static synchronized void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || ore.func_190926_b()) return;
        int oreID = getOreID(name);
        int meta = ore.func_77952_i();
        Map<Integer, List<Integer>> byMeta = stackToId.get(ore.func_77973_b());
        if (byMeta == null) {
            byMeta = new HashMap<Integer, List<Integer>>();
            stackToId.put(ore.func_77973_b(), byMeta);
        }
        List<Integer> ids = byMeta.get(meta);
        if (ids != null && ids.contains(oreID)) return;
        if (ids == null) {
            ids = new ArrayList<Integer>();
            byMeta.put(meta, ids);
        }
        ids.add(oreID);
        idToStack.get(oreID).add(ore.func_77946_l());
    }

    /** Same item and (unless strict) wildcard target metadata, or equal metadata. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input == null && target != null || input != null && target == null) return false;
        return target.func_77973_b() == input.func_77973_b()
                && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
    }
}
