/*
 * When class_4184's setup finishes and the view is neither detached nor reversed, a local player
 * riding a BddDragon gets the camera repositioned onto the dragon. The dragon's position between
 * ticks is blended by partialTick, then offset by the dragon's rider offset as adjusted through
 * its riderMatrix, and the sum is passed to method_19327 on this instance.
 */
package com.dalrator.bdd.mixin;

import com.dalrator.bdd.api.entity.BddDragon;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_4184;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class DragonFirstPersonCameraMixin {

    @Inject(method = "setup", at = @At("TAIL"))
    private void onSetupCamera(class_1922 level, class_1297 entity, boolean detached, boolean thirdPersonReverse, float partialTick, CallbackInfo ci) {
        // Only first-person views of a class_746 qualify, so third-person cameras keep the
        // placement setup gave them.
        if (!detached && !thirdPersonReverse && entity instanceof class_746 localPlayer) {
            class_1297 vehicle = localPlayer.method_49694();
            if (vehicle instanceof BddDragon dragon) {
                // Linear blend from the previous tick's coordinate to the current one, e.g.
                // previous 10, current 12, partialTick 0.25 gives 10.5.
                double x = vehicle.field_6038 + (vehicle.method_23317() - vehicle.field_6038) * partialTick;
                double y = vehicle.field_5971 + (vehicle.method_23318() - vehicle.field_5971) * partialTick;
                double z = vehicle.field_5989 + (vehicle.method_23321() - vehicle.field_5989) * partialTick;
                class_243 rideOffset = dragon.getRiderOffset(localPlayer, partialTick);
                // The raw offset is passed through the dragon's first-person adjustment before
                // use, so the camera lands at the adjusted point.
                rideOffset = dragon.adjustFirstPersonCamera(rideOffset, dragon.riderMatrix);
                ((class_4184)(Object)this).method_19327(
                    x + rideOffset.method_10216(), y + rideOffset.method_10214(), z + rideOffset.method_10215()
                );
            }
        }
    }
}
