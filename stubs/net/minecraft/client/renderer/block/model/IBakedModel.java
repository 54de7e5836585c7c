// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.renderer.block.model;

import java.util.List;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

/** A model ready to draw: its quads per side and its flags. */
public interface IBakedModel {
    /** getQuads */
    List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand);

    /** isAmbientOcclusion */
    boolean func_177555_b();

    default boolean isAmbientOcclusion(IBlockState state) { return func_177555_b(); }

    /** isGui3d */
    boolean func_177556_c();

    /** isBuiltInRenderer */
    boolean func_188618_c();

    /** getParticleTexture */
    TextureAtlasSprite func_177554_e();

    /** getItemCameraTransforms */
    default ItemCameraTransforms func_177552_f() { return ItemCameraTransforms.field_178357_a; }

    /** getOverrides */
    ItemOverrideList func_188617_f();

    /** The model to draw for a camera view and its extra transform (none for the default transforms). */
    default Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
        return Pair.of(this, null);
    }
}
