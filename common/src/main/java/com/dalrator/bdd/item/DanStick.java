/*
 * An item that overrides only its tooltip, adding a single formatted line of flavor text to
 * whatever the list already holds.
 */
package com.dalrator.bdd.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class DanStick extends class_1792
{
    public DanStick(class_1792.class_1793 properties)
    {
        super(properties);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        // Built as a literal component, so the text is shown exactly as written and is not looked
        // up by translation key.
        class_5250 tooltipLine = class_2561.method_43470("Better Than The Derpy Stick ;)");
        tooltipLine.method_27695(new class_124[]{class_124.field_1078});
        tooltipComponents.add(tooltipLine);
    }
}
