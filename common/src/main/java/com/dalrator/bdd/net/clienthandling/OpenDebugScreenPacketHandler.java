/*
 * Handles OpenDebugScreenPacket on the client by looking up the dragon id in the client level and,
 * if it resolves to a BddBaseDragon, opening a DebugDragonScreen for it. All work is queued
 * through the client's execute. Each outcome, missing level, missing entity, wrong type or
 * success, prints a diagnostic line to standard error.
 */
package com.dalrator.bdd.net.clienthandling;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.inventory.DebugDragonScreen;
import com.dalrator.bdd.net.messages.client.OpenDebugScreenPacket;

import net.minecraft.class_1297;
import net.minecraft.class_310;

import software.bluelib.api.net.ClientNetworkPacketHandler;

public class OpenDebugScreenPacketHandler implements ClientNetworkPacketHandler<OpenDebugScreenPacket> {
    @Override
    public void handle(OpenDebugScreenPacket pPacket, class_310 pClient) {
        // Deferring through execute keeps the world lookup and screen change off the caller's
        // thread.
        pClient.execute(() -> {
            int dragonId = pPacket.dragonId();
            System.err.println("[Debug] OpenDebugScreenPacketHandler called for dragonId: " + dragonId);
            BddBaseDragon dragon = null;
            // A null field_1687 means no level to search, so the screen cannot open.
            if (pClient.field_1687 != null) {
                // Resolves the network id sent by the packet; the entity may be absent here even
                // if it exists elsewhere.
                class_1297 entity = pClient.field_1687.method_8469(dragonId);
                if (entity instanceof BddBaseDragon) {
                    dragon = (BddBaseDragon) entity;
                } else if (entity == null) {
                    System.err.println("[Debug] Entity with ID " + dragonId + " not found in client world.");
                } else {
                    System.err.println("[Debug] Entity with ID " + dragonId + " is not a BddBaseDragon (" + entity.getClass().getName() + ").");
                }
            } else {
                System.err.println("[Debug] pClient.level is null!");
            }
    
            // dragon stays null for every failure branch above, so this single check covers all of
            // them.
            if (dragon != null) {
                System.err.println("[Debug] Opening DebugDragonScreen for dragonId: " + dragonId);
                pClient.method_1507(new DebugDragonScreen(dragon));
            } else {
                System.err.println("[Debug] Debug screen not opened: dragon entity not found on client.");
            }
        });
    }

}
