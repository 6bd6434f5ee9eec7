/*
 * Carries a dragon's entity id from client to server as a single int. decode reads fields back in
 * the order encode writes them, and ID is the key the packet is registered under.
 */
package com.dalrator.bdd.net.messages.server;

import com.dalrator.bdd.BddCommon;

import net.minecraft.class_2960;
import net.minecraft.class_9129;

import software.bluelib.api.net.NetworkPacket;

/**
 * A packet to request the dragon's inventory GUI from the server.
 */
public record DragonGUIPacket(int dragonID) implements NetworkPacket<DragonGUIPacket> {

    public static final class_2960 ID = BddCommon.Resource.resource("dragon_gui");

    @Override
    public void encode(class_9129 buffer) {
        // Writes four bytes, which decode reads back with readInt.
        buffer.writeInt(this.dragonID);
    }

    public static DragonGUIPacket decode(class_9129 buffer) {
        int dragonID = buffer.readInt();
        return new DragonGUIPacket(dragonID);
    }

    @Override
    public class_2960 getId() {
        return ID;
    }
}
