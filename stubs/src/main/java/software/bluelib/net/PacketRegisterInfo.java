// Stand-in for BlueLib: one packet's id, decoder and handler factory (software.bluelib.net.PacketRegisterInfo).
package software.bluelib.net;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_9129;

import software.bluelib.api.net.NetworkPacket;

/**
 * pHandler makes a ServerNetworkPacketHandler of T for a client-to-server packet, a
 * ClientNetworkPacketHandler of T for a server-to-client one.
 */
public record PacketRegisterInfo<T extends NetworkPacket<T>>(class_2960 id, Function<class_9129, T> decoder, Supplier<?> handler) {
}
