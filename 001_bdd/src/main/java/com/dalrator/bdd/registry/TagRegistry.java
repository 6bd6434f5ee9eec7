package com.dalrator.bdd.registry;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.registry.builders.entity.BddEntityTagBuilder;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;

/**
 * PREY lists the zombie alongside farm animals, so anything using this tag treats zombies as prey
 * too.
 */
public class TagRegistry {

    /* α═══━─── * ✤ * ───━═══α *\
      Generic Animal Tags
    \* α═══━─── * ✤ * ───━═══α */

    public static final TagKey<EntityType<?>> PREY = BddEntityTagBuilder.createEntityTag("prey").addEntries(EntityType.SHEEP, EntityType.CHICKEN,
            EntityType.COW, EntityType.GOAT, EntityType.PIG, EntityType.ZOMBIE, EntityType.RABBIT).build();

    /**
     * Empty on purpose: calling it initialises the class, which builds the PREY tag.
     */
    public static void init() {}

    /* α═══━─── * ✤ * ───━═══α *\
      Dragon Spawn Tags
    \* α═══━─── * ✤ * ───━═══α */

    public record BiomeTags() {

        /**
         * These keys hold no entries themselves; which biomes belong is read from tag data stored
         * under the matching ids.
         */
        public static final TagKey<Biome> NIGHTFURY_BIOMES = TagKey.create(Registries.BIOME, BddCommon.Resource.resource("nightfury_biomes"));
        public static final TagKey<Biome> DEADLY_NADDER_BIOMES = TagKey.create(Registries.BIOME, BddCommon.Resource.resource("deadly_nadder_biomes"));
        public static final TagKey<Biome> GRONCKLE_BIOMES = TagKey.create(Registries.BIOME, BddCommon.Resource.resource("gronckle_biomes"));
        public static final TagKey<Biome> HIDEOUS_ZIPPLEBACK_BIOMES = TagKey.create(Registries.BIOME, BddCommon.Resource.resource("hideous_zippleback_biomes"));
        public static final TagKey<Biome> MONSTROUS_NIGHTMARE_BIOMES = TagKey.create(Registries.BIOME, BddCommon.Resource.resource("monstrous_nightmare_biomes"));
        public static final TagKey<Biome> TERRIBLE_TERROR_BIOMES = TagKey.create(Registries.BIOME, BddCommon.Resource.resource("terrible_terror_biomes"));
        public static final TagKey<Biome> SPEED_STINGER_BIOMES = TagKey.create(Registries.BIOME, BddCommon.Resource.resource("speed_stinger_biomes"));
    }
}
