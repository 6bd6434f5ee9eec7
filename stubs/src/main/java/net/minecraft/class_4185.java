// Stand-in for Minecraft 1.21.1: Button (intermediary class_4185). A button that runs its action when pressed.
package net.minecraft;

public class class_4185 extends class_339 {
    /** Button.OnPress: the button's action. */
    @FunctionalInterface
    public interface OnPress {
        void onPress(class_4185 pButton);
    }

    /**
     * In this stub the action is stored but never run, while Button.onPress() calls it with the
     * button when pressed.
     */
    private final OnPress onPress;

    /**
     * Unlike Button's constructor, this one takes no narration argument.
     */
    protected class_4185(int pX, int pY, int pWidth, int pHeight, class_2561 pMessage, OnPress pOnPress) {
        super(pX, pY, pWidth, pHeight, pMessage);
        this.onPress = pOnPress;
    }

    /** Button.builder. */
    public static class_7840 method_46430(class_2561 pMessage, OnPress pOnPress) {
        return new class_7840(pMessage, pOnPress);
    }

    /** Button.Builder; a button is 150 by 20 unless sized. */
    public static class class_7840 {
        private final class_2561 message;
        private final OnPress onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        public class_7840(class_2561 pMessage, OnPress pOnPress) {
            this.message = pMessage;
            this.onPress = pOnPress;
        }

        /** Builder.pos. */
        public class_7840 method_46433(int pX, int pY) {
            this.x = pX;
            this.y = pY;
            return this;
        }

        /** Builder.size. */
        public class_7840 method_46437(int pWidth, int pHeight) {
            this.width = pWidth;
            this.height = pHeight;
            return this;
        }

        /** Builder.build. */
        public class_4185 method_46431() {
            return new class_4185(this.x, this.y, this.width, this.height, this.message, this.onPress);
        }
    }
}
