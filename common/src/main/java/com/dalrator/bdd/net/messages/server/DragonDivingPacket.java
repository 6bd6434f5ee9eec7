package com.dalrator.bdd.net.messages.server;

import com.dalrator.bdd.BddCommon;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_9129;

import software.bluelib.api.net.NetworkPacket;

/**
 * A packet sent from the client to the server to tell the server that the flying Dragon should be descending.
 *
 */
public record DragonDivingPacket(boolean diving, int dragonId) implements NetworkPacket<DragonDivingPacket> {
    /**
     * ID identifies this packet type and getId returns it.
     */
    public static final class_2960 ID = BddCommon.Resource.resource("diving");
    @Override
    public void encode(class_9129 pBuffer) {
        pBuffer.method_52964(this.diving);
        pBuffer.method_10804(dragonId);
    }

    /**
     * Must read fields in the same order encode writes them: the boolean first, then the dragon
     * id. Reordering either method alone misreads the payload.
     */
    public static DragonDivingPacket decode(class_2540 pBuffer) {
        boolean diving = pBuffer.readBoolean();
        int dragonId = pBuffer.method_10816();
        return new DragonDivingPacket(diving, dragonId);
    }


    @Override
    public class_2960 getId() {
        return ID;
    }
}
