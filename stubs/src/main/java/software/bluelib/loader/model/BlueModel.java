// Stand-in for BlueLib: the base of an entity model (software.bluelib.loader.model.BlueModel).
package software.bluelib.loader.model;

import net.minecraft.class_1297;
import net.minecraft.class_2960;

import software.bluelib.loader.animatable.entity.BlueEntity;
import software.bluelib.loader.animation.AnimationProcessor;
import software.bluelib.loader.animation.AnimationState;
import software.bluelib.loader.renderer.base.BlueRenderer;

public abstract class BlueModel<T extends class_1297 & BlueEntity> {
    private final AnimationProcessor animationProcessor = new AnimationProcessor();

    public abstract class_2960 getModelResource(T pAnimatable, BlueRenderer<T> pRenderer);

    public abstract class_2960 getTextureResource(T pAnimatable, BlueRenderer<T> pRenderer);

    public abstract class_2960 getAnimationResource(T pAnimatable);

    /**
     * Called once per frame after the animations are applied; the base does nothing.
     */
    public void setCustomAnimations(T pAnimatable, long pInstanceId, AnimationState<T> pAnimationState) {
    }

    public AnimationProcessor getAnimationProcessor() {
        return animationProcessor;
    }
}
