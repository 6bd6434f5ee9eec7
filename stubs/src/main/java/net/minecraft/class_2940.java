// Stand-in for Minecraft 1.21.1: EntityDataAccessor (intermediary class_2940).
package net.minecraft;

/** The id and kind of one synced entity value. */
public class class_2940<T> {
    private final int id;
    private final class_2941<T> serializer;

    public class_2940(int pId, class_2941<T> pSerializer) {
        this.id = pId;
        this.serializer = pSerializer;
    }

    public int id() {
        return id;
    }

    public class_2941<T> serializer() {
        return serializer;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof class_2940<?> other && other.id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
