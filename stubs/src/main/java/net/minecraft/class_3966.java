// Stand-in for Minecraft 1.21.1: EntityHitResult (intermediary class_3966).
package net.minecraft;

public class class_3966 extends class_239 {
    private final class_1297 entity;

    public class_3966(class_1297 pEntity, class_243 pLocation) {
        super(pLocation);
        this.entity = pEntity;
    }

    /** getEntity */
    public class_1297 method_17782() {
        return entity;
    }

    /** getType */
    @Override
    public class_240 method_17783() {
        return class_240.field_1331;
    }
}
