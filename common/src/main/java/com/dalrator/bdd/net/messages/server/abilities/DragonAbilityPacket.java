package com.dalrator.bdd.net.messages.server.abilities;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.util.DragonAbilities;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_9129;

import software.bluelib.api.net.NetworkPacket;

/**
 * A packet sent from the client to the server to tell the server that an ability of the flying Dragon was pressed or released.
 *
 */
public record DragonAbilityPacket(boolean pressed, DragonAbilities ability, int dragonId) implements NetworkPacket<DragonAbilityPacket> {
    public static final class_2960 ID = BddCommon.Resource.resource("ability");

    @Override
    public void encode(class_9129 pBuffer) {
        pBuffer.method_52964(this.pressed);
        // The ability sits between the flag and the id, and decode relies on that position.
        pBuffer.method_10817(this.ability);
        pBuffer.method_10804(this.dragonId);
    }

    /**
     * Reads in encode order: pressed flag, ability, dragon id. The first boolean becomes the
     * record's pressed component.
     */
    public static DragonAbilityPacket decode(class_2540 pBuffer) {
        boolean pressed = pBuffer.readBoolean();
        DragonAbilities ability = pBuffer.method_10818(DragonAbilities.class);
        int dragonId = pBuffer.method_10816();
        return new DragonAbilityPacket(pressed, ability, dragonId);
    }

    @Override
    public class_2960 getId() {
        return ID;
    }
}
