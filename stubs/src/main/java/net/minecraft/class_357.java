// Stand-in for Minecraft 1.21.1: AbstractSliderButton (intermediary class_357). A slider whose value runs from 0 to 1.
package net.minecraft;

public abstract class class_357 extends class_339 {
    /** value: the slider's position, 0 at the left end and 1 at the right. */
    protected double field_22753;

    public class_357(int pX, int pY, int pWidth, int pHeight, class_2561 pMessage, double pValue) {
        super(pX, pY, pWidth, pHeight, pMessage);
        this.field_22753 = pValue;
    }

    /** AbstractSliderButton.updateMessage: shows the value in the message. */
    protected abstract void method_25346();

    /** AbstractSliderButton.applyValue: hands a changed value on. */
    protected abstract void method_25344();
}
