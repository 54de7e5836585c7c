// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Only six registries are defined here; Forge's class also has others, such as BIOMES,
 * POTION_TYPES, VILLAGER_PROFESSIONS and ENTITIES, which this stub lacks.
 */
public class ForgeRegistries {
    private static final ResourceLocation AIR = new ResourceLocation("minecraft", "air");

    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(Block.class, AIR, null);
    // an ItemBlock joining the items becomes the item of its block (Item.func_150898_a)
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(Item.class, AIR, item -> {
        if (item instanceof ItemBlock) {
            Item.field_179220_a.put(((ItemBlock) item).func_179223_d(), item);
        }
    });
    public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<Potion>(Potion.class, null, null);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<SoundEvent>(SoundEvent.class, null, null);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<Enchantment>(Enchantment.class, null, null);
    public static final IForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<IRecipe>(IRecipe.class, null, null);
}
