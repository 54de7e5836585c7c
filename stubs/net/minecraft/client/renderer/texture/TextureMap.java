// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.texture;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * The block atlas. Loading it (func_110571_b) clears the registered sprites, posts TextureStitchEvent.Pre so
 * mods register theirs (func_174942_a), stitches them (they become what func_110572_b finds) and posts Post.
 */
public class TextureMap {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");

    private final String field_94254_c;
    private final Map<String, TextureAtlasSprite> field_110574_e = new LinkedHashMap<String, TextureAtlasSprite>();
    private final Map<String, TextureAtlasSprite> field_94252_e = new HashMap<String, TextureAtlasSprite>();
    private final TextureAtlasSprite field_94249_f = new TextureAtlasSprite("missingno") {};

    public TextureMap(String basePathIn) {
        this.field_94254_c = basePathIn;
    }

    /** loadTextureAtlas */
    public void func_110571_b(IResourceManager resourceManager) {
        field_110574_e.clear();
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this));
        field_94252_e.clear();
        field_94252_e.putAll(field_110574_e);
        field_94252_e.put(field_94249_f.func_94215_i(), field_94249_f);
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Post(this));
    }

    /** registerSprite: the sprite for the location, added to the next stitch. */
    public TextureAtlasSprite func_174942_a(ResourceLocation location) {
        if (location == null) throw new IllegalArgumentException("Location cannot be null!");
        TextureAtlasSprite sprite = field_110574_e.get(location.toString());
        if (sprite == null) {
            sprite = TextureAtlasSprite.func_176604_a(location);
            field_110574_e.put(location.toString(), sprite);
        }
        return sprite;
    }

    /** getAtlasSprite: a stitched sprite by name, or the missing sprite. */
    public TextureAtlasSprite func_110572_b(String iconName) {
        TextureAtlasSprite sprite = field_94252_e.get(iconName);
        return sprite == null ? field_94249_f : sprite;
    }
}
