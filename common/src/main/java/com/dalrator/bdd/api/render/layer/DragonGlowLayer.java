/*
 * Draws an extra pass of a dragon with a matching _glow texture when its variant's parameter data
 * marks it as glowing. The glow texture is derived from the current dragon texture, checked
 * against the client resource manager, then handed to the shared render type function. The
 * renderer is re-run with that render type and buffer on full contexts, or with only light,
 * overlay and color on base contexts.
 */
package com.dalrator.bdd.api.render.layer;

import com.dalrator.bdd.api.entity.BddDragon;

import java.util.Objects;
import java.util.function.Function;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4608;
import net.minecraft.class_4668;
import net.minecraft.class_5253;

import software.bluelib.loader.renderer.base.BlueRenderLayer;
import software.bluelib.loader.renderer.base.BlueRenderer;
import software.bluelib.loader.renderer.context.BaseRenderContext;
import software.bluelib.loader.renderer.context.FullRenderContext;
import software.bluelib.loader.renderer.context.IRenderContext;

public class DragonGlowLayer<T extends BddDragon> extends BlueRenderLayer<T> {
    public DragonGlowLayer(BlueRenderer<T> entityRendererIn) {
        super(entityRendererIn); // REQUIRED
    }

    /**
     * Applied on every render call that gets past the checks, so a new render type is built each
     * time rather than cached per texture.
     */
    private static final Function<class_2960, class_1921> RENDER_TYPE_FUNCTION = (texture) -> {
        class_4668.class_4683 shard = new class_4668.class_4683(texture, false, false);
        return class_1921.method_24049(
                "dragon_glow_layer",
                class_290.field_1580,
                class_293.class_5596.field_27382,
                256,
                false,
                true,
                class_1921.class_4688.method_23598()
                        .method_34578(class_1921.field_29414)
                        .method_34577(shard)
                        .method_23615(class_1921.field_21370)
                        .method_23616(class_1921.field_21350)
                        .method_23617(false)
        );
    };

    public void render(IRenderContext<T> pContext) {
        T animatable = pContext.animatable();

        // A missing glowing parameter becomes "false"; after trimming, Boolean.parseBoolean
        // accepts only "true" in any letter case, so " TRUE " enables the glow and "yes" does not.
        String glowingParam = Objects.requireNonNullElse(BddDragon.getParameterDataForVariant(animatable.returnDragonType(),
                animatable.getVariantName(),
                "glowing"), "false").toString().trim();

        if (!Boolean.parseBoolean(glowingParam)) return;

        class_2960 baseTexture = animatable.getDragonLocation();

        String basePath = baseTexture.method_12832();
        // Swaps the extension for _glow.png, so textures/x/y.png becomes textures/x/y_glow.png;
        // the path is expected to contain a dot.
        String glowPath = basePath.substring(0, basePath.lastIndexOf('.')) + "_glow.png";

        // The namespace is always bdd, whatever namespace the base texture uses.
        class_2960 glowTexture = class_2960.method_60655("bdd", glowPath);

        // Skip variants that have no glow texture
        try {
            // Any exception from this lookup is taken as the texture being absent and ends the
            // pass without drawing.
            class_310.method_1551().method_1478().getResourceOrThrow(glowTexture);
        } catch (Exception e) {
            return;
        }

        class_1921 entityGlow = RENDER_TYPE_FUNCTION.apply(glowTexture);
        int packedLight = 0xF00000;
        int color = class_5253.class_5254.method_57174(0xFFFFFF);

        if (pContext instanceof FullRenderContext<T> full) {
            // Full rendering (per-bone access)
            full.setRenderType(entityGlow);
            // The buffer is fetched for the render type set just above, so the re-render draws
            // through the glow texture.
            full.setBuffer(full.bufferSource().getBuffer(entityGlow));
            full.setPackedLight(packedLight);
            full.setPackedOverlay(class_4608.field_21444);
            full.setColor(color);
            getRenderer().reRender(full);
        } else if (pContext instanceof BaseRenderContext<T> base) {
            // Basic rendering
            base.setPackedLight(packedLight);
            base.setPackedOverlay(class_4608.field_21444);
            base.setColor(color);
            getRenderer().reRender(base);
        }
    }
}
