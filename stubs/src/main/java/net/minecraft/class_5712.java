// Stand-in for Minecraft 1.21.1: GameEvent (intermediary class_5712), a named event that a level
// can be told about.
package net.minecraft;

public class class_5712 {
    /** GameEvent.Context: the entity and block state behind an event (either may be null). */
    public static final class class_7397 {
        private final class_1297 sourceEntity;
        private final class_2680 affectedState;

        public class_7397(class_1297 pSourceEntity, class_2680 pAffectedState) {
            this.sourceEntity = pSourceEntity;
            this.affectedState = pAffectedState;
        }

        /** of: a context that names only the affected block state. */
        public static class_7397 method_43287(class_2680 pAffectedState) {
            return new class_7397(null, pAffectedState);
        }
    }

    /** PROJECTILE_LAND */
    public static final class_6880.class_6883<class_5712> field_28162 = register("projectile_land");
    /** BLOCK_DESTROY */
    public static final class_6880.class_6883<class_5712> field_28165 = register("block_destroy");
    /** EXPLODE */
    public static final class_6880.class_6883<class_5712> field_28178 = register("explode");
    /** ENTITY_INTERACT */
    public static final class_6880.class_6883<class_5712> field_28725 = register("entity_interact");
    /** BLOCK_CHANGE */
    public static final class_6880.class_6883<class_5712> field_28733 = register("block_change");
    /** ENTITY_DAMAGE */
    public static final class_6880.class_6883<class_5712> field_28736 = register("entity_damage");

    private final class_2960 id;

    public class_5712(class_2960 pId) {
        this.id = pId;
    }

    private static class_6880.class_6883<class_5712> register(String pName) {
        class_2960 id = class_2960.method_60655("minecraft", pName);
        return new class_6880.class_6883<>(new class_5321<>(class_2960.method_60655("minecraft", "game_event"), id), new class_5712(id));
    }

    @Override
    public String toString() {
        return "GameEvent[" + id + "]";
    }
}
