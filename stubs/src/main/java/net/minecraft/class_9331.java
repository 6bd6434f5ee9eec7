// Stand-in for Minecraft 1.21.1: DataComponentType (intermediary class_9331), a named kind of data an
// item stack can carry.
package net.minecraft;

public final class class_9331<T> {
    private final class_2960 id;

    class_9331(class_2960 pId) {
        this.id = pId;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
