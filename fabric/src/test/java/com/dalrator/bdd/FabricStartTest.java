package com.dalrator.bdd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.api.ai_stuffs.DragonBehavior;
import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.dragons.Nightfury;
import com.dalrator.bdd.registry.BddKeybinds;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.testsupport.FabricGame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/**
 * The Fabric flavour started through the loader stand-in: the mod's entrypoints have run (with the
 * client's key mappings and renderers) and EntityMixin makes a dragon's behaviours run on its tick.
 */
class FabricStartTest {

    @Test
    void startRunsTheEntrypointsAndTheMixinRunsBehavioursOnTick() {
        MinecraftServer server = FabricGame.start();
        assertEquals(BddCommon.Resource.resource("nightfury"), class_7923.field_41177.method_10221(EntityRegistry.NIGHTFURY.get()));
        assertTrue(List.of(class_310.method_1551().field_1690.keyMappings).containsAll(List.of(BddKeybinds.HOVER, BddKeybinds.FLIGHT_LOCK, BddKeybinds.ROAR,
            BddKeybinds.BITE, BddKeybinds.BLAST_KEY, BddKeybinds.TAIL_WHIP, BddKeybinds.SECONDARY_ABILITY_KEY, BddKeybinds.SPEED_UP, BddKeybinds.SPEED_DOWN)));
        assertEquals(11, EntityRenderers.providers().size());

        Nightfury dragon = new Nightfury(EntityRegistry.NIGHTFURY.get(), server.overworld());
        List<BddDragon> started = new ArrayList<>();
        // Dragons share one behaviour manager, so this behaviour only ever starts once, for this
        // dragon.
        dragon.addBehavior(Integer.MAX_VALUE, new DragonBehavior<>() {
            @Override public boolean canStart(BddDragon pEntity, class_1937 level) { return pEntity == dragon && started.isEmpty(); }
            @Override public void start(BddDragon pEntity, class_1937 level) { started.add(pEntity); }
            @Override public void stop(BddDragon pEntity, class_1937 level) {}
        });
        server.overworld().method_8649(dragon);
        FabricGame.tick(1);

        assertEquals(List.of(dragon), started);
    }
}
