/*
 * Pulls a detached camera back further when the player's entity from method_5668 is a BddDragon.
 * The distance comes from backCameraIncrease and is passed negated as the first argument to
 * method_19324, leaving the other two arguments at zero.
 */
package com.dalrator.bdd.mixin;

import com.dalrator.bdd.api.entity.BddDragon;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public class DragonZoomMixin {
    @Inject(method = "setup", at = @At("TAIL"))
    private void onSetupCameraZoom(class_1922 level, class_1297 entity, boolean detached, boolean thirdPersonReverse, float partialTick, CallbackInfo ci) {
        // Only detached views are affected; first-person placement is handled by the check on
        // detached being false elsewhere in this package.
        if (detached && entity instanceof class_1657 player) {
            class_1297 vehicle = player.method_5668();
            if (vehicle instanceof BddDragon dragon) {
                // For example, a value of 4 passes -4 to method_19324.
                float distance = dragon.backCameraIncrease();
                ((class_4184)(Object)this).method_19324(-distance, 0.0F, 0.0F);
            }
        }
    }
}
