/*
 * Defines one BddDragon variant by supplying fixed values: constructor arguments and two
 * abilities, a stage-indexed size table, an attribute builder, one favourite food, and constant
 * rider and camera offsets. It declares no fields of its own, and every override returns either a
 * constant or a newly built array.
 */
package com.dalrator.bdd.dragons;

import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.api.util.DragonAbilities;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class DeadlyNadder extends BddDragon {
    public DeadlyNadder(class_1299<? extends BddDragon> entityType, class_1937 level) {
        super(entityType, level, true, true, 200, 0.14f, 8f);
        // Abilities are registered after the superclass constructor has run, with fire breath
        // added before spine shot.
        this.addAbility(DragonAbilities.FIRE_BREATH);
        this.addAbility(DragonAbilities.SPINE_SHOT);
    }

    @Override
    protected float[] getBoundingBoxDimensions(int stage) {
        // Stages 4 and 5, and any value outside 1..5 such as 0 or 9, all fall through to {1.4f,
        // 2.0f}. Each call builds a new array.
        return switch (stage) {
            case 1 -> new float[]{0.5f, 0.7f};
            case 2 -> new float[]{0.9f, 1.1f};
            case 3 -> new float[]{1.3f, 1.7f};
            case 4 -> new float[]{1.4f, 2.0f};
            case 5 -> new float[]{1.4f, 2.0f};
            default -> new float[]{1.4f, 2.0f};
        };
    }
    public static class_5132.class_5133 bakeAttributes() {
        // field_23719 is 0.12 here, against 0.15 in most other dragons in this package. The
        // Math.min term always yields 128, because 2 * 1024 = 2048.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 100.0)
                .method_26868(class_5134.field_23725, 16.0)
                .method_26868(class_5134.field_23719, 0.12)
                .method_26868(class_5134.field_23720, DEFAULT_FLYING_SPEED)
                .method_26868(class_5134.field_23721, DEFAULT_ATTACK_DAMAGE)
                .method_26868(class_5134.field_23728, 12.0)
                .method_26868(class_5134.field_47761, 1.0)
                .method_26868(class_5134.field_23717, Math.min(2 * 1024, 128))
                .method_26868(class_5134.field_23724, 4.0);
    }

    @Override
    public List<class_1792> getFavoriteFoods() {
        return List.of(class_1802.field_8726);
    }

    @Override
    public float backCameraIncrease() {
        return 12.0f;
    }

    @Override
    public float getPassengersRidingXOffset() {
        return 0.0f;
    }

    @Override
    public float getYRideOffset() {
        return 0.5f;
    }

    @Override
    public float getLayerYOffset() {
        return 2.5f;
    }
}
