/*
 * Starts the Fabric game and checks the order and ids, with the "bdd:" namespace removed, of the
 * entities, items, blocks, tabs, brain memories and particles it registers, plus the English texts
 * they resolve to. Other tests read back the mod's egg tab and the vanilla spawn egg tab, reload
 * variant data into an emptied store, and run data generation into a temporary game folder. The
 * name lists held as fields are shared by these tests. An added item, block or species therefore
 * has to go into these lists as well as into registration and datagen for the assertions to keep
 * matching.
 */
package com.dalrator.bdd.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.dragons.TerribleTerror;
import com.dalrator.bdd.testsupport.FabricGame;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.game.GameStart;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import software.bluelib.api.utils.variant.ParameterUtils;
import software.bluelib.event.ReloadHandler;

/**
 * What the Fabric flavour's start registers through the builders, the spawn eggs Fabric API's tab
 * event lists, the variants BlueLib's reload loads, and the files data generation writes.
 */
class RegistriesTest {

    /**
     * The seven dragon types in registration order. SPAWN_EGGS and the first seven entity checks
     * follow this order.
     */
    private static final List<String> DRAGONS = names("nightfury deadly_nadder gronckle terrible_terror monstrous_nightmare hideous_zippleback speed_stinger");
    /**
     * Items in the order of the ItemRegistry stream checked in
     * startRegistersEverythingUnderBddIds. They are sorted only for the datagen model listing.
     */
    private static final List<String> ITEMS = names("rope sleep_stick tame_stick grow_stick disable_ai_stick derpy_stick target_stick can_fly_stick dan_stick prosthetic_tailfin gronckle_iron_ingot raw_gronckle_iron gronckle_iron_nugget");
    /**
     * Egg blocks in the order the egg tab lists their items, which differs from the registration
     * order in BLOCKS: hideous_zippleback_egg comes third here.
     */
    private static final List<String> EGG_BLOCKS = names("nightfury_egg deadly_nadder_egg hideous_zippleback_egg gronckle_egg monstrous_nightmare_egg terrible_terror_egg speed_stinger_egg");
    /**
     * All blocks in registration order, including the one non-egg block. Its size also sets the
     * datagen check of two files per block.
     */
    private static final List<String> BLOCKS = names("nightfury_egg deadly_nadder_egg gronckle_egg monstrous_nightmare_egg hideous_zippleback_egg terrible_terror_egg gronckle_iron_block speed_stinger_egg");
    /**
     * Built from DRAGONS, so a new species gets its expected spawn egg id in both tab checks and
     * in the datagen listing.
     */
    private static final List<String> SPAWN_EGGS = DRAGONS.stream().map(name -> name + "_spawn_egg").toList();

    /**
     * Splits on single spaces. Arrays.asList gives a fixed-size list, which these tests only read.
     */
    private static List<String> names(String pNames) {
        return Arrays.asList(pNames.split(" "));
    }

    /**
     * The unchecked cast lets one helper look up ids in a registry of any element type. Only the
     * "bdd:" prefix is removed, so a vanilla id keeps "minecraft:" and will not match a bare name.
     */
    @SuppressWarnings("unchecked")
    private static List<String> ids(class_2378<?> pRegistry, Stream<?> pValues) {
        return pValues.map(value -> ((class_2378<Object>) pRegistry).method_10221(value))
                .map(id -> id.toString().replace("bdd:", "")).toList();
    }

    private static List<String> tabContents(class_1761 pTab) {
        // buildContents has to run before getDisplayItems so that the tab's display list is
        // filled.
        pTab.buildContents(new class_1761.ItemDisplayParameters(false));
        return ids(class_7923.field_41178, pTab.getDisplayItems().stream().map(class_1799::method_7909));
    }

