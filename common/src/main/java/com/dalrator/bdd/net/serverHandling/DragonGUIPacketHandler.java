package com.dalrator.bdd.net.serverHandling;

import com.dalrator.bdd.BddConstants;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.net.messages.server.DragonGUIPacket;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import software.bluelib.api.net.ServerNetworkPacketHandler;

/**
 * Handles the DragonGUIPacket for the server by opening the ridden Dragon's inventory menu for its owner.
 *
 */
public class DragonGUIPacketHandler implements ServerNetworkPacketHandler<DragonGUIPacket> {

    @Override
    public void handle(DragonGUIPacket pPacket, MinecraftServer pServer, class_3222 pPlayer) {
        if (pPlayer != null) {
            if (pPlayer.field_6002.method_8469(pPacket.dragonID()) instanceof BddDragon dragon) {
                // Ignored unless the player rides and owns this dragon, or when the id names no
                // dragon.
                if (pPlayer.method_5854() == dragon && dragon.method_35057() == pPlayer) {
                    BddConstants.PlatformHelper.MISC.openDragonMenu(pPlayer, dragon);
                }
            }
        }
    }
}
