package com.dalrator.bdd.api.entity.ai.behaviors;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

import software.bluelib.api.utils.logging.BaseLogLevel;
import software.bluelib.api.utils.logging.BaseLogger;

/**
 * Finds the nearest acceptable dropped item in range, walks or flies to it, then eats it after a
 * timed pause, taking one item from its stack.
 */
public class FoodSeekingBehavior implements DragonBehavior<BddDragon> {
    private static final double SEARCH_RADIUS = 16.0; // Range to search for food (in blocks)
    private static final double EAT_DISTANCE = 2.5;   // Distance to be considered "at" the food to eat
    // 1 second at 20 ticks/second
    private static final int EATING_DURATION_TICKS = 20;
    /**
     * 0 means not eating. Counting starts at 1 when eating begins, and the food is consumed on the
     * call that reaches EATING_DURATION_TICKS, so 19 further calls.
     */
    private int eatingTicks = 0;
    private class_1542 targetFood = null;

    @Override
    public boolean canStart(BddDragon dragon, class_1937 level) {
        // If already in eating state and we haven't finished, continue eating
        if (dragon.isEating() && eatingTicks > 0) {
            // This is checked first so an ongoing meal keeps running and targetFood is not
            // replaced by a new search.
            return true;
        }

        // Check if the dragon is hungry enough to seek food and can move
        if (dragon.needsFood() && dragon.canMove()) {
            targetFood = findClosestFood(dragon, level);
            return targetFood != null && targetFood.method_5805();
        }
        return false;
    }

    @Override
    public void start(BddDragon dragon, class_1937 level) {
        // If we were already eating or finished eating and now canStart was called
        if (eatingTicks > 0 || dragon.isEating()) {
            eatingTicks++;
            if (eatingTicks >= EATING_DURATION_TICKS && targetFood != null) {
                // After the defined eating duration, consume the food
                if (targetFood.method_5805()) {
                    dragon.onFoodEaten();
                    targetFood.method_6983().method_7934(1); // Consume one item from the stack
                	BaseLogger.log(BaseLogLevel.INFO, "Dragon consumed food item: " + targetFood.method_6983().method_7954().getString() + " at position: " + targetFood.method_19538());
                    // The item entity is removed only once its stack is empty.
                    if (targetFood.method_6983().method_7960()) {
                        targetFood.method_31472(); // Remove item entity from world
                        targetFood.method_31745(class_1297.class_5529.field_26999);
                        BaseLogger.log(BaseLogLevel.INFO, "Food item removed from world at: " + targetFood.method_19538());
                    }
                    targetFood = null; // Clear target after eating
                }
                dragon.setEating(false); // Stop the eating animation
                eatingTicks = 0; // Reset eating state
                dragon.method_5942().method_6340(); // Stop any movement
                return;
            }
            dragon.setEating(true);
            dragon.method_5942().method_6340();
            dragon.method_18799(class_243.field_1353);
            return; // Continue eating animation and waiting
        }

        if (targetFood != null && targetFood.method_5805()) {
        	// Aims 0.25 above the item. The range check below measures to the item entity itself,
        	// not to this point.
        	class_243 targetPos = targetFood.method_19538().method_1031(0, 0.25, 0);
            double distanceSq = dragon.method_5858(targetFood);

            // If the dragon is close enough to the food, start eating
            if (distanceSq <= EAT_DISTANCE * EAT_DISTANCE) {
                dragon.setEating(true);
                dragon.method_5942().method_6340();
                dragon.method_18799(class_243.field_1353);
                eatingTicks = 1; // Start the eating timer
                BaseLogger.log(BaseLogLevel.INFO, "Dragon started eating at distance: " + Math.sqrt(distanceSq) + " from item at: " + targetPos);
            } else {
                // Move towards the food
                double speed = (dragon.isAbleToFly() && dragon.getAltitude() > 5) ? dragon.method_49484() : dragon.method_6029() * 8;
                if (dragon.isAbleToFly() && dragon.getAltitude() > 5) {
                    dragon.setFlying(true);
                    dragon.method_5942().method_6337(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, speed);
                } else {
                    dragon.setFlying(false);
                    dragon.method_5942().method_6337(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, speed);
                }
                BaseLogger.log(BaseLogLevel.INFO, "Dragon moving to food item at: " + targetPos + ", distance: " + Math.sqrt(distanceSq));
            }
        } else {
            // No target food left, stop eating and cancel behavior
            targetFood = null;
            eatingTicks = 0; // Reset eating ticks
            dragon.setEating(false); // Stop eating animation if target is lost
            dragon.method_5942().method_6340(); // Stop movement
        }
    }

    @Override
    public void stop(BddDragon dragon, class_1937 level) {
        dragon.setEating(false);
        eatingTicks = 0; // Reset eating progress
        targetFood = null;
        dragon.method_5942().method_6340();
        dragon.method_18799(class_243.field_1353); // Ensure full stop
    }

    private class_1542 findClosestFood(BddDragon dragon, class_1937 level) {
        // Grows the dragon's box by 16 on every side, so the search area is a box whose corners
        // reach farther than 16 blocks.
        class_238 searchBox = dragon.method_5829().method_1014(SEARCH_RADIUS);

        List<class_1542> foodItems = level.method_8390(class_1542.class, searchBox,
                itemEntity -> itemEntity.method_5805() && dragon.method_6481(itemEntity.method_6983()));

        // An empty list yields null. On equal distances the first listed entity wins.
        return foodItems.stream()
                .min(Comparator.comparingDouble(dragon::method_5858))
                .orElse(null);
    }
}
