/*
 * An item that overrides only its tooltip, adding one formatted line that says right-clicking a
 * dragon toggles its AI.
 */
package com.dalrator.bdd.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class DisableAIStick extends class_1792 {
    public DisableAIStick(class_1792.class_1793 properties) {
        super(properties);
    }
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        class_5250 tooltipLine = class_2561.method_43470("Right Click Dragon To Enable/Disable Dragon AI.");
        // The formatting is set on the line before it is added, so it shows up styled in the
        // tooltip list.
        tooltipLine.method_27695(new class_124[]{class_124.field_1078});
        tooltipComponents.add(tooltipLine);
    }
}
