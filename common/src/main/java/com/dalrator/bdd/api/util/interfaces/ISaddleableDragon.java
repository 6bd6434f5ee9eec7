/*
 * Declares what a saddleable dragon must offer on top of class_5146: whether it can be roped, and
 * how saddle, tail and rope stacks are equipped with an optional sound source.
 */
package com.dalrator.bdd.api.util.interfaces;

import net.minecraft.class_1799;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5146;

import org.jetbrains.annotations.Nullable;

public interface ISaddleableDragon
extends class_5146
{

    boolean method_6765();

    boolean canBeRoped();

    void method_6576(class_1799 saddleStack,
                     @Nullable class_3419 soundSource);

    void equipTail(class_1799 tailStack,
                   @Nullable class_3419 soundSource);

    void equipRope(class_1799 ropeStack,
                   @Nullable class_3419 soundSource);

    /**
     * Supplies class_3417.field_14704 by default, so implementers need not override it.
     */
    default class_3414 method_45328() {
        return class_3417.field_14704;
    }

    boolean method_6725();
}
