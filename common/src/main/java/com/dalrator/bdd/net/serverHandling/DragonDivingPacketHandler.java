/*
 * Applies a client's diving flag to a flying dragon. The id from the packet is looked up in the
 * sender's world, and the flag is copied onto the dragon only when the sender's method_5854 is
 * that dragon and the dragon's method_35057 returns the sender.
 */
package com.dalrator.bdd.net.serverHandling;

import com.dalrator.bdd.api.entity.core_classes.BddFlyingDragon;
import com.dalrator.bdd.net.messages.server.DragonDivingPacket;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import software.bluelib.api.net.ServerNetworkPacketHandler;

/**
 * Handles the DragonDivingPacket for the server.
 *
 */
public class DragonDivingPacketHandler implements ServerNetworkPacketHandler<DragonDivingPacket> {
    @Override
    public void handle(DragonDivingPacket pPacket, MinecraftServer pServer, class_3222 pPlayer) {
        if (pPlayer != null) {
            if (pPlayer.field_6002.method_8469(pPacket.dragonId()) instanceof BddFlyingDragon dragon) {
                // Both links must hold, so an id naming any other entity or another player's
                // dragon changes nothing.
                if (pPlayer.method_5854() == dragon && dragon.method_35057() == pPlayer)
                    dragon.setDiving(pPacket.diving());
            }
        }
    }
}
