// Stand-in for Minecraft 1.21.1: BlockState (intermediary class_2680).
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 pOwner, Map<class_2688.Property<?>, Comparable<?>> pValues) {
        super(pOwner, pValues);
    }

    @Override
    protected class_2680 asState() {
        return this;
    }
}
