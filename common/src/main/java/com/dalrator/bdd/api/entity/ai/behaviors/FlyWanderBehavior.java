/*
 * Runs a wandering state machine for a dragon that can fly. Each start call updates its ground and
 * air counters, ends a dive on landing, and rolls take-off or a landing dive on a timer. While
 * airborne it schedules timed climbs and dives and steers toward a random point inside the
 * dragon's restriction area. canStart allows this only when no acceptable food item lies within 16
 * blocks and the dragon is wandering, unarmed, without a method_5968 value, able to fly and able
 * to move. stop resets every counter and flag.
 */
package com.dalrator.bdd.api.entity.ai.behaviors;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.util.BddUtil;

import java.util.Random;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3532;

public class FlyWanderBehavior implements DragonBehavior<BddDragon> {
    /**
     * One Random is shared by all instances, while the randomised final periods below are drawn
     * once per behaviour instance. Each dragon therefore keeps its own fixed timing; nextInt
     * excludes the upper bound.
     */
    protected static Random random = new Random();
    protected static final double FOOD_SEARCH_RADIUS = 16.0;

    protected int ticksUntilNewTarget = 0;
    protected int ticksUntilFlightCheck = 0;
    protected int ticksSinceLanding = 0;
    protected int ticksSinceFlying = 0;
    protected int ticksUntilVerticalChange = 0;
    protected int verticalActionDuration = 0;

    final protected int TARGET_REFRESH_TICKS = random.nextInt(BddUtil.secondsToTicks(7), BddUtil.secondsToTicks(14));
    final protected int FLIGHT_CHECK_TICKS = random.nextInt(BddUtil.secondsToTicks(3), BddUtil.secondsToTicks(6));
    final protected int LANDING_GRACE_TICKS = BddUtil.secondsToTicks(5); // Минимум времени на земле перед новым взлётом
    final protected int MIN_FLYING_TICKS = BddUtil.secondsToTicks(3);

    final protected int VERTICAL_CHECK_TICKS = random.nextInt(BddUtil.secondsToTicks(5), BddUtil.secondsToTicks(10));
    final protected int VERTICAL_ACTION_MIN_TICKS = BddUtil.secondsToTicks(2);
    final protected int VERTICAL_ACTION_MAX_TICKS = BddUtil.secondsToTicks(5);

    @Override
    public boolean canStart(BddDragon dragon, class_1937 level) {
        class_238 boundingBox = dragon.method_5829();
        class_238 searchBox = boundingBox.method_1014(FOOD_SEARCH_RADIUS);

        // The box query keeps live items whose stack method_6481 accepts. anyMatch then drops the
        // box corners by requiring a squared distance of at most 256, that is within 16.
        boolean foodNearby = level.method_8390(class_1542.class, searchBox, item -> {
            if (!item.method_5805()) return false;
            class_1799 itemStack = item.method_6983();
            return dragon.method_6481(itemStack);
        }).stream().anyMatch(item -> dragon.method_5858(item) <= FOOD_SEARCH_RADIUS * FOOD_SEARCH_RADIUS);

        return !foodNearby && dragon.isDragonWandering() && !dragon.isArmed() && dragon.method_5968() == null && dragon.isAbleToFly() && dragon.canMove();
    }

