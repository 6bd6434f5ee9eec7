/*
 * Configures a BddDragon that adds no abilities and passes false, false and 0f to the base
 * constructor, where most dragons here pass true, true and a positive value. Its attributes also
 * set field_23720 to 0.0 rather than DEFAULT_FLYING_SPEED. Its field_23716 and field_23728 are
 * lower, and its field_23719 higher, than in the other dragons.
 */
package com.dalrator.bdd.dragons;

import com.dalrator.bdd.api.entity.BddDragon;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class SpeedStinger extends BddDragon {
    public SpeedStinger(class_1299<? extends BddDragon> entityType, class_1937 level) {
        super(entityType, level, false, false, 200, 0f, 8f);
    }

    public static class_5132.class_5133 bakeAttributes() {
        // field_23716 is 60.0, the lowest in the package. Math.min(2 * 1024, 128) is 128.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 60.0)
                .method_26868(class_5134.field_23725, 16.0)
                .method_26868(class_5134.field_23719, 0.17)
                .method_26868(class_5134.field_23720, 0.0)
                .method_26868(class_5134.field_23721, DEFAULT_ATTACK_DAMAGE)
                .method_26868(class_5134.field_23728, 4.0)
                .method_26868(class_5134.field_47761, 1.0)
                .method_26868(class_5134.field_23717, Math.min(2 * 1024, 128))
                .method_26868(class_5134.field_23724, 4.0);
    }

    @Override
    protected float[] getBoundingBoxDimensions(int stage) {
        // Same table as the Zippleback: stages 4 and 5 and all out-of-range stages give {1.9f,
        // 2.0f}.
        return switch (stage) {
            case 1 -> new float[]{0.5f, 0.7f};
            case 2 -> new float[]{0.9f, 1.1f};
            case 3 -> new float[]{1.3f, 1.7f};
            case 4 -> new float[]{1.9f, 2.0f};
            case 5 -> new float[]{1.9f, 2.0f};
            default -> new float[]{1.9f, 2.0f};
        };
    }

    /**
     * field_8504 is the single entry, and List.of makes the list unmodifiable.
     */
    @Override
    public List<class_1792> getFavoriteFoods() {
        return List.of(class_1802.field_8504);
    }

    @Override
    public float getPassengersRidingXOffset() {
        return 0;
    }

    @Override
    public float getYRideOffset() {
        return 0.3f;
    }

    @Override
    public float getLayerYOffset() {
        return 2f;
    }

    @Override
    public float backCameraIncrease() {
        return 10f;
    }
}
