/*
 * A debug item that, when used on a dragon, has the server send the user a packet carrying that
 * dragon's entity id. The client side of the packet then has the id it needs to find the dragon
 * and open its debug screen.
 */
package com.dalrator.bdd.item;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.net.messages.client.OpenDebugScreenPacket;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;

import software.bluelib.api.net.NetworkRegistry;

public class DebugToolItem extends class_1792 {
    public DebugToolItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public @NotNull class_1269 method_7847(@NotNull class_1799 stack, class_1657 player, @NotNull class_1309 entity, @NotNull class_1268 hand) {
        // The packet is sent only from the server side and only when the user is a server player,
        // which is what makes the cast on the next line hold.
        if(!player.field_6002.field_9236 && entity instanceof BddBaseDragon dragon && player instanceof class_3222) {
            NetworkRegistry.sendToPlayer(new OpenDebugScreenPacket(dragon.method_5628()), (class_3222) player);
        }
        // Returns the same result on both sides, even when nothing was sent.
        return class_1269.field_5812;
    }
}
