// Stand-in for BlueLib: a packet the mod sends (software.bluelib.api.net.NetworkPacket).
package software.bluelib.api.net;

import net.minecraft.class_2960;
import net.minecraft.class_9129;

public interface NetworkPacket<T extends NetworkPacket<T>> {
    /**
     * Writes the packet; the decoder registered for getId() must read the same fields back.
     */
    void encode(class_9129 pBuffer);

    /**
     * The id the packet was registered under.
     */
    class_2960 getId();
}
