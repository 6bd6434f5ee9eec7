/*
 * Intercepts client screen changes. When the player inventory screen is about to open while the
 * local player rides a BddSaddleDragon, it cancels that screen and sends a DragonGUIPacket with
 * the dragon's entity id to the server.
 */
package com.dalrator.bdd.mixin;

import com.dalrator.bdd.api.entity.core_classes.BddSaddleDragon;
import com.dalrator.bdd.net.messages.server.DragonGUIPacket;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import software.bluelib.api.net.NetworkRegistry;

@Mixin(class_310.class)
public class RiderInventoryMixin {

    /**
     * Injecting at HEAD with cancellable lets ci.cancel stop the screen before it is set.
     */
    @Inject(method = "setScreen", at = @At("HEAD"), cancellable = true)
    private void onSetScreen(class_437 screen, CallbackInfo ci) {
        if (screen instanceof class_490) {
            class_310 mc = (class_310) (Object) this;
            class_1657 player = mc.field_1724;

            if (player != null && player.method_5765() && player.method_5854() instanceof BddSaddleDragon dragonBase) {

                // Only when method_35057 returns this same player; other riders keep the normal
                // inventory.
                if (dragonBase.method_35057() == player) {

                    ci.cancel();

                    NetworkRegistry.sendToServer(new DragonGUIPacket(dragonBase.method_5628()));
                }
            }
        }
    }
}
