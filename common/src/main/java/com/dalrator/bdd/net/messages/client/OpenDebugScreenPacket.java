/*
 * Carries one dragon entity id, written by encode and read back by decode, registered under the
 * open_debug_screen_packet resource id.
 */
package com.dalrator.bdd.net.messages.client;

import com.dalrator.bdd.BddCommon;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_9129;

import software.bluelib.api.net.NetworkPacket;

public record OpenDebugScreenPacket(int dragonId) implements NetworkPacket<OpenDebugScreenPacket> {
    public static final class_2960 ID = BddCommon.Resource.resource("open_debug_screen_packet");

    @Override
    public void encode(class_9129 buf) {
        // decode must read with method_10816 in the same order that encode writes with
        // method_10804, since the id is the only field.
        buf.method_10804(dragonId);
    }

    public static OpenDebugScreenPacket decode(class_2540 buf) {
        return new OpenDebugScreenPacket(buf.method_10816());
    }

    @Override
    public class_2960 getId() {
        return ID;
    }
}
