// Stand-in for Minecraft 1.21.1: DamageSource (intermediary class_1282).
package net.minecraft;

/** A hit: its damage type, the entity that dealt it directly and the entity that caused it. */
public class class_1282 {
    private final class_5321<class_8110> type;
    private final class_1297 directEntity;
    private final class_1297 causingEntity;

    public class_1282(class_5321<class_8110> pType, class_1297 pDirectEntity, class_1297 pCausingEntity) {
        this.type = pType;
        this.directEntity = pDirectEntity;
        this.causingEntity = pCausingEntity;
    }

    /** getEntity: the entity that caused the hit. */
    public class_1297 method_5529() {
        return causingEntity;
    }

    /** is(ResourceKey) */
    public boolean method_49708(class_5321<class_8110> pType) {
        return type.method_29177().equals(pType.method_29177());
    }

    public boolean isFire() {
        for (class_5321<class_8110> fire : class_8111.IS_FIRE) {
            if (this.method_49708(fire)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "DamageSource (" + type.method_29177() + ")";
    }
}
