// Stand-in for BlueLib: the client side's handler of one packet type (software.bluelib.api.net.ClientNetworkPacketHandler).
package software.bluelib.api.net;

import net.minecraft.class_310;

public interface ClientNetworkPacketHandler<T extends NetworkPacket<T>> {
    /**
     * Gets the decoded packet with the client that received it.
     */
    void handle(T pPacket, class_310 pClient);
}
