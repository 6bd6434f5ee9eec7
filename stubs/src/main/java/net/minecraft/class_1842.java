// Stand-in for Minecraft 1.21.1: Potion (intermediary class_1842), a named potion.
package net.minecraft;

public class class_1842 {
    private final String name;

    class_1842(String pName) {
        this.name = pName;
    }

    @Override
    public String toString() {
        return name;
    }
}
