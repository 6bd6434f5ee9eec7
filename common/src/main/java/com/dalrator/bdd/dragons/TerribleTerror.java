/*
 * Configures the smallest BddDragon in the package, with one fire-breath ability and a size table
 * whose two values stay equal at every stage. field_23716 is 80.0 rather than 100.0. It returns
 * false from both method_6765 and canBeRoped, overrides that no other dragon in this package
 * declares.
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

public class TerribleTerror extends BddDragon {
    public TerribleTerror(class_1299<? extends BddDragon> entityType, class_1937 level) {
        // The values 100 and 3f are lower than the 200 and 8f that every other dragon here passes.
        // The second flag is false while the first stays true.
        super(entityType, level, true, false, 100, 0.11f, 3f);
        this.addAbility(DragonAbilities.FIRE_BREATH);
    }

    public static class_5132.class_5133 bakeAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 80.0)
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
        return switch (stage) {
            // Both values grow by 0.1f per stage, from 0.3f at stage 1 to 0.6f at stage 4. Stage 5
            // and out-of-range stages stay at 0.6f.
            case 1 -> new float[]{0.3f, 0.3f};
            case 2 -> new float[]{0.4f, 0.4f};
            case 3 -> new float[]{0.5f, 0.5f};
            case 4 -> new float[]{0.6f, 0.6f};
            case 5 -> new float[]{0.6f, 0.6f};
            default -> new float[]{0.6f, 0.6f};
        };
    }

    @Override
    public List<class_1792> getFavoriteFoods() {
        return List.of(class_1802.field_8209);
    }

    /**
     * 1f is the smallest camera increase in the package, against 7f to 15f elsewhere.
     */
    @Override
    public float backCameraIncrease() {
        return 1f;
    }

    @Override
    public float getPassengersRidingXOffset() {
        return 0;
    }

    @Override
    public float getYRideOffset() {
        return 0f;
    }

    @Override
    public float getLayerYOffset() {
        return 0f;
    }

    @Override
    public boolean method_6765() {
        return false;
    }

    @Override
    public boolean canBeRoped() {
        return false;
    }
}
