// Stand-in for Minecraft 1.21.1: LootContextParam (intermediary class_169), a named parameter of a
// loot context.
package net.minecraft;

public final class class_169<T> {
    private final class_2960 name;

    class_169(class_2960 pName) {
        this.name = pName;
    }

    @Override
    public String toString() {
        return "<parameter " + name + ">";
    }
}
