/*
 * Looks up the dragon id in the sender's world and flips that flying dragon's roaring state. This
 * happens only when the sender's method_5854 is the dragon and the dragon's method_35057 returns
 * the sender.
 */
package com.dalrator.bdd.net.serverHandling.abilities;

import com.dalrator.bdd.api.entity.core_classes.BddFlyingDragon;
import com.dalrator.bdd.net.messages.server.abilities.DragonRoarPacket;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import software.bluelib.api.net.ServerNetworkPacketHandler;

public class DragonRoarPacketHandler implements ServerNetworkPacketHandler<DragonRoarPacket> {
    @Override
    public void handle(DragonRoarPacket pPacket, MinecraftServer pServer, class_3222 pPlayer) {
        if (pPlayer != null) {
            if (pPlayer.field_6002.method_8469(pPacket.dragonId()) instanceof BddFlyingDragon dragon) {
                if (pPlayer.method_5854() == dragon && dragon.method_35057() == pPlayer) {
                    // The packet carries no value, so each one inverts roaring; two packets in a
                    // row restore the original state.
                    dragon.setRoaring(!dragon.isRoaring());
                }
            }
        }
    }
}
