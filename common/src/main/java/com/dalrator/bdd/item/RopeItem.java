/*
 * Using the rope on a dragon that is not roped marks it as roped and costs one durability, unless
 * the player's field_7477 ability flag is set. While the player rides a roped dragon as its
 * method_5642 passenger, every rope stack in that player's inventory loses one durability each 20
 * ticks of level time. When a stack breaks, the dragon is unroped and the player gets a message.
 * All state changes happen only on the server side, and method_7878 limits repairs to one item
 * type.
 */
package com.dalrator.bdd.item;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5250;

import org.jetbrains.annotations.NotNull;

public class RopeItem extends class_1792
{
    public RopeItem(class_1792.class_1793 pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull class_1269 method_7847(@NotNull class_1799 stack, @NotNull class_1657 player, @NotNull class_1309 target, @NotNull class_1268 hand) {
        // A dragon that is already roped, or any other entity, falls through to field_5811 so that
        // other handling of the interaction can run.
        if (target instanceof BddBaseDragon dragon && !dragon.isRoped()) {
            // The client still returns field_5812 below without changing anything, so roping is
            // decided only by the server.
            if (!player.field_6002.field_9236 && player.field_6002 instanceof class_3218 serverLevel) {
                dragon.setRoped(true);
                player.method_7353(class_2561.method_43470("Your Dragon is now roped"), false);
                if (!player.method_31549().field_7477) {
                    // The break callback is empty, so a rope that breaks here leaves the dragon
                    // roped.
                    stack.method_7956(1, serverLevel, null, brokenItem -> {});
                }
            }
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    /**
     * Runs once per tick for each rope stack in a player's inventory; slot and isSelected are
     * never read, so a rope that is not held still wears.
     */
    public void method_7888(@NotNull class_1799 stack, @NotNull class_1937 level, @NotNull class_1297 entity, int slot, boolean isSelected) {
        if (!level.field_9236 && entity instanceof class_1657 player) {
            class_1297 vehicle = player.method_5854();
            if (vehicle instanceof BddBaseDragon dragon) {
                if (dragon.isRoped() && dragon.method_5642() == player) {
                    // Level time divisible by 20 means one durability every 20 ticks; each rope
                    // stack the rider carries loses its own point.
                    if (level instanceof class_3218 serverLevel && level.method_8510() % 20 == 0) {
                        // The callback runs only when this damage breaks the stack, and only then
                        // is the dragon unroped and the player told.
                        stack.method_7956(1, serverLevel, null, brokenItem -> {
                            dragon.setRoped(false);
                            player.method_7353(class_2561.method_43470("The rope broke!"), false);
                        });
                    }
                }
            }
        }
    }

    public boolean method_7878(@NotNull class_1799 stack, @NotNull class_1799 repairCandidate) {
        // A stack can be repaired only with the single item class_1802.field_8276.
        return repairCandidate.method_31574(class_1802.field_8276);
    }

    @Override
    public void method_7851(class_1799 pStack, class_1792.class_9635 pContext, List<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // This tooltip describes riding, while the roping and durability rules are set by the two
        // methods above.
        class_5250 tooltipLine = class_2561.method_43470("Right Click Trusting Dragon To Ride.");
        tooltipLine.method_27695(new class_124[]{class_124.field_1078});
        pTooltipComponents.add(tooltipLine);
    }
}
