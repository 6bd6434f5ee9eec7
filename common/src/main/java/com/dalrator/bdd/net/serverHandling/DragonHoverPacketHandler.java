/*
 * Looks up the dragon id in the sender's world and flips that flying dragon's hovering state,
 * provided the sender's method_5854 is the dragon and the dragon's method_35057 returns the
 * sender.
 */
package com.dalrator.bdd.net.serverHandling;

import com.dalrator.bdd.api.entity.core_classes.BddFlyingDragon;
import com.dalrator.bdd.net.messages.server.DragonHoverPacket;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import software.bluelib.api.net.ServerNetworkPacketHandler;

/**
 * Handles the DragonHoverPacket for the server by toggling the hovering status of the ridden flying Dragon.
 *
 */
public class DragonHoverPacketHandler implements ServerNetworkPacketHandler<DragonHoverPacket> {

    @Override
    public void handle(DragonHoverPacket pPacket, MinecraftServer pServer, class_3222 pPlayer) {
        if (pPlayer != null) {
            if (pPlayer.field_6002.method_8469(pPacket.dragonId()) instanceof BddFlyingDragon dragon) {
                if (pPlayer.method_5854() == dragon && dragon.method_35057() == pPlayer) {
                        // The packet carries no value, so each one inverts the current state: one
                        // packet switches hovering on, a second switches it back off.
                        dragon.setHovering(!dragon.isHovering());
                }
            }
        }
    }
}
