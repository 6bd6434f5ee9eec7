/*
 * Turns a pressed-or-released ability key into state on a flying dragon. The dragon id is looked
 * up in the sender's world, and the setter chosen by the ability value runs only when the sender's
 * method_5854 is that dragon and the dragon's method_35057 returns the sender.
 */
package com.dalrator.bdd.net.serverHandling.abilities;

import com.dalrator.bdd.api.entity.core_classes.BddFlyingDragon;
import com.dalrator.bdd.net.messages.server.abilities.DragonAbilityPacket;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import software.bluelib.api.net.ServerNetworkPacketHandler;

/**
 * Handles the DragonAbilityPacket for the server by applying the pressed ability to the ridden flying Dragon.
 *
 */
public class DragonAbilityPacketHandler implements ServerNetworkPacketHandler<DragonAbilityPacket> {
    @Override
    public void handle(DragonAbilityPacket pPacket, MinecraftServer pServer, class_3222 pPlayer) {
        if (pPlayer != null) {
            if (pPlayer.field_6002.method_8469(pPacket.dragonId()) instanceof BddFlyingDragon dragon) {
                if (pPlayer.method_5854() == dragon && dragon.method_35057() == pPlayer) {
                    // The pressed flag is passed straight through, so a press sets the state true
                    // and the matching release sets it false. PLASMA_BLAST and FIRE_BLAST both go
                    // to setMarkFired, and GAS_BOMB uses setBreathingFire like FIRE_BREATH.
                    switch (pPacket.ability()) {
                        // Any ability not listed below is ignored and leaves the dragon unchanged.
                        default -> {}
                        case FIRE_BREATH -> dragon.setBreathingFire(pPacket.pressed());
                        case PLASMA_BLAST -> dragon.setMarkFired(pPacket.pressed());
                        case FIRE_BLAST -> dragon.setMarkFired(pPacket.pressed());
                        case TAIL_WHIP -> dragon.setTailWhipping(pPacket.pressed());
                        case GAS_BOMB -> dragon.setBreathingFire(pPacket.pressed());
                        case GAS_SPARK -> dragon.setUsingSecondAbility(pPacket.pressed());
                        case SPEED_UP -> dragon.setSpeedingUp(pPacket.pressed());
                        case SPEED_DOWN -> dragon.setSpeedingDown(pPacket.pressed());
                    }
                }
            }
        }
    }
}
