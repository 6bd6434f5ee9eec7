/*
 * Configures the Gronckle as a BddDragon: constructor arguments, a reassigned maxFlyingSpeed and a
 * single fire-blast ability, a stage-to-size table, attribute defaults and fixed offsets. Unlike
 * the other dragons here, it also overrides method_6481, so that call answers true for stacks in
 * seven item tags as well as for isFavoriteFood.
 */
package com.dalrator.bdd.dragons;

import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.api.util.DragonAbilities;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3489;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class Gronckle extends BddDragon {
    public Gronckle(class_1299<? extends BddDragon> entityType, class_1937 level) {
        super(entityType, level, true, true, 200, 0.1f, 8f);
        // This is set after super(...) returns, so 0.15f overwrites any value the base constructor
        // gave maxFlyingSpeed.
        this.maxFlyingSpeed = 0.15f;
        this.addAbility(DragonAbilities.FIRE_BLAST);
    }
    public static class_5132.class_5133 bakeAttributes() {
        // Same builder as the other dragons. The Math.min(2 * 1024, 128) term is simply 128.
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
        // Stages from 4 upward, and any stage outside 1..5, return {1.6f, 2.0f}.
        return switch (stage) {
            case 1 -> new float[]{0.5f, 0.7f};
            case 2 -> new float[]{0.9f, 1.1f};
            case 3 -> new float[]{1.3f, 1.7f};
            case 4 -> new float[]{1.6f, 2.0f};
            case 5 -> new float[]{1.6f, 2.0f};
            default -> new float[]{1.6f, 2.0f};
        };
    }

    @Override
    public float backCameraIncrease() {
        return 7.0f;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // The seven tags are checked left to right, and checking stops at the first match.
        // isFavoriteFood is consulted only when none of them match; for example, a stack in
        // field_15527 returns true at the first test.
        return stack.method_31573(class_3489.field_15527) ||
                stack.method_31573(class_3489.field_49932) ||
                stack.method_31573(class_3489.field_15532) ||
                stack.method_31573(class_3489.field_29197) ||
                stack.method_31573(class_3489.field_23065) ||
                stack.method_31573(class_3489.field_28995) ||
                stack.method_31573(class_3489.field_28994) ||
                isFavoriteFood(stack);
    }

    @Override
    public List<class_1792> getFavoriteFoods() {
        return List.of(class_1802.field_20391);
    }

    @Override
    public float getPassengersRidingXOffset() {
        return 0;
    }

    @Override
    public float getYRideOffset() {
        return 0.2f;
    }

    @Override
    public float getLayerYOffset() {
        return 1.8f;
    }
}
