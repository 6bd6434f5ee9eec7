package com.dalrator.bdd.mixin;

import com.dalrator.bdd.api.entity.core_classes.BddSaddleDragon;
import com.dalrator.bdd.net.messages.server.DragonGUIPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import software.bluelib.api.net.NetworkRegistry;

/**
 * Swaps the vanilla inventory for the dragon GUI while the player rides a saddle dragon they own.
 */
@Mixin(Minecraft.class)
public class RiderInventoryMixin {

    @Inject(method = "setScreen", at = @At("HEAD"), cancellable = true)
    private void onSetScreen(Screen screen, CallbackInfo ci) {
        if (screen instanceof InventoryScreen) {
            Minecraft mc = (Minecraft) (Object) this;
            Player player = mc.player;

            if (player != null && player.isPassenger() && player.getVehicle() instanceof BddSaddleDragon dragonBase) {

                if (dragonBase.getOwner() == player) {

                    // Cancelling at HEAD keeps the player inventory from opening, and the server
                    // is asked for the dragon's GUI instead. Riders who are not the owner get the
                    // normal inventory.
                    ci.cancel();

                    NetworkRegistry.sendToServer(new DragonGUIPacket(dragonBase.getId()));
                }
            }
        }
    }
}
