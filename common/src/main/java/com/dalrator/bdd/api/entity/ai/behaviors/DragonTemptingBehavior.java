/*
 * Makes a dragon whose taming process has started follow a player within TEMPT_RADIUS who holds an
 * item method_6481 accepts in either hand. It halts inside STOP_DISTANCE and turns its head toward
 * that player on every call. start looks the player up again each time instead of keeping
 * canStart's result, so it follows whoever is returned then, whether or not they still hold the
 * item.
 */
package com.dalrator.bdd.api.entity.ai.behaviors;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class DragonTemptingBehavior implements DragonBehavior<BddDragon> {
    private static final double TEMPT_RADIUS = 6.0D;
    private static final double STOP_DISTANCE = 4.0D; // Держится на расстоянии


    @Override
    public boolean canStart(BddDragon dragon, class_1937 level) {
        if (!dragon.isTamingProcessStarted()) {
            return false;
        }

        class_1657 nearestPlayer = level.method_18460(dragon, TEMPT_RADIUS);
        if (nearestPlayer == null) {
            return false;
        }

        if (nearestPlayer.method_7325()) {
            return false;
        }
        class_1799 mainHandItem = nearestPlayer.method_6047();
        class_1799 offHandItem = nearestPlayer.method_6079();
        return dragon.canMove() && (dragon.method_6481(mainHandItem) || dragon.method_6481(offHandItem));
    }

    @Override
    public void start(BddDragon dragon, class_1937 level) {
        class_1657 nearestPlayer = level.method_18460(dragon, TEMPT_RADIUS);
        if (nearestPlayer != null) {
            // Compared against 16: a player 3 blocks away (9) makes the dragon halt, while one 5
            // blocks away (25) is followed.
            double distanceToPlayerSqr = dragon.method_5858(nearestPlayer);

            // Если игрок достаточно далеко, следуем за ним
            if (distanceToPlayerSqr < STOP_DISTANCE * STOP_DISTANCE) {
                // Рядом с игроком, стоим спокойно
                dragon.method_5942().method_6340();
                dragon.method_18799(class_243.field_1353);
            } else {
                // На расстоянии, следуем за игроком
                double speed = (dragon.isAbleToFly() && dragon.getAltitude() > 5) ? dragon.method_49484() : dragon.method_6029() * 8.0D;
                // Both branches path to the same point and differ only in the flying flag and in
                // the speed picked above.
                if(dragon.isAbleToFly() && dragon.getAltitude() > 5) {
                    dragon.setFlying(true);
                    dragon.method_5942().method_6337(nearestPlayer.method_23317(), nearestPlayer.method_23320(), nearestPlayer.method_23321(), speed);
                } else {
                    dragon.setFlying(false);
                    dragon.method_5942().method_6337(nearestPlayer.method_23317(), nearestPlayer.method_23320(), nearestPlayer.method_23321(), speed);
                }
            }

            dragon.method_5988().method_6230(nearestPlayer.method_23317(), nearestPlayer.method_23320(), nearestPlayer.method_23321(), 30.0F, 30.0F);
        } else {
            // Если игрок не найден (хоть это и не должно случиться), останавливаемся.
            dragon.method_5942().method_6340();
            dragon.method_18799(class_243.field_1353);
        }
    }

    @Override
    public void stop(BddDragon dragon, class_1937 level) {
        // Unlike start, stop always clears the flying flag, so the dragon is not left marked as
        // flying once tempting ends.
        dragon.method_5942().method_6340();
        dragon.method_18799(class_243.field_1353);
        dragon.setFlying(false);
    }
}
