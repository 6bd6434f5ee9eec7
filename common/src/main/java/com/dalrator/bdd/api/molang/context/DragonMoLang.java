/*
 * Exposes a dragon's state flags as named MoLang variables, all read from the supplied dragon when
 * the context is built.
 */
package com.dalrator.bdd.api.molang.context;

import com.dalrator.bdd.api.entity.BddDragon;

import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

import software.bluelib.api.molang.context.BaseMoLangContext;

public class DragonMoLang extends BaseMoLangContext {
    public DragonMoLang(@NotNull Supplier<BddDragon> pEntity) {
        registerMovementFunctions(pEntity);
    }

    private void registerMovementFunctions(@NotNull Supplier<BddDragon> pEntity) {
        // The supplier is read once here, so each variable holds the value at construction time
        // rather than a live one.
        BddDragon entity = pEntity.get();
        // Moving only counts while method_24828() is also true.
        setVariable("is_moving", (entity.isDragonMoving() && entity.method_24828()));
        setVariable("is_sitting", entity.isDragonSitting());
        setVariable("is_sleepy", entity.isDragonSleeping());
        setVariable("is_armed", entity.isArmed());
        setVariable("is_eating", entity.isEating());
        setVariable("is_roaring", entity.isRoaring());
        setVariable("is_biting", entity.isBiting());
        setVariable("did_blast", entity.isMarkFired());
        setVariable("is_blasting", entity.isBreathingFire());
        setVariable("is_flying", entity.isFlying());
        setVariable("is_diving", entity.isDiving());
        setVariable("is_climbing", entity.isGoingUp());
        // Gliding is true when method_5642() is present with field_6250 above zero, or when body
        // roll reaches 25 degrees either way; a roll of -30 passes, -20 does not.
        setVariable("is_gliding", ((entity.method_5642() != null && entity.method_5642().field_6250 > 0) || entity.getBodyRoll() >= 25F || entity.getBodyRoll() <= -25F));
        setVariable("is_hovering", entity.isHovering());
    }
}
