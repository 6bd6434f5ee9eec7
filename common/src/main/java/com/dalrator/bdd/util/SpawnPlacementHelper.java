/*
 * Registers spawn placement rules for seven dragon entity types in one static call. Each type is
 * read from EntityRegistry through get() at the time of the call and passed to
 * class_1317.method_20637 together with class_9169.field_48745, class_2902.class_2903.field_13203
 * and the predicate class_1429::method_20663.
 */
package com.dalrator.bdd.util;

import com.dalrator.bdd.registry.EntityRegistry;

import net.minecraft.class_1317;
import net.minecraft.class_1429;
import net.minecraft.class_2902;
import net.minecraft.class_9169;

public class SpawnPlacementHelper {
    public static void registerAllSpawnPlacements() {
        // Every registration below uses the same three arguments and differs only in its entity
        // type, so a new dragon needs one more line in the same form.
        class_1317.method_20637(EntityRegistry.NIGHTFURY.get(), class_9169.field_48745, class_2902.class_2903.field_13203, class_1429::method_20663);
        class_1317.method_20637(EntityRegistry.GRONCKLE.get(), class_9169.field_48745, class_2902.class_2903.field_13203, class_1429::method_20663);
        class_1317.method_20637(EntityRegistry.DEADLY_NADDER.get(), class_9169.field_48745, class_2902.class_2903.field_13203, class_1429::method_20663);
        class_1317.method_20637(EntityRegistry.HIDEOUS_ZIPPLEBACK.get(), class_9169.field_48745, class_2902.class_2903.field_13203, class_1429::method_20663);
        class_1317.method_20637(EntityRegistry.MONSTROUS_NIGHTMARE.get(), class_9169.field_48745, class_2902.class_2903.field_13203, class_1429::method_20663);
        class_1317.method_20637(EntityRegistry.TERRIBLE_TERROR.get(), class_9169.field_48745, class_2902.class_2903.field_13203, class_1429::method_20663);
        class_1317.method_20637(EntityRegistry.SPEED_STINGER.get(), class_9169.field_48745, class_2902.class_2903.field_13203, class_1429::method_20663);
    }
}
