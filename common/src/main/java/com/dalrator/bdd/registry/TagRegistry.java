/*
 * Holds tag keys for the mod. PREY is an entity-type tag built with BddEntityTagBuilder. BiomeTags
 * holds one biome tag key per dragon, each made with class_6862.create from the BIOME registry key
 * and an id from BddCommon.Resource.resource. The biome keys are created by create alone, with no
 * entries added.
 */
package com.dalrator.bdd.registry;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.registry.builders.entity.BddEntityTagBuilder;

import net.minecraft.class_1299;
import net.minecraft.class_1959;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class TagRegistry {

    /* α═══━─── * ✤ * ───━═══α *\
      Generic Animal Tags
    \* α═══━─── * ✤ * ───━═══α */

    public static final class_6862<class_1299<?>> PREY = BddEntityTagBuilder.createEntityTag("prey").addEntries(class_1299.SHEEP, class_1299.CHICKEN,
            class_1299.COW, class_1299.GOAT, class_1299.PIG, class_1299.ZOMBIE, class_1299.RABBIT).build();

    /**
     * Empty; a call initializes the class, which builds PREY with its seven entity types. The
     * nested BiomeTags record is initialized separately, on its own first use.
     */
    public static void init() {}

    /* α═══━─── * ✤ * ───━═══α *\
      Dragon Spawn Tags
    \* α═══━─── * ✤ * ───━═══α */

    public record BiomeTags() {

        /**
         * Each key pairs the biome registry key with an id named after its dragon: seven keys, one
         * for each dragon type in EntityRegistry.
         */
        public static final class_6862<class_1959> NIGHTFURY_BIOMES = class_6862.create(class_7924.BIOME, BddCommon.Resource.resource("nightfury_biomes"));
        public static final class_6862<class_1959> DEADLY_NADDER_BIOMES = class_6862.create(class_7924.BIOME, BddCommon.Resource.resource("deadly_nadder_biomes"));
        public static final class_6862<class_1959> GRONCKLE_BIOMES = class_6862.create(class_7924.BIOME, BddCommon.Resource.resource("gronckle_biomes"));
        public static final class_6862<class_1959> HIDEOUS_ZIPPLEBACK_BIOMES = class_6862.create(class_7924.BIOME, BddCommon.Resource.resource("hideous_zippleback_biomes"));
        public static final class_6862<class_1959> MONSTROUS_NIGHTMARE_BIOMES = class_6862.create(class_7924.BIOME, BddCommon.Resource.resource("monstrous_nightmare_biomes"));
        public static final class_6862<class_1959> TERRIBLE_TERROR_BIOMES = class_6862.create(class_7924.BIOME, BddCommon.Resource.resource("terrible_terror_biomes"));
        public static final class_6862<class_1959> SPEED_STINGER_BIOMES = class_6862.create(class_7924.BIOME, BddCommon.Resource.resource("speed_stinger_biomes"));
    }
}
