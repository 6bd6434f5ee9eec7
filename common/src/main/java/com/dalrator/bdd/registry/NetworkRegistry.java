/*
 * Gives BlueLib's PacketProvider the mod's packet lists: getC2SPackets returns seven entries and
 * getS2CPackets returns one. Each PacketRegisterInfo pairs a packet's ID with its static decode
 * method and a handler constructor, tying every ID to a decoder and a handler.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.net.clienthandling.OpenDebugScreenPacketHandler;
import com.dalrator.bdd.net.messages.client.OpenDebugScreenPacket;
import com.dalrator.bdd.net.messages.server.DragonDivingPacket;
import com.dalrator.bdd.net.messages.server.DragonFlyingUpPacket;
import com.dalrator.bdd.net.messages.server.DragonGUIPacket;
import com.dalrator.bdd.net.messages.server.DragonHoverPacket;
import com.dalrator.bdd.net.messages.server.abilities.DragonAbilityPacket;
import com.dalrator.bdd.net.messages.server.abilities.DragonBitePacket;
import com.dalrator.bdd.net.messages.server.abilities.DragonRoarPacket;
import com.dalrator.bdd.net.serverHandling.DragonDivingPacketHandler;
import com.dalrator.bdd.net.serverHandling.DragonFlyUpPacketHandler;
import com.dalrator.bdd.net.serverHandling.DragonGUIPacketHandler;
import com.dalrator.bdd.net.serverHandling.DragonHoverPacketHandler;
import com.dalrator.bdd.net.serverHandling.abilities.DragonAbilityPacketHandler;
import com.dalrator.bdd.net.serverHandling.abilities.DragonBitePacketHandler;
import com.dalrator.bdd.net.serverHandling.abilities.DragonRoarPacketHandler;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import software.bluelib.api.net.PacketProvider;
import software.bluelib.net.PacketRegisterInfo;

/**
 * The dragon packets go from client to server; the debug screen packet goes from server to client.
 */
public class NetworkRegistry implements PacketProvider {
    /**
     * Entries follow the add order: fly up, dive, hover, ability, roar, bite, GUI. A new
     * client-to-server packet needs its ID, decode and handler added here.
     */
    public @NotNull List<PacketRegisterInfo<?>> getC2SPackets() {
        List<PacketRegisterInfo<?>> list = new ArrayList<>();

        // All three parts of an entry must belong to the same packet: the ID, the decode that
        // reads it, and the handler constructor that acts on it.
        list.add(new PacketRegisterInfo<>(DragonFlyingUpPacket.ID, DragonFlyingUpPacket::decode, DragonFlyUpPacketHandler::new));
        list.add(new PacketRegisterInfo<>(DragonDivingPacket.ID, DragonDivingPacket::decode, DragonDivingPacketHandler::new));
        list.add(new PacketRegisterInfo<>(DragonHoverPacket.ID, DragonHoverPacket::decode, DragonHoverPacketHandler::new));
        list.add(new PacketRegisterInfo<>(DragonAbilityPacket.ID, DragonAbilityPacket::decode, DragonAbilityPacketHandler::new));
        list.add(new PacketRegisterInfo<>(DragonRoarPacket.ID, DragonRoarPacket::decode, DragonRoarPacketHandler::new));
        list.add(new PacketRegisterInfo<>(DragonBitePacket.ID, DragonBitePacket::decode, DragonBitePacketHandler::new));
        list.add(new PacketRegisterInfo<>(DragonGUIPacket.ID, DragonGUIPacket::decode, DragonGUIPacketHandler::new));

        return list;
    }

    /**
     * Builds a new list on each call, as getC2SPackets does.
     */
    public @NotNull List<PacketRegisterInfo<?>> getS2CPackets() {
        List<PacketRegisterInfo<?>> list = new ArrayList<>();
        // The only server-to-client entry; its handler is in the clienthandling package, unlike
        // the handlers above.
        list.add(new PacketRegisterInfo<>(OpenDebugScreenPacket.ID, OpenDebugScreenPacket::decode, OpenDebugScreenPacketHandler::new));

        return list;
    }
}
