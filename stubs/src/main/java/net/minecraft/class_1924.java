// Stand-in for Minecraft 1.21.1: EntityGetter (intermediary class_1924), queries over the entities
// of a level.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public interface class_1924 {
    /** getEntities: every entity whose box meets pArea, except pExcept. */
    List<class_1297> method_8335(class_1297 pExcept, class_238 pArea);

    /** getEntitiesOfClass: the entities of the class whose box meets pArea and that pass pFilter. */
    <T extends class_1297> List<T> method_8390(Class<T> pClass, class_238 pArea, Predicate<? super T> pFilter);

    /** players */
    List<? extends class_1657> players();

    /** getEntitiesOfClass: leaves out spectating players. */
    default <T extends class_1297> List<T> method_18467(Class<T> pClass, class_238 pArea) {
        return this.method_8390(pClass, pArea, entity -> !(entity instanceof class_1657 player && player.method_7325()));
    }

    /** getNearestPlayer: the nearest non-spectating player within pDistance of the entity, or null. */
    default class_1657 method_18460(class_1297 pEntity, double pDistance) {
        class_1657 nearest = null;
        double best = -1.0D;
        for (class_1657 player : this.players()) {
            if (player.method_7325()) {
                continue;
            }
            double dx = player.method_23317() - pEntity.method_23317();
            double dy = player.method_23318() - pEntity.method_23318();
            double dz = player.method_23321() - pEntity.method_23321();
            double distanceSqr = dx * dx + dy * dy + dz * dz;
            if ((pDistance < 0.0D || distanceSqr < pDistance * pDistance) && (best == -1.0D || distanceSqr < best)) {
                best = distanceSqr;
                nearest = player;
            }
        }
        return nearest;
    }

    /** getPlayerByUUID */
    default class_1657 method_18470(UUID pUuid) {
        for (class_1657 player : this.players()) {
            if (pUuid.equals(player.method_5667())) {
                return player;
            }
        }
        return null;
    }
}
