/*
 * Starts the NeoForge build through NeoGame and checks what that start leaves behind: registered
 * entity and container types, spawn data, the spawn-egg tab, the config specs and how they are
 * baked and loaded, the sit command, and the client's key mappings, renderers, particle providers
 * and language strings. Each test calls NeoGame.start first, and only the first call in the JVM
 * creates the server, so every test shares one server, one overworld and one set of configs. The
 * tests that change config values restore them in a finally block, so that whichever test runs
 * next still sees the defaults.
 */
package com.dalrator.bdd;

import static com.dalrator.bdd.registry.EntityRegistry.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.api.render.BddDragonRender;
import com.dalrator.bdd.config.BddConfig;
import com.dalrator.bdd.config.ConfigHolder;
import com.dalrator.bdd.dragons.Nightfury;
import com.dalrator.bdd.particles.FireBreathParticle;
import com.dalrator.bdd.particles.FuryBoltParticle;
import com.dalrator.bdd.registry.BddKeybinds;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.ParticleRegistry;
import com.dalrator.bdd.registry.builders.entity.BddEntityBuilder;
import com.dalrator.bdd.testsupport.NeoGame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_9169;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.junit.jupiter.api.Test;

/**
 * The NeoForge flavour started through the FML stand-in: BddNeo constructed with its bus, the
 * loading events posted to it, the server started.
 */
class NeoForgeStartTest {

    @Test
    void startRegistersThroughTheModBusAndTheMixinRunsBehavioursOnTick() {
        MinecraftServer server = NeoGame.start();
        // With log4j-core the bus's log4j-api finds an implementation: no error at the start.
        assertInstanceOf(LoggerContext.class, LogManager.getContext(false));
        // Each type has to map back to the mod's own resource id, so both must have been
        // registered under the mod's namespace.
        assertEquals(BddCommon.Resource.resource("nightfury"), class_7923.field_41177.method_10221(EntityRegistry.NIGHTFURY.get()));
        assertEquals(BddCommon.Resource.resource("dragon_inv"), class_7923.field_41187.method_10221(BddConstants.PlatformHelper.MISC.getDragonContainerType()));
        // This is the same placement that everySpeciesIsInItsBiomesSpawnsWithAPlacementRule
        // expects for every species.
        assertEquals(class_9169.field_48745, class_1317.getData(EntityRegistry.NIGHTFURY.get()).placement());
        // Finds the creative tab whose registry key is SPAWN_EGGS; orElseThrow fails the test if
        // no such tab is registered.
        class_1761 spawnEggs = class_7923.field_44687.stream().filter(tab -> CreativeModeTabs.SPAWN_EGGS.method_29177().equals(class_7923.field_44687.method_10221(tab))).findFirst().orElseThrow();
        // The comparison is of ordered lists, so the tab must hold exactly the builder's eggs, in
        // the builder's order, with nothing else added.
        assertEquals(BddEntityBuilder.getSpawnEggs().stream().map(egg -> egg.get()).toList(), spawnEggs.getDisplayItems().stream().map(class_1799::method_7909).toList());

        Nightfury dragon = new Nightfury(EntityRegistry.NIGHTFURY.get(), server.overworld());
        List<BddDragon> started = new ArrayList<>();
        // Integer.MAX_VALUE is the priority. canStart accepts only this dragon and only while
        // started is empty, so start can run once at most, and a run on a second tick or for
        // another dragon would break the equality below.
        dragon.addBehavior(Integer.MAX_VALUE, new DragonBehavior<>() {
            @Override public boolean canStart(BddDragon pEntity, class_1937 level) { return pEntity == dragon && started.isEmpty(); }
            @Override public void start(BddDragon pEntity, class_1937 level) { started.add(pEntity); }
            @Override public void stop(BddDragon pEntity, class_1937 level) {}
        });
        // The dragon has to be in the level before the tick; otherwise the server tick would never
        // reach its behaviours.
        server.overworld().method_8649(dragon);
        NeoGame.tick(1);
        // Exactly one entry, this dragon, proves the behaviour was started during that single
        // tick.
        assertEquals(List.of(dragon), started);
    }

    @Test
    void configsAreRegisteredOnTheContainerAndBakeServerReadsThem() {
        NeoGame.start();
        ModContainer container = ModList.get().getModContainerById(BddConstants.MOD_ID).orElseThrow();
        List<ModConfig> configs = container.getConfigs();
        // The order is CLIENT then COMMON, and the second spec is SERVER_SPEC, so the server
        // values are registered as the COMMON config; configs.get(1) below relies on this.
        assertEquals(List.of(ModConfig.Type.CLIENT, ModConfig.Type.COMMON), configs.stream().map(ModConfig::getType).toList());
        assertEquals(List.of(ConfigHolder.CLIENT_SPEC, ConfigHolder.SERVER_SPEC), configs.stream().map(ModConfig::getSpec).toList());
        // The screen is created with a null parent screen.
        assertInstanceOf(ConfigurationScreen.class, container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(class_310.method_1551(), null));

        ConfigHolder.SERVER.enableGoofs.set(false);
        try {
            // The value is baked from the spec of the COMMON config, so BddConfig.enableGoofs
            // should follow the value just set.
            BddConfig.bakeServer(configs.get(1));
            assertFalse(BddConfig.enableGoofs);
        } finally {
            // Puts the default true back and bakes it again, so later tests do not see false.
            ConfigHolder.SERVER.enableGoofs.set(true);
            BddConfig.bakeServer(configs.get(1));
        }
    }

