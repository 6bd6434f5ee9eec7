/*
 * Draws a crack overlay on a dragon egg by rendering the egg's default baked model a second time,
 * using a translucent emissive texture chosen from the block state's HATCH value. The second pass
 * runs in preRender, after the superclass call. It is skipped when HATCH is 0 or outside 1 to 3,
 * so an uncracked egg shows only its base texture.
 */
package com.dalrator.bdd.api.render.layer;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.block.BaseDragonEgg;
import com.dalrator.bdd.api.block.entity.DragonEggBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class DragonHatchProgressLayer<T extends DragonEggBlockEntity> extends GeoRenderLayer<T> {
    public DragonHatchProgressLayer(GeoRenderer<T> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void preRender(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, @Nullable RenderType renderType, MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        super.preRender(poseStack, animatable, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);

        // full brightness for the crack overlay
        packedLight = 15728880;

        // Stages 1 to 3 each map to one overlay shared by all dragon types, unlike the base
        // texture, which is per type. The null default is what skips the extra pass.
        int hatchLevel = animatable.getBlockState().getValue(BaseDragonEgg.HATCH);

        String texturePath = switch (hatchLevel) {
            case 1 -> "textures/eggs/overlay/slightly_cracked.png";
            case 2 -> "textures/eggs/overlay/very_cracked.png";
            case 3 -> "textures/eggs/overlay/extremely_cracked.png";
            default -> null;
        };

        if (texturePath != null) {
            ResourceLocation texture = BddCommon.Resource.resource(texturePath);
            RenderType progressLayer = RenderType.entityTranslucentEmissive(texture);
            // Draws with the overridden packedLight and with NO_OVERLAY instead of the caller's
            // packedOverlay. It takes a fresh buffer for the overlay render type rather than the
            // incoming buffer.
            this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, progressLayer, bufferSource.getBuffer(progressLayer), partialTick, packedLight, OverlayTexture.NO_OVERLAY, 1);
        }
    }

}
