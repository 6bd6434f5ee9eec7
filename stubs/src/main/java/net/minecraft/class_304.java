// Stand-in for Minecraft 1.21.1: KeyMapping (intermediary class_304). Holds the binding's name, input type, key code and category, and the pressed state and pending clicks that the host's input system sets.
package net.minecraft;

public class class_304 {
    private final String name;
    private final class_3675.class_307 type;
    private final int keyCode;
    private final String category;
    /** Whether the key is held now. */
    private boolean isDown;
    /** Presses not yet taken by consumeClick. */
    private int clickCount;

    public class_304(String pName, class_3675.class_307 pType, int pKeyCode, String pCategory) {
        this.name = pName;
        this.type = pType;
        this.keyCode = pKeyCode;
        this.category = pCategory;
    }

    /** KeyMapping.isDown: whether the key is held now. */
    public boolean method_1434() {
        return this.isDown;
    }

    /** KeyMapping.consumeClick: takes one pending press, if any. */
    public boolean method_1436() {
        if (this.clickCount == 0) {
            return false;
        }
        this.clickCount--;
        return true;
    }

    /** KeyMapping.getTranslatedKeyMessage: the bound key's display name. */
    public class_2561 method_16007() {
        return class_3675.keyboardDisplayName(this.keyCode);
    }

    /** Sets the held state, as the host's keyboard handler does on press and release. */
    public void setDown(boolean pDown) {
        this.isDown = pDown;
    }

    /** Counts one press, as the host's keyboard handler does when the key goes down. */
    public void click() {
        this.clickCount++;
    }
}