    @Test
    void startRegistersEverythingUnderBddIds() {
        MinecraftServer server = FabricGame.start();
        // The first seven entries are the dragons in DRAGONS order, followed by four further types
        // whose ids are expected as "fire_bolt", "plasma_blast", "zipplaback_gas" and
        // "zipplaback_aoe".
        List<Supplier<? extends class_1299<?>>> entities = List.of(EntityRegistry.NIGHTFURY, EntityRegistry.DEADLY_NADDER, EntityRegistry.GRONCKLE,
                EntityRegistry.TERRIBLE_TERROR, EntityRegistry.MONSTROUS_NIGHTMARE, EntityRegistry.HIDEOUS_ZIPPLEBACK, EntityRegistry.SPEED_STINGER,
                EntityRegistry.FIRE_BOLT, EntityRegistry.PLASMA_BLAST, EntityRegistry.ZIPPLEBACK_GAS, EntityRegistry.ZIPPLEBACK_AOE);
        assertEquals(Stream.concat(DRAGONS.stream(), Stream.of("fire_bolt", "plasma_blast", "zipplaback_gas", "zipplaback_aoe")).toList(),
                ids(class_7923.field_41177, entities.stream().map(Supplier::get)));
        // Each dragon type makes a dragon of its own class, with the attributes its builder gave.
        assertEquals(names("Nightfury DeadlyNadder Gronckle TerribleTerror MonstrousNightmare HideousZippleback SpeedStinger"),
                entities.subList(0, 7).stream().map(type -> (BddDragon) type.get().method_5883(server.overworld()))
                        .filter(dragon -> dragon.method_5996(class_5134.field_23720) != null).map(dragon -> dragon.getClass().getSimpleName()).toList());
        assertEquals(ITEMS, ids(class_7923.field_41178, Stream.of(ItemRegistry.ROPE, ItemRegistry.SLEEP_STICK, ItemRegistry.TAME_STICK, ItemRegistry.GROW_STICK,
                ItemRegistry.DISABLE_AI_STICK, ItemRegistry.DERPY_STICK, ItemRegistry.TARGET_STICK, ItemRegistry.CAN_FLY_STICK, ItemRegistry.DAN_STICK, ItemRegistry.PROSTHETIC_TAILFIN, ItemRegistry.GRONCKLE_IRON_INGOT,
                ItemRegistry.RAW_GRONCKLE_IRON, ItemRegistry.GRONCKLE_IRON_NUGGET).map(Supplier::get)));
        assertEquals(BLOCKS, ids(class_7923.field_41175, Stream.of(BlockRegistry.NIGHTFURY_EGG, BlockRegistry.DEADLY_NADDER_EGG, BlockRegistry.GRONCKLE_EGG,
                BlockRegistry.MONSTROUS_NIGHTMARE_EGG, BlockRegistry.HIDEOUS_ZIPPLEBACK_EGG, BlockRegistry.TERRIBLE_TERROR_EGG, BlockRegistry.GRONCKLE_IRON_BLOCK,
                BlockRegistry.SPEED_STINGER_EGG).map(Supplier::get)));
        // Tabs are registered with a "tab." path prefix: bdd:tab.bdd_eggs is compared as
        // tab.bdd_eggs.
        assertEquals(names("tab.bdd_eggs tab.bdd_misc tab.bdd_debug"), ids(class_7923.field_44687, Stream.of(TabRegistry.BDD_EGGS, TabRegistry.BDD_MISC, TabRegistry.BDD_DEBUG).map(Supplier::get)));
        // The egg tab lists the egg blocks' items, then every spawn egg.
        assertEquals(Stream.concat(EGG_BLOCKS.stream(), SPAWN_EGGS.stream()).toList(), tabContents(TabRegistry.BDD_EGGS.get()));
        // The six brain memory types, expected in this order.
        assertEquals(names("has_food pickup_block_target flight_cooldown wants_to_land is_vertical_flight_active is_grounded"),
                ids(class_7923.field_41129, Stream.of(MemoryRegistry.HAS_FOOD, MemoryRegistry.PICKUP_BLOCK_TARGET, MemoryRegistry.FLIGHT_COOLDOWN,
                        MemoryRegistry.WANTS_TO_LAND, MemoryRegistry.IS_VERTICAL_FLIGHT_ACTIVE, MemoryRegistry.IS_GROUNDED).map(Supplier::get)));
        assertEquals(names("fury_bolt fire_breath"), ids(class_7923.field_41180, Stream.of(ParticleRegistry.FURY_BOLT, ParticleRegistry.FIRE_BREATH).map(Supplier::get)));
        // The prey tag must equal the entity-type tag built from the mod's "prey" resource.
        // Datagen below writes that tag's file.
        assertEquals(class_6862.create(class_7924.ENTITY_TYPE, BddCommon.Resource.resource("prey")), TagRegistry.PREY);
        List<class_2561> danTooltip = new ArrayList<>();
        // The tooltip is built with null in the remaining arguments and must come out as exactly
        // one fixed line.
        ItemRegistry.DAN_STICK.get().method_7851(new class_1799(ItemRegistry.DAN_STICK.get()), null, danTooltip, null);
        assertEquals(List.of("Better Than The Derpy Stick ;)"), danTooltip.stream().map(class_2561::getString).toList());
        // Each item's and entity's name, the tab titles and the key mappings read in English from the shipped language file.
        Stream<String> keys = Stream.of(names("bdd.tab.bdd_eggs bdd.tab.bdd_misc bdd.tab.bdd_debug key.category.bdd").stream(),
                names("hover flight_lock roar bite blast tail_whip secondary_shot speed_up speed_down").stream().map(name -> "key.bdd." + name),
                class_7923.field_41177.stream().map(type -> "entity." + class_7923.field_41177.method_10221(type).toString().replace(':', '.'))).flatMap(Function.identity());
        // A translatable text with no English entry renders as its key, which contains "bdd". An
        // empty result therefore means every listed key and every registered item's name has an
        // English text.
        assertEquals(List.of(), Stream.concat(keys.map(class_2561::method_43471), class_7923.field_41178.stream().map(item -> new class_1799(item).method_7954()))
                .map(class_2561::getString).filter(text -> text.contains("bdd")).toList());
    }

