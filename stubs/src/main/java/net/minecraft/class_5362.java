// Stand-in for Minecraft 1.21.1: ExplosionDamageCalculator (intermediary class_5362), how an
// explosion treats blocks and entities.
package net.minecraft;

import java.util.Optional;

public class class_5362 {
    /**
     * getBlockExplosionResistance: none for air without fluid, else the larger of the block's and
     * the fluid's resistance.
     */
    public Optional<Float> method_29555(class_1927 pExplosion, class_1922 pLevel, class_2338 pPos, class_2680 pState, class_3610 pFluid) {
        return pState.method_26215() && pFluid.method_15769()
                ? Optional.empty()
                : Optional.of(Math.max(pState.method_26204().getExplosionResistance(), pFluid.getExplosionResistance()));
    }

    /** shouldBlockExplode: every block the ray still reaches. */
    public boolean method_29554(class_1927 pExplosion, class_1922 pLevel, class_2338 pPos, class_2680 pState, float pPower) {
        return true;
    }

    /** getKnockbackMultiplier */
    public float method_57007(class_1297 pEntity) {
        return 1.0F;
    }
}
