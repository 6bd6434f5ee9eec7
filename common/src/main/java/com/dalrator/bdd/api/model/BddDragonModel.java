package com.dalrator.bdd.api.model;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.entity.BddDragon;

import net.minecraft.class_2960;
import net.minecraft.class_3532;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bluelib.loader.animation.AnimationState;
import software.bluelib.loader.cache.model.BoneCache;
import software.bluelib.loader.model.BlueModel;
import software.bluelib.loader.renderer.base.BlueRenderer;

/**
 * Model for any BddDragon. Model and animation file names default to the dragon type's path.
 * Subclasses change them through the file hooks and hasBabyModel below.
 */
public class BddDragonModel<T extends BddDragon> extends BlueModel<T> {

    /**
     * Both sizes are stored at construction, but this class never reads them.
     */
    public float adultSize;
    public float babySize;

    public BddDragonModel(float adultScale, float babyScale) {
        this.adultSize = adultScale;
        this.babySize = babyScale;
    }

    @Override
    public @NotNull class_2960 getModelResource(T pEntity, BlueRenderer<T> blueRenderer) {
        // Baby files are used for stage 2 or lower only when hasBabyModel is true. With the
        // default of false, every stage gets the adult files.
        if(pEntity.getDragonStage() <= 2 && hasBabyModel()) {
            return BddCommon.Resource.model(true, getBabyModelFile(pEntity));
        }
        return BddCommon.Resource.model(false, getModelFile(pEntity));
    }

    @Override
    public @NotNull class_2960 getTextureResource(T pEntity, @Nullable BlueRenderer<T> blueRenderer) {
        return pEntity.getDragonLocation();
    }

    @Override
    public @NotNull class_2960 getAnimationResource(T pEntity) {
        // Same stage rule as getModelResource, so the chosen animation file always matches the
        // chosen model file.
        if(pEntity.getDragonStage() <= 2 && hasBabyModel()) {
            return BddCommon.Resource.animation(true, getBabyAnimationFile(pEntity));
        }
        return BddCommon.Resource.animation(false, getAnimationFile(pEntity));
    }

    @Override
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        // Always call super first to let BlueLib handle its standard stuff
        super.setCustomAnimations(animatable, instanceId, animationState);
        // The body bone's name comes from the dragon type's path. Each bone may be missing, and
        // each null is skipped on its own below.
        BoneCache body = this.getAnimationProcessor().getBone(animatable.returnDragonType().method_12832());
        BoneCache lefttailfin = this.getAnimationProcessor().getBone("lefttailfin");
        BoneCache Tail_Decor = this.getAnimationProcessor().getBone("Tail_Decor");
        // The body bone is named after the dragon type
        if(body == null && lefttailfin == null && Tail_Decor == null) return;

        float targetPitch = 0.0F;
        // Roll is read from the entity and written back on every call, so changes build up across
        // frames instead of starting from zero.
        float currentRoll = animatable.getBodyRoll();

        // If flying, not hovering and off the ground
        if(animatable.isFlying() && !animatable.isHovering() && !animatable.method_24828()) {
           // Pitch Controller
            if (animatable.isGoingUp())
                targetPitch = 45.0F;
            else if (animatable.isDiving())
                targetPitch = -45.0F;
            // Roll Controller (Only make it roll by mouse position if flying)
            if (animatable.method_5642() != null) {
                float playerHeadYaw = animatable.method_5642().method_5791();
                float bodyYaw = class_3532.method_16439(animationState.getPartialTick(), animatable.field_6220, animatable.field_6283);
                float yawDiff = class_3532.method_15381(playerHeadYaw, bodyYaw);
                // Ignore slight mouse jitters (Deadzone)
                if (Math.abs(yawDiff) > 5.0F) {
                    // A small multiplier gives a smooth, gradual tilt
                    // instead of a sudden sharp snap to the maximum angle value.
                    float rollIncrement = yawDiff * 0.008f;
                    // We add the increment to our CURRENT roll value, this creates the additive roll effect
                    currentRoll = class_3532.method_15363(currentRoll + rollIncrement, -90.0F, 90.0F);
                    animatable.setBodyRoll(currentRoll);
                } else {
                    // Inside the deadzone, roll takes the same 0.005 step toward 0 as when not
                    // flying, so it settles back slowly.
                    currentRoll = class_3532.method_16439(0.005f, currentRoll, 0.0F);
                    animatable.setBodyRoll(currentRoll);
                }
            }
        } else {
            // Reset roll if we stop flying
            currentRoll = class_3532.method_16439(0.005f, currentRoll, 0.0F);
            animatable.setBodyRoll(currentRoll);
        }
        // --- Smoothly interpolate the final rotations ---
        // Lerp pitch towards its target value
        float newPitch = class_3532.method_16439(0.005f, animatable.getBodyPitch(), targetPitch);
        // Pitch is stored on the entity so the next call continues from this value.
        animatable.setBodyPitch(newPitch);
        if (body != null) {
            // Entity pitch and roll are kept in degrees, but bone rotations take radians.
            body.setRotX(toRadians(newPitch));
            body.setRotZ(toRadians(currentRoll));
        }

        // Fin visibility changes only when both bones exist. A model with just one of them keeps
        // that bone's current visibility.
        if(lefttailfin != null && Tail_Decor != null) {
            lefttailfin.setHidden(!animatable.hasTailFin());
            Tail_Decor.setHidden(!animatable.hasFakeTailFin());
        }
    }

    /**
     * Example: 90 degrees gives about 1.5708 radians.
     */
    public static float toRadians(float pAngDeg) {
        return pAngDeg * ((float)Math.PI / 180F);
    }

    public String getBabyModelFile(T pEntity) {
        return "baby_" + pEntity.returnDragonType().method_12832();
    }

    public String getBabyAnimationFile(T pEntity) {
        return "baby_" + pEntity.returnDragonType().method_12832();
    }

    public boolean hasBabyModel() {
        // Subclasses with baby files return true here. Otherwise the baby names are never
        // requested.
        return false; // Leave this here for models without a baby stage
    }

    public String getModelFile(T pEntity) {
        return pEntity.returnDragonType().method_12832();
    }

    public String getAnimationFile(T pEntity) {
        return pEntity.returnDragonType().method_12832();
    }
}
