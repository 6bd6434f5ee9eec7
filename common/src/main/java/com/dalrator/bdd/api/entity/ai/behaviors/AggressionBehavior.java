/*
 * Makes a dragon chase and bite a player found near it. canStart searches a box grown by
 * AGGRESSION_RADIUS around the dragon and stores the first player that passes its filters. start
 * relies on that stored field: it moves toward the player, or within ATTACK_DISTANCE holds still
 * and steps a bite counter that deals damage partway through and then sets a cooldown. stop and a
 * lost target both clear movement, flags and the bite through resetState.
 */
package com.dalrator.bdd.api.entity.ai.behaviors;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;

public class AggressionBehavior implements DragonBehavior<BddDragon> {
    private static final double AGGRESSION_RADIUS = 3.0D;
    private static final double ATTACK_DISTANCE = 2.5D;
    // Длительность анимации укуса и момент нанесения урона (в тик-циклах класса)
    private static final int BITE_WINDUP_TICKS = 6;  // момент нанесения урона
    private static final int BITE_RECOVERY_TICKS = 8;
    private static final int ATTACK_COOLDOWN_TICKS = 10;

    private class_1309 targetPlayer = null;
    /**
     * -1 means no bite is running; from 0 upward it counts start calls since the bite began.
     */
    private int biteTicks = -1;
    /**
     * Counted down at the top of every start call and not touched by resetState, so a cooldown
     * survives stop and carries into the next run.
     */
    private int attackCooldown = 0;

    @Override
    public boolean canStart(BddDragon dragon, class_1937 level) {
        if (level.field_9236) return false;
        class_238 searchBox = dragon.method_5829().method_1014(AGGRESSION_RADIUS);

        List<class_1657> nearbyPlayers = level.method_8390(class_1657.class, searchBox,
                p -> !p.method_7337() && !p.method_7325() && !dragon.method_6171(p));

        // The first player in the returned list is taken, which need not be the closest.
        targetPlayer = nearbyPlayers.stream().findFirst().orElse(null);
        return targetPlayer != null && dragon.canMove();
    }

    @Override
    public void start(BddDragon dragon, class_1937 level) {
        if (level.field_9236) return;

        if (attackCooldown > 0) attackCooldown--;

        if (targetPlayer != null && targetPlayer.method_5805()) {
            // Смотрим на цель
            dragon.method_5980(targetPlayer);
            double distSqr = dragon.method_5858(targetPlayer);

            // 2.5 squared is 6.25, so a squared distance of 6.0 bites while 6.5 chases.
            boolean inRange = distSqr <= ATTACK_DISTANCE * ATTACK_DISTANCE;
            if (inRange) {
                // Стоим на месте, пока грызём
                dragon.method_5942().method_6340();
                dragon.method_18799(class_243.field_1353);
                dragon.method_5728(false);

                // Поворачиваем голову к цели
                dragon.method_5988().method_20248(targetPlayer.method_23317(), targetPlayer.method_23320(), targetPlayer.method_23321());

                // Старт укуса
                if (biteTicks < 0 && attackCooldown == 0) {
                    // Trace from a fresh bite. Call 1 sets the counter to 0, and damage lands on
                    // call 7, when it equals 6. Call 14 raises it to 14, which ends the bite and
                    // sets the cooldown to 10. The cooldown reaches 0 on the tenth later call, and
                    // that same call can start the next bite.
                    biteTicks = 0;
                    dragon.setBiting(true);
                }

                // Логика тайминга укуса
                if (biteTicks >= 0) {
                    if (biteTicks == BITE_WINDUP_TICKS) {
                        // Момент нанесения урона
                        applyBiteDamage(dragon, targetPlayer, level);
                    }
                    biteTicks++;
                    if (biteTicks >= BITE_WINDUP_TICKS + BITE_RECOVERY_TICKS) {
                        // Завершаем укус
                        biteTicks = -1;
                        dragon.setBiting(false);
                        attackCooldown = ATTACK_COOLDOWN_TICKS;
                    }
                }
            } else {
                // Не в радиусе — идём к цели, укус прерываем
                if (biteTicks >= 0) {
                    // An interrupted bite sets no cooldown, so with the cooldown already at 0 a
                    // new bite begins as soon as the player is back in range.
                    biteTicks = -1;
                    dragon.setBiting(false);
                }

                class_243 playerPos = targetPlayer.method_19538().method_1031(0, 0.25, 0);
                // Flight speed applies only when the dragon can fly and getAltitude() is above 5.
                // At exactly 5 it takes method_6029() times 8, and the same test decides the
                // flying flag set below.
                double speed = (dragon.isAbleToFly() && dragon.getAltitude() > 5) ? dragon.method_49484() : dragon.method_6029() * 8.0D;
                dragon.method_5728(true);
                dragon.setFlying(dragon.isAbleToFly() && dragon.getAltitude() > 5);

                dragon.method_5942().method_6337(playerPos.field_1352, playerPos.field_1351, playerPos.field_1350, speed);
            }
        } else {
            // Цель пропала — корректно “отпускаемся”
            resetState(dragon);
        }
    }

