/*
 * Configures a BddDragon with one plasma ability, attribute defaults, a stage-to-size table, and
 * fixed rider and camera offsets. Its construction and attributes match the Monstrous Nightmare.
 * It differs in its ability, its size values, its offsets and its favourite food, which it shares
 * with the Terrible Terror.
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

public class Nightfury extends BddDragon {
    public Nightfury(class_1299<? extends BddDragon> entityType, class_1937 level) {
        super(entityType, level, true, true, 200, 0.14f, 8f);
        // PLASMA_BLAST is the only ability added.
        this.addAbility(DragonAbilities.PLASMA_BLAST);
    }

    public static class_5132.class_5133 bakeAttributes() {
        // Math.min(2 * 1024, 128) is always 128.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 100.0)
                .method_26868(class_5134.field_23725, 16.0)
                .method_26868(class_5134.field_23719, 0.15)
                .method_26868(class_5134.field_23720, DEFAULT_FLYING_SPEED)
                .method_26868(class_5134.field_23721, DEFAULT_ATTACK_DAMAGE)
                .method_26868(class_5134.field_23728, 12.0)
                .method_26868(class_5134.field_47761, 1.0)
                .method_26868(class_5134.field_23717, Math.min(2 * 1024, 128))
                .method_26868(class_5134.field_23724, 4.0);
    }

    @Override
    protected float[] getBoundingBoxDimensions(int stage) {
        // At stages 1 to 3 the first values run 0.1 below the 0.5, 0.9, 1.3 series used by the
        // other dragons. From stage 4 on, and for any stage outside 1..5, the result is {1.8f,
        // 2.0f}.
        return switch (stage) {
            case 1 -> new float[]{0.4f, 0.7f};
            case 2 -> new float[]{0.8f, 1.1f};
            case 3 -> new float[]{1.2f, 1.7f};
            case 4 -> new float[]{1.8f, 2.0f};
            case 5 -> new float[]{1.8f, 2.0f};
            default -> new float[]{1.8f, 2.0f};

        };
    }

    @Override
    public List<class_1792> getFavoriteFoods() {
        return List.of(class_1802.field_8209);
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
        return 2.0f;
    }

    @Override
    public float backCameraIncrease() {
        return 10f;
    }
}
