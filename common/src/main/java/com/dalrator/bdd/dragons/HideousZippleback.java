/*
 * Configures a two-headed BddDragon with gas abilities: two abilities registered in the
 * constructor, attribute defaults, a stage-to-size table, and fixed rider and camera offsets. It
 * is the only dragon in this package that returns true from hasTwoHeads.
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

public class HideousZippleback extends BddDragon {
    public HideousZippleback(class_1299<? extends BddDragon> entityType, class_1937 level) {
        super(entityType, level, true, true, 200, 0.14f, 8f);
        // GAS_BOMB is added before GAS_SPARK, and both are added after the superclass constructor
        // has finished.
        this.addAbility(DragonAbilities.GAS_BOMB);
        this.addAbility(DragonAbilities.GAS_SPARK);
    }

    public static class_5132.class_5133 bakeAttributes() {
        // Matches the Gronckle values, including 0.15 for field_23719. Math.min(2 * 1024, 128)
        // evaluates to 128.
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
        // Shares the widest table here with Monstrous Nightmare and Speed Stinger: stage 4, stage
        // 5 and every other value give {1.9f, 2.0f}.
        return switch (stage) {
            case 1 -> new float[]{0.5f, 0.7f};
            case 2 -> new float[]{0.9f, 1.1f};
            case 3 -> new float[]{1.3f, 1.7f};
            case 4 -> new float[]{1.9f, 2.0f};
            case 5 -> new float[]{1.9f, 2.0f};
            default -> new float[]{1.9f, 2.0f};
        };
    }

    @Override
    public List<class_1792> getFavoriteFoods() {
        return List.of(class_1802.field_8429);
    }

    /**
     * 15.0f ties with Monstrous Nightmare for the largest camera increase in the package.
     */
    @Override
    public float backCameraIncrease() {
        return 15.0f;
    }

    @Override
    public boolean hasTwoHeads() {
        return true;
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
}
