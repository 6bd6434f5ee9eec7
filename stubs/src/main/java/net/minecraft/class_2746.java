// Stand-in for Minecraft 1.21.1: BooleanProperty (intermediary class_2746).
package net.minecraft;

import java.util.List;

public class class_2746 extends class_2688.Property<Boolean> {
    private static final List<Boolean> VALUES = List.of(true, false);

    protected class_2746(String pName) {
        super(pName, Boolean.class);
    }

    /** create */
    public static class_2746 method_11825(String pName) {
        return new class_2746(pName);
    }

    @Override
    public List<Boolean> getPossibleValues() {
        return VALUES;
    }
}