    @Test
    void spawnEggsAreListedInTheSpawnEggTabThroughFabricsTabEvent() {
        FabricGame.start();
        // The vanilla spawn egg tab is looked up by id, and the assertion expects only the seven
        // bdd spawn eggs, in DRAGONS order.
        class_1761 spawnEggTab = class_7923.field_44687.byId(class_2960.method_60655("minecraft", "spawn_eggs"));
        assertEquals(SPAWN_EGGS, tabContents(spawnEggTab));
    }

    @Test
    void reloadLoadsTheVariantsOfEachDragonFromItsShippedDataFile() {
        TerribleTerror dragon = new TerribleTerror(EntityRegistry.TERRIBLE_TERROR.get(), FabricGame.start().overworld());
        // Clearing the store first means the lists read below come only from this reload, not from
        // loading done during start.
        ParameterUtils.clearVariants();
        ReloadHandler.reload();
        for (String name : List.of("nightfury", "deadly_nadder", "gronckle", "terrible_terror", "monstrous_nightmare", "hideous_zippleback", "speed_stinger")) {
            // Each species' data file is expected to give a single variant named after the species
            // itself.
            assertEquals(List.of(name), dragon.getEntityVariants(BddCommon.Resource.resource(name)));
        }
    }

    @Test
    void datagenWritesModelsAndTagsUnderTheGameFolder(@TempDir Path pFolder) throws Exception {
        FabricGame.start();
        Path gameDir = FabricLoader.getInstance().getGameDir();
        // The loader's game folder is pointed at the temporary folder so datagen writes there. The
        // finally block restores it even if datagen throws, so later tests in the same run keep
        // the original folder.
        FabricLoader.getInstance().setGameDir(pFolder);
        try {
            GameStart.runDatagen();
        } finally {
            FabricLoader.getInstance().setGameDir(gameDir);
        }
        Path assets = pFolder.resolve("assets/bdd");
        try (Stream<Path> itemModels = Files.list(assets.resolve("models/item"))) {
            // One item model per item, block and spawn egg. Both sides are sorted so the order in
            // which files are written does not matter.
            assertEquals(Stream.of(ITEMS, BLOCKS, SPAWN_EGGS).flatMap(List::stream).sorted().toList(),
                    itemModels.map(path -> path.getFileName().toString().replace(".json", "")).sorted().toList());
        }
        // Each file is parsed and reserialised with Gson before comparison, so whitespace in the
        // generated JSON does not matter, but key order does.
        assertEquals(List.of(
                        "{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"bdd:item/rope\"}}",
                        "{\"parent\":\"minecraft:item/template_spawn_egg\"}",
                        "{\"parent\":\"bdd:block/nightfury_egg\"}",
                        "{\"variants\":{\"\":{\"model\":\"bdd:block/nightfury_egg\"}}}",
                        "{\"parent\":\"minecraft:block/cube_all\",\"textures\":{\"all\":\"bdd:block/nightfury_egg\"}}",
                        "{\"replace\":false,\"values\":[\"minecraft:sheep\",\"minecraft:chicken\",\"minecraft:cow\",\"minecraft:goat\",\"minecraft:pig\",\"minecraft:zombie\",\"minecraft:rabbit\"]}"),
                Stream.of("assets/bdd/models/item/rope", "assets/bdd/models/item/nightfury_spawn_egg", "assets/bdd/models/item/nightfury_egg",
                                "assets/bdd/blockstates/nightfury_egg", "assets/bdd/models/block/nightfury_egg", "data/bdd/tags/entity_type/prey")
                        .map(path -> JsonParser.parseString(read(pFolder.resolve(path + ".json"))).toString()).toList());
        try (Stream<Path> blockStates = Files.list(assets.resolve("blockstates")); Stream<Path> blockModels = Files.list(assets.resolve("models/block"))) {
            // Two files per block: one block state and one block model, counted together.
            assertEquals(2 * BLOCKS.size(), blockStates.count() + blockModels.count());
        }
    }

    /**
     * Wraps the checked IOException so the read can be called from inside the stream's map lambda.
     */
    private static String read(Path pFile) {
        try {
            return Files.readString(pFile);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
