package com.dalrator.bdd.net.messages.server;

import com.dalrator.bdd.BddCommon;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

import software.bluelib.api.net.NetworkPacket;

/**
 * A packet to request the dragon's inventory GUI from the server.
 */
public record DragonGUIPacket(int dragonID) implements NetworkPacket<DragonGUIPacket> {

    public static final ResourceLocation ID = BddCommon.Resource.resource("dragon_gui");

    @Override
    public void encode(RegistryFriendlyByteBuf buffer) {
        // Written as a fixed four-byte int, unlike the VarInt ids in the other dragon packets.
        // decode must use readInt to match.
        buffer.writeInt(this.dragonID);
    }

    /**
     * Accepts only RegistryFriendlyByteBuf, whereas the other decoders take any FriendlyByteBuf.
     */
    public static DragonGUIPacket decode(RegistryFriendlyByteBuf buffer) {
        int dragonID = buffer.readInt();
        return new DragonGUIPacket(dragonID);
    }

    @Override
    public ResourceLocation getId() {
        return ID;
    }
}
