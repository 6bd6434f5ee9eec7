// Stand-in for Minecraft 1.21.1: KeyMapping (intermediary class_304). Holds the binding's name,
// input type, key code and category.
package net.minecraft;

public class class_304 {
    private final String name;
    private final class_3675.class_307 type;
    private final int keyCode;
    private final String category;

    public class_304(String pName, class_3675.class_307 pType, int pKeyCode, String pCategory) {
        this.name = pName;
        this.type = pType;
        this.keyCode = pKeyCode;
        this.category = pCategory;
    }
}