    @Override
    public void stop(BddDragon dragon, class_1937 level) {
        resetState(dragon);
    }

    /**
     * Leaves attackCooldown as it is, while target, bite counter and movement flags are all
     * cleared.
     */
    private void resetState(BddDragon dragon) {
        dragon.method_5980(null);
        dragon.method_5942().method_6340();
        dragon.method_18799(class_243.field_1353);
        dragon.setBiting(false);
        dragon.setFlying(false);
        dragon.method_5728(false);
        targetPlayer = null;
        biteTicks = -1;
    }

    // Универсальное нанесение урона игрокам
    private void applyBiteDamage(BddDragon dragon, class_1309 target, class_1937 level) {
        if(level.field_9236) return;
        if (target == null || !target.method_5805()) return;
        // 9.0 is 3 squared, a looser bound than the 6.25 that lets a bite proceed.
        if (dragon.method_5858(target) > 9.0) return;

        float damage = dragon.getPower();

        // Пытаемся нанести ваниль-урон (учитывает эффекты/броню)
        boolean hit = target.method_5643(level.method_48963().method_48812(dragon), damage);
        if (hit) {
            BaseLogger.log(BaseLogLevel.INFO, "Bite damage (vanilla) applied to " + target.method_5477().getString()
                    + " dmg=" + damage + " hpAfter=" + target.method_6032());
            return;
        }

        // Если не прошёл — generic-источник
        boolean generic = target.method_5643(level.method_48963().method_48830(), damage);
        if (generic) {
            BaseLogger.log(BaseLogLevel.INFO, "Bite damage (generic) applied to " + target.method_5477().getString()
                    + " dmg=" + damage + " hpAfter=" + target.method_6032());
            return;
        }
        // Absorption is spent before health, and health is clamped at 0. With damage 10,
        // absorption 4 and health 20, absorption becomes 0 and health 14; with absorption 12 the
        // whole 10 is absorbed, leaving 2.
        float remaining = damage;

        // Тратим «поглощение» (золотые сердца)
        float absorption = target.method_6067();
        if (absorption > 0) {
            float use = Math.min(absorption, remaining);
            target.method_6073(absorption - use);
            remaining -= use;
        }

        // Урон по HP напрямую
        if (remaining > 0) {
            float before = target.method_6032();
            float after = Math.max(0.0F, before - remaining);
            target.method_6033(after);
            BaseLogger.log(BaseLogLevel.WARNING, "Bite damage (brute) applied to " + target.method_5477().getString()
                    + " dmg=" + remaining + " hpBefore=" + before + " hpAfter=" + after);
        } else {
            BaseLogger.log(BaseLogLevel.WARNING, "Bite damage (brute) fully absorbed by " + target.method_5477().getString());
        }
    }
}
