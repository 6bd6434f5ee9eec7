// Stand-in for Minecraft 1.21.1: SpawnPlacements (intermediary class_1317).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** The registered spawn placement of each mob type: placement type, heightmap and spawn rule. */
public class class_1317 {
    /** SpawnPlacements.SpawnPredicate */
    @FunctionalInterface
    public interface SpawnPredicate<T extends class_1297> {
        boolean test(class_1299<T> pType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom);
    }

    /** SpawnPlacements.Data */
    public record Data(class_9168 placement, class_2902.class_2903 heightmap, SpawnPredicate<?> predicate) {
    }

    private static final Map<class_1299<?>, Data> DATA_BY_TYPE = new HashMap<>();

    /** register: a type may be registered only once. */
    public static <T extends class_1308> void method_20637(class_1299<T> pType, class_9168 pPlacement, class_2902.class_2903 pHeightmap, SpawnPredicate<T> pPredicate) {
        if (DATA_BY_TYPE.putIfAbsent(pType, new Data(pPlacement, pHeightmap, pPredicate)) != null) {
            throw new IllegalStateException("Spawn placement for " + pType + " is already registered");
        }
    }

    public static Data getData(class_1299<?> pType) {
        return DATA_BY_TYPE.get(pType);
    }

    /** checkSpawnRules: true for a type without a registered rule. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean checkSpawnRules(class_1299<T> pType, class_5425 pLevel, class_3730 pSpawnType, class_2338 pPos, class_5819 pRandom) {
        Data data = DATA_BY_TYPE.get(pType);
        return data == null || ((SpawnPredicate<T>) data.predicate()).test(pType, pLevel, pSpawnType, pPos, pRandom);
    }
}