    @Override
    public void start(BddDragon dragon, class_1937 level) {
        // Отслеживаем время
        if (!dragon.isFlying()) {
            // ticksSinceLanding grows on every call made while not flying, and ticksSinceFlying
            // restarts from 0 on each such call.
            ticksSinceLanding++;
            ticksSinceFlying = 0;
        } else {
            ticksSinceFlying++;
        }

        // Приземление после пикирования
        if (dragon.isDiving() && dragon.method_24828()) {
            // Landing zeroes vertical velocity and restarts both counters, so the next take-off
            // again waits LANDING_GRACE_TICKS.
            dragon.setDiving(false);
            dragon.setFlying(false);
            ticksSinceLanding = 0;
            ticksSinceFlying = 0;
            dragon.method_5942().method_6340();
            dragon.method_18800(dragon.method_18798().field_1352, 0, dragon.method_18798().field_1350);
            selectRandomTarget(dragon, level);
        }

        // Периодическая проверка для перехода в полет
        if (ticksUntilFlightCheck > 0) {
            ticksUntilFlightCheck--;
        } else {
            ticksUntilFlightCheck = FLIGHT_CHECK_TICKS;

            // Rolled only when the check timer runs out, with a 35% chance and only after
            // LANDING_GRACE_TICKS grounded calls. The timer starts at 0, so the first call checks
            // at once.
            if (!dragon.isFlying() && dragon.isAbleToFly() && dragon.random.nextFloat() < 0.35f && dragon.method_24828() && (ticksSinceLanding >= LANDING_GRACE_TICKS)) {
                dragon.method_6043();
                dragon.setFlying(true);
                selectRandomTarget(dragon, level);
            } else if (dragon.isFlying() && !dragon.isDiving() && dragon.random.nextFloat() < 0.8f) {
                // The landing dive is rolled on the same schedule at 80%, so a dragon is still
                // flying after two checks with chance 0.2 × 0.2 = 0.04.
                dragon.setFlying(false);
                dragon.setDiving(true);
                dragon.setGoingUp(false);
                ticksSinceLanding = 0;
                ticksSinceFlying = 0;
                dragon.method_5942().method_6340();
                dragon.method_18800(dragon.method_18798().field_1352, 0, dragon.method_18798().field_1350);
                // BddFlyingDragon flags a high dragon flying again; the dive then lasts until it lands.
                verticalActionDuration = Integer.MAX_VALUE;
                selectRandomTarget(dragon, level);
            }
        }

        // Вертикальное движение во время полета
        if (dragon.isFlying() && !dragon.isHovering() && !dragon.isGoingUp() && !dragon.isDiving()) {
            // Проверка вертикального действия
            if (ticksUntilVerticalChange > 0) {
                ticksUntilVerticalChange--;
            } else if (ticksSinceFlying >= MIN_FLYING_TICKS) {
                ticksUntilVerticalChange = VERTICAL_CHECK_TICKS;
                // Half the checks do nothing, and the rest flip a coin, so dive and climb each
                // come up 25% of the time. The +1 makes the maximum duration reachable.
                if (dragon.random.nextFloat() < 0.5f) {
                    boolean shouldDive = dragon.random.nextBoolean();
                    if (shouldDive) {
                        dragon.setDiving(true);
                        dragon.setGoingUp(false);
                    } else {
                        dragon.setGoingUp(true);
                        dragon.setDiving(false);
                    }
                    verticalActionDuration = dragon.random.nextInt(VERTICAL_ACTION_MIN_TICKS, VERTICAL_ACTION_MAX_TICKS + 1);
                }
            }
        } else if (dragon.isFlying() && (dragon.isGoingUp() || dragon.isDiving())) {
            // Проверка завершения вертикального действия
            if (verticalActionDuration > 0) {
                // Counts the chosen duration down; at 0 both flags clear and the next vertical
                // roll waits a full VERTICAL_CHECK_TICKS.
                verticalActionDuration--;
            } else {
                dragon.setGoingUp(false);
                dragon.setDiving(false);
                ticksUntilVerticalChange = VERTICAL_CHECK_TICKS;
            }
        }

        // Обновление целевой позиции
        if (dragon.isFlying()) {
            // While flying, a new random target is picked every TARGET_REFRESH_TICKS calls, and on
            // every call while there is none.
            if (ticksUntilNewTarget > 0 && dragon.targetPosition != null) {
                ticksUntilNewTarget--;
            } else {
                ticksUntilNewTarget = TARGET_REFRESH_TICKS;
                selectRandomTarget(dragon, level);
            }
        }

        // Ведение к целевой позиции
        if (dragon.targetPosition != null && dragon.isFlying()) {
            // Aims at the block centre on X and Z.
            dragon.method_5942().method_6337(dragon.targetPosition.method_10263() + 0.5, dragon.targetPosition.method_10264(), dragon.targetPosition.method_10260() + 0.5, dragon.method_49484() * 8.0F);
        }

    }

    @Override
    public void stop(BddDragon dragon, class_1937 level) {
        dragon.method_5942().method_6340();
        dragon.method_18800(dragon.method_18798().field_1352, 0, dragon.method_18798().field_1350);
        dragon.setFlying(false);
        dragon.setDiving(false);
        dragon.setGoingUp(false);
        ticksUntilNewTarget = 0;
        ticksUntilFlightCheck = 0;
        ticksSinceLanding = 0;
        ticksSinceFlying = 0;
        ticksUntilVerticalChange = 0;
        verticalActionDuration = 0;
        dragon.targetPosition = null;
    }

    private void selectRandomTarget(BddDragon dragon, class_1937 level) {
        // Without method_18410 the target is cleared, and since steering needs a target, the
        // flying dragon is not steered.
        if (!dragon.method_18410()) {
            dragon.targetPosition = null;
            return;
        }

        // Поиск в рамках ограничения
        class_2338 restrictCenter = dragon.method_18412();
        float restrictRadius = dragon.method_18413();

        // Генерация случайной точки вокруг restrictCenter
        double angle = dragon.random.nextDouble() * 2 * Math.PI;
        // The square root spreads points evenly over the disc's area instead of bunching them at
        // the centre. With restrictRadius 20 the cap is 18, and a draw of 0.25 gives radius 9.
        double radius = Math.sqrt(dragon.random.nextDouble()) * restrictRadius * 0.9; // 0.9 для избежания границы
        double offsetX = radius * Math.cos(angle);
        double offsetZ = radius * Math.sin(angle);
        // Y moves up to the same radius above or below the centre, then is clamped inside the
        // level's height range with a one-block margin.
        double offsetY = radius * (dragon.random.nextDouble() * 2 - 1);

        double targetX = restrictCenter.method_10263() + offsetX;
        double targetY = restrictCenter.method_10264() + offsetY;
        double targetZ = restrictCenter.method_10260() + offsetZ;

        // Нормализация Y в пределах допустимой высоты
        targetY = class_3532.method_15350(targetY, level.method_31607() + 1, level.method_31600() - 1);

        // The int casts truncate toward zero, so -3.7 becomes -3, not -4. A point that method_6333
        // rejects leaves no target until the next pick.
        dragon.targetPosition = new class_2338((int) targetX, (int) targetY, (int) targetZ);
        if (!dragon.method_5942().method_6333(dragon.targetPosition)) {
            dragon.targetPosition = null; // Если позиция недопустима, сбрасываем цель
        }
    }

}
