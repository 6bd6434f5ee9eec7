/*
 * A dragon debug screen with a three-step hunger cycle button, an age slider and a Save button.
 * The constructor copies the dragon's max hunger, current hunger and age in days. The widget
 * callbacks then write any changes into selectedHunger and selectedAge, and the Save button's
 * handler calls method_25419.
 */
package com.dalrator.bdd.inventory;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

public class DebugDragonScreen extends class_437 {
    private int selectedHunger;
    private int selectedAge;
    private final int maxHunger;
    public DebugDragonScreen(BddBaseDragon dragon) {
        super(class_2561.method_43470("Dragon Debug Tool"));
        // The max hunger is captured once here, so both the cycle button's values and its labels
        // use the dragon's max at the time the screen opened.
        this.maxHunger = dragon.maxHunger;
        this.selectedHunger = dragon.getHunger();
        this.selectedAge = dragon.getAgeInDays();
    }

    @Override
    protected void method_25426() {
        // Three values are offered: MIN_HUNGER, the integer midpoint and maxHunger, so a range of
        // 0 to 100 cycles 0, 50, 100. Each is labelled "Empty", "Mid" or "Full" by comparing with
        // the ends.
        this.method_37063(class_5676.<Integer>method_32606(h -> class_2561.method_43470(h == maxHunger ? "Full" : h == BddBaseDragon.MIN_HUNGER ? "Empty" : "Mid"))
                .method_32624(BddBaseDragon.MIN_HUNGER, (maxHunger + BddBaseDragon.MIN_HUNGER) / 2, maxHunger)
                .method_32619(selectedHunger)
                .method_32617(field_22789 / 2 - 50, 40, 100, 20, class_2561.method_43470("Hunger"), (btn, value) -> selectedHunger = value));

        // The slider's 0 to 1 value is set to age/100, so 100 days maps to the right end and 37
        // days starts at 0.37.
        this.method_37063(new class_357(field_22789 / 2 - 50, 100, 100, 20, class_2561.method_43470("Age: "), selectedAge / 100.0) {
            @Override
            protected void method_25346() {
                method_25355(class_2561.method_43470("Age: " + (int)(field_22753 * 100)));
            }

            @Override
            protected void method_25344() {
                // The slider value is truncated back into whole days, so 0.375 stores an age of
                // 37.
                selectedAge = (int)(field_22753 * 100);
            }
        });

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), btn -> {
                    method_25419();
                })
                .method_46433(field_22789 / 2 - 40, 140)
                .method_46437(80, 20)
                .method_46431());
    }
}
