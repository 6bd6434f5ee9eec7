/*
 * Carries a single dragon entity id from client to server. encode writes it with method_10804 and
 * decode reads it back with method_10816, so both sides must keep this one-field layout.
 */
package com.dalrator.bdd.net.messages.server.abilities;

import com.dalrator.bdd.BddCommon;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_9129;

import software.bluelib.api.net.NetworkPacket;

public record DragonBitePacket(int dragonId) implements NetworkPacket<DragonBitePacket> {
    public static final class_2960 ID = BddCommon.Resource.resource("tail_whip");
    @Override
    public void encode(class_9129 pBuffer) {
        pBuffer.method_10804(this.dragonId);
    }

    /**
     * Reads exactly what encode wrote; any field added to encode must be read here in the same
     * order.
     */
    public static DragonBitePacket decode(class_2540 pBuffer) {
        int dragonId = pBuffer.method_10816();
        return new DragonBitePacket(dragonId);
    }

    @Override
    public class_2960 getId() {
        return ID;
    }
}
