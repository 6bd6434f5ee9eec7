package com.dalrator.bdd.net.messages.server;

import com.dalrator.bdd.BddCommon;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_9129;

import software.bluelib.api.net.NetworkPacket;

/**
 * A packet sent from the client to the server to tell the server to change the hovering status of the flying Dragon.
 *
 */
public record DragonHoverPacket(int dragonId) implements NetworkPacket<DragonHoverPacket> {
    public static final class_2960 ID = BddCommon.Resource.resource("hover");
    @Override
    public void encode(class_9129 pBuffer) {
        pBuffer.method_10804(dragonId);
    }

    /**
     * Reads only the dragon id, matching encode. No hover state is sent, because the server
     * handler toggles it, so every received packet flips it.
     */
    public static DragonHoverPacket decode(class_2540 pBuffer) {
        int dragonId = pBuffer.method_10816();
        return new DragonHoverPacket(dragonId);
    }

    @Override
    public class_2960 getId() {
        return ID;
    }


}