    @Test
    void everySpeciesIsInItsBiomesSpawnsWithAPlacementRule() {
        MinecraftServer server = NeoGame.start();
        // Each species maps to its weight, minimum count and maximum count; for example NIGHTFURY
        // has weight 1 and groups of 1 to 2.
        Map<class_1299<?>, List<Integer>> spawns = Map.of(NIGHTFURY.get(), List.of(1, 1, 2), DEADLY_NADDER.get(), List.of(4, 1, 3), GRONCKLE.get(), List.of(6, 1, 3),
            MONSTROUS_NIGHTMARE.get(), List.of(5, 1, 2), HIDEOUS_ZIPPLEBACK.get(), List.of(4, 1, 3), TERRIBLE_TERROR.get(), List.of(10, 2, 6), SPEED_STINGER.get(), List.of(10, 2, 6));
        List<SpawnerData> listed = server.overworld().method_23753(new class_2338(0, 64, 0)).value().getMobSettings().getMobs(class_1311.field_6294);
        // Collectors.toMap throws if a species is listed twice. Map equality then requires exactly
        // these seven species, with nothing else in that category of the biome at (0, 64, 0).
        assertEquals(spawns, listed.stream().collect(Collectors.toMap(SpawnerData::type, spawn -> List.of(spawn.weight(), spawn.minCount(), spawn.maxCount()))));
        // The type's name is the failure message, so a failing assertion says which species has
        // the wrong placement.
        spawns.keySet().forEach(type -> assertEquals(class_9169.field_48745, class_1317.getData(type).placement(), type.toString()));
    }

    @Test
    void theDefaultCommonConfigShowsTheStatBoxAndAFileTurningItOffHidesIt() throws IOException {
        NeoGame.start();
        Path file = FMLLoader.getGamePath().resolve("config/bdd-common.toml");
        // The defaults are kept so the finally block can write the file back exactly as it was.
        String defaults = Files.readString(file);
        assertFalse(BddConstants.PlatformHelper.MISC.isStatGuiDisabled());
        try {
            // The file as a user would place it before a start; loadConfigs reads it as a start does.
            Files.writeString(file, defaults.replace("disableStatGui = false", "disableStatGui = true"));
            ModLoader.loadConfigs();
            assertTrue(BddConstants.PlatformHelper.MISC.isStatGuiDisabled());
        } finally {
            Files.writeString(file, defaults);
            // Reloading after the restore puts the stat box back to shown for the other tests.
            ModLoader.loadConfigs();
        }
    }

    @Test
    void sitIsRegisteredThroughRegisterCommandsEvent() {
        // Only the root command words are checked; the arguments of sit are not.
        assertTrue(NeoGame.start().getCommandDispatcher().getCommands().containsKey("sit"));
    }

    @Test
    void clientStartRegistersKeyMappingsRenderersAndParticleProvidersAndReadsTheLanguageFile() {
        NeoGame.start();
        class_310 client = class_310.method_1551();
        assertTrue(List.of(client.field_1690.keyMappings).containsAll(List.of(BddKeybinds.HOVER, BddKeybinds.FLIGHT_LOCK, BddKeybinds.ROAR, BddKeybinds.BITE,
            BddKeybinds.BLAST_KEY, BddKeybinds.TAIL_WHIP, BddKeybinds.SECONDARY_ABILITY_KEY, BddKeybinds.SPEED_UP, BddKeybinds.SPEED_DOWN)));
        // Exactly 11 renderer providers must be registered, so any extra or missing renderer
        // registration fails this test.
        assertEquals(11, EntityRenderers.providers().size());
        // The text comes back as "Hover" only if the language file was read; with no entry, the
        // key itself would be returned.
        assertEquals("Hover", class_2561.method_43471("key.bdd.hover").getString());
        class_5617.class_5618 context = new class_5617.class_5618(client.method_1478(), client.field_1772);
        // The provider is cast to class_5617 so that create can be called with the context built
        // from the client's managers.
        assertInstanceOf(BddDragonRender.class, ((class_5617<?>) EntityRenderers.providers().get(EntityRegistry.NIGHTFURY.get())).create(context));
        // Both particles are created with null options at the origin with zero velocity, in the
        // client's level.
        assertInstanceOf(FuryBoltParticle.class, ParticleEngine.getProvider(ParticleRegistry.FURY_BOLT.get()).createParticle(null, client.field_1687, 0, 0, 0, 0, 0, 0));
        assertInstanceOf(FireBreathParticle.class, ParticleEngine.getProvider(ParticleRegistry.FIRE_BREATH.get()).createParticle(null, client.field_1687, 0, 0, 0, 0, 0, 0));
    }
}
