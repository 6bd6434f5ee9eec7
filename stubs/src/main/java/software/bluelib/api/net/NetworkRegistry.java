// Stand-in for BlueLib: packet registration and sending, within one process (software.bluelib.api.net.NetworkRegistry).
package software.bluelib.api.net;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;
import software.bluelib.net.PacketRegisterInfo;

/**
 * Client and server run in the same process here: a sent packet is encoded, decoded with its
 * registered decoder and handed straight to its registered handler.
 */
public class NetworkRegistry {
    private static final Map<class_2960, PacketRegisterInfo<?>> c2sPackets = new HashMap<>();
    private static final Map<class_2960, PacketRegisterInfo<?>> s2cPackets = new HashMap<>();

    private static MinecraftServer server;
    private static class_3222 player;
    private static class_310 client;

    /**
     * Keeps the provider's client-to-server packets; a later registration of the same id
     * replaces the earlier one.
     */
    public static synchronized void registerC2SPacketProvider(PacketProvider pProvider) {
        for (PacketRegisterInfo<?> info : pProvider.getC2SPackets()) {
            c2sPackets.put(info.id(), info);
        }
    }

    /**
     * Keeps the provider's server-to-client packets; a later registration of the same id
     * replaces the earlier one.
     */
    public static synchronized void registerS2CPacketProvider(PacketProvider pProvider) {
        for (PacketRegisterInfo<?> info : pProvider.getS2CPackets()) {
            s2cPackets.put(info.id(), info);
        }
    }

    /**
     * The host's hook: the server, the server-side player of the local client, and the client,
     * that packets travel between. Any of them may be null while not connected.
     */
    public static synchronized void setConnection(MinecraftServer pServer, class_3222 pPlayer, class_310 pClient) {
        server = pServer;
        player = pPlayer;
        client = pClient;
    }

    /**
     * Hands the packet to its server handler with the connected player and server. A packet that
     * is not registered client-to-server, or sent while no player is connected, is dropped with
     * an error.
     */
    public static void sendToServer(NetworkPacket<?> pPacket) {
        PacketRegisterInfo<?> info;
        MinecraftServer toServer;
        class_3222 sender;
        synchronized (NetworkRegistry.class) {
            info = c2sPackets.get(pPacket.getId());
            toServer = server;
            sender = player;
        }
        if (info == null) {
            BaseLogger.log(BaseLogLevel.ERROR, "Dropped packet " + pPacket.getId() + ": not registered as client-to-server");
            return;
        }
        if (sender == null) {
            BaseLogger.log(BaseLogLevel.ERROR, "Dropped packet " + pPacket.getId() + ": no player connected");
            return;
        }
        receiveOnServer(info, pPacket, toServer, sender);
    }

    /**
     * Hands the packet to its client handler with the connected client, when pPlayer is the
     * connected player. A packet that is not registered server-to-client, or sent while no client
     * is connected, is dropped with an error.
     */
    public static void sendToPlayer(NetworkPacket<?> pPacket, class_3222 pPlayer) {
        PacketRegisterInfo<?> info;
        class_310 toClient;
        class_3222 connected;
        synchronized (NetworkRegistry.class) {
            info = s2cPackets.get(pPacket.getId());
            toClient = client;
            connected = player;
        }
        if (info == null) {
            BaseLogger.log(BaseLogLevel.ERROR, "Dropped packet " + pPacket.getId() + ": not registered as server-to-client");
            return;
        }
        if (toClient == null) {
            BaseLogger.log(BaseLogLevel.ERROR, "Dropped packet " + pPacket.getId() + ": no client connected");
            return;
        }
        // Only the local client is connected, so a packet for another player reaches nobody.
        if (pPlayer != connected) {
            return;
        }
        receiveOnClient(info, pPacket, toClient);
    }

    @SuppressWarnings("unchecked")
    private static <T extends NetworkPacket<T>> void receiveOnServer(PacketRegisterInfo<T> pInfo, NetworkPacket<?> pPacket, MinecraftServer pServer, class_3222 pPlayer) {
        T decoded = pInfo.decoder().apply(encode(pPacket));
        ((ServerNetworkPacketHandler<T>) pInfo.handler().get()).handle(decoded, pServer, pPlayer);
    }

    @SuppressWarnings("unchecked")
    private static <T extends NetworkPacket<T>> void receiveOnClient(PacketRegisterInfo<T> pInfo, NetworkPacket<?> pPacket, class_310 pClient) {
        T decoded = pInfo.decoder().apply(encode(pPacket));
        ((ClientNetworkPacketHandler<T>) pInfo.handler().get()).handle(decoded, pClient);
    }

    /**
     * A fresh buffer holding the encoded packet, to be read from the start.
     */
    private static class_9129 encode(NetworkPacket<?> pPacket) {
        class_9129 buffer = new class_9129();
        pPacket.encode(buffer);
        return buffer;
    }
}
