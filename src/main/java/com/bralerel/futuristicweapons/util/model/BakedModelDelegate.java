/*
 * Wraps another baked model and forwards each IBakedModel call to it with the same arguments,
 * returning its result unchanged. Subclasses override only the methods whose output should differ
 * and inherit the rest from the wrapped model.
 */
package com.bralerel.futuristicweapons.util.model;

import java.util.List;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

import org.apache.commons.lang3.tuple.Pair;

public class BakedModelDelegate implements IBakedModel {

	/**
	 * Wrapped model, fixed at construction. The constructor does not check it, so a null base
	 * fails on the first forwarded call.
	 */
	protected final IBakedModel base;

	public BakedModelDelegate(IBakedModel base) {
		this.base = base;
	}

	@Override
	public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
		return base.func_188616_a(state, side, rand);
	}

	@Override
	public boolean func_177555_b() {
		return base.func_177555_b();
	}

	@Override
	public boolean isAmbientOcclusion(IBlockState state) {
		return base.isAmbientOcclusion(state);
	}

	@Override
	public boolean func_177556_c() {
		return base.func_177556_c();
	}

	@Override
	public boolean func_188618_c() {
		return base.func_188618_c();
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		return base.func_177554_e();
	}

	@Override
	public ItemOverrideList func_188617_f() {
		return base.func_188617_f();
	}

	@Override
	public ItemCameraTransforms func_177552_f() {
		return base.func_177552_f();
	}

	/**
	 * The returned pair holds base's own model and matrix, not this wrapper.
	 */
	@Override
	public Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
		return base.handlePerspective(cameraTransformType);
	}
}
