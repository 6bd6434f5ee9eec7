/*
 * Hooks every class_1297 so IBrainedDragon entities register their behaviors when constructed and
 * run them after each tick. Registration runs at the end of the constructor, before any tick, and
 * both steps are gated by canActivate.
 */
package com.dalrator.bdd.mixin;

import com.dalrator.bdd.api.ai_stuffs.IBrainedDragon;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Inject(method = "tick", at = @At("TAIL"))
    private void injectBehaviorExecution(CallbackInfo ci) {
        class_1297 self = (class_1297) (Object) this;

        if (self instanceof IBrainedDragon<?> dragon) {
            // Behaviors run only when method_8608 on the entity's level returns false and the
            // dragon reports it can activate.
            if (!self.method_37908().method_8608() && dragon.canActivate())
            dragon.getBehaviorManager().executeBehaviors(dragon, self.method_37908());
        }
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void injectBehaviorRegistration(class_1299<?> entityType, class_1937 world, CallbackInfo ci) {
        class_1297 self = (class_1297) (Object) this;

        if (self instanceof IBrainedDragon<?> dragon) {
            // If canActivate is false at construction, registration is skipped and is not retried
            // from here.
            if (dragon.canActivate())
            dragon.registerBehaviors();
        }
    }
}
