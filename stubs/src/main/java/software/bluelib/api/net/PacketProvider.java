// Stand-in for BlueLib: a source of packet registrations (software.bluelib.api.net.PacketProvider).
package software.bluelib.api.net;

import java.util.List;

import software.bluelib.net.PacketRegisterInfo;

public interface PacketProvider {
    /**
     * Packets the client sends to the server; their handlers are ServerNetworkPacketHandlers.
     */
    List<PacketRegisterInfo<?>> getC2SPackets();

    /**
     * Packets the server sends to a client; their handlers are ClientNetworkPacketHandlers.
     */
    List<PacketRegisterInfo<?>> getS2CPackets();
}
