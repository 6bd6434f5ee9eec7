// Stand-in for BlueLib: the server side's handler of one packet type (software.bluelib.api.net.ServerNetworkPacketHandler).
package software.bluelib.api.net;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public interface ServerNetworkPacketHandler<T extends NetworkPacket<T>> {
    /**
     * Gets the decoded packet with the server and the player who sent it.
     */
    void handle(T pPacket, MinecraftServer pServer, class_3222 pPlayer);
}
