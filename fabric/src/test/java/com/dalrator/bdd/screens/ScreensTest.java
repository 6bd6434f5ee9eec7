package com.dalrator.bdd.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrator.bdd.BddCommon;
import com.dalrator.bdd.dragons.Nightfury;
import com.dalrator.bdd.inventory.DebugDragonScreen;
import com.dalrator.bdd.inventory.DragonContainer;
import com.dalrator.bdd.inventory.DragonGui;
import com.dalrator.bdd.registry.EntityRegistry;
import com.dalrator.bdd.registry.ItemRegistry;
import com.dalrator.bdd.testsupport.FabricGame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_332.DrawCall;
import net.minecraft.class_4184;
import net.minecraft.class_490;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The dragon screens, HUD and camera in the stand-in client of the started game. The client's
 * level holds a copy of each server dragon under the same id, as entity tracking would give it.
 */
class ScreensTest {
    private record Dragons(Nightfury server, Nightfury client) {
    }

    private static final List<Nightfury> added = new ArrayList<>();

    /** Dismounts the local player, closes the screen and removes the dragons the test added. */
    @AfterEach
    void cleanUp() {
        serverPlayer().stopRiding();
        class_310.method_1551().field_1724.stopRiding();
        class_310.method_1551().method_1507(null);
        added.forEach(Nightfury::method_31472);
        added.clear();
    }

    private static class_3222 serverPlayer() {
        return (class_3222) FabricGame.start().overworld().method_18470(class_310.method_1551().field_1724.method_5667());
    }

    /** A Nightfury tamed by the local player at (10, 64, 10), on the server and in the client. */
    private static Dragons dragons(boolean pRidden) {
        Nightfury server = new Nightfury(EntityRegistry.NIGHTFURY.get(), FabricGame.start().overworld());
        class_310 client = class_310.method_1551();
        Nightfury copy = new Nightfury(EntityRegistry.NIGHTFURY.get(), client.field_1687);
        copy.setId(server.method_5628());
        for (Nightfury dragon : new Nightfury[]{server, copy}) {
            dragon.method_5808(10.0D, 64.0D, 10.0D, 0.0F, 0.0F);
            dragon.method_6170(serverPlayer());
            dragon.method_37908().method_8649(dragon);
            added.add(dragon);
        }
        if (pRidden) {
            serverPlayer().method_5804(server);
            client.field_1724.method_5804(copy);
        }
        return new Dragons(server, copy);
    }

    private static class_332 renderHud() {
        class_332 graphics = new class_332(427, 240);
        class_310.method_1551().gui.render(graphics, null);
        return graphics;
    }

    @Test
    void theRidersInventoryKeyOpensTheDragonGuiOverTheDragonsInventory() {
        Dragons dragons = dragons(true);
        class_310 client = class_310.method_1551();
        dragons.server().method_6576(new class_1799(class_1802.field_8175), null);

        client.method_1507(new class_490(client.field_1724));

        DragonGui gui = assertInstanceOf(DragonGui.class, client.screen);
        assertSame(dragons.client(), gui.dragon);
        DragonContainer menu = (DragonContainer) serverPlayer().containerMenu;
        assertTrue(menu.getSlot(0).getItem().method_31574(class_1802.field_8175));
        assertFalse(menu.getSlot(1).isActive());
        // A shift-clicked chest from the hotbar goes into the chest slot and chests the dragon.
        serverPlayer().method_31548().method_5447(0, new class_1799(class_1802.field_8106));
        menu.quickMoveStack(serverPlayer(), menu.slots.size() - 9);
        assertTrue(dragons.server().isChested());
        assertTrue(dragons.server().dragonContainer.method_5438(2).method_31574(class_1802.field_8106));
        // A saddle shifted out and back goes into the saddle slot, not the storage of the chested dragon.
        menu.quickMoveStack(serverPlayer(), 0);
        menu.quickMoveStack(serverPlayer(), menu.slots.size() - 1);
        assertTrue(dragons.server().method_6725());
        // A stack from the first row of the player's inventory (menu slot 19) goes into the storage.
        serverPlayer().method_31548().method_5447(9, new class_1799(class_1802.field_8600));
        menu.quickMoveStack(serverPlayer(), 19);
        assertTrue(dragons.server().dragonContainer.method_5438(5).method_31574(class_1802.field_8600));
        class_332 graphics = new class_332(427, 240);
        gui.render(graphics, 0, 0, 0.0F);
        assertTrue(graphics.drawn().stream().anyMatch(call -> call.subject() == dragons.client()));
    }

    @Test
    void theDebugToolUsedOnADragonOpensTheDebugScreenOnTheClient() {
        Dragons dragons = dragons(false);
        class_1799 tool = new class_1799(ItemRegistry.TARGET_STICK.get());

        tool.method_7909().method_7847(tool, serverPlayer(), dragons.server(), class_1268.MAIN_HAND);

        DebugDragonScreen screen = assertInstanceOf(DebugDragonScreen.class, class_310.method_1551().screen);
        assertEquals(3, screen.children().size());
    }

    @Test
    void ridingADragonDrawsItsBarsInPlaceOfTheVehicleHearts() {
        Dragons dragons = dragons(true);
        dragons.client().method_6033(dragons.client().method_6063() / 2);
        class_310.method_1551().field_1692 = null;

        var drawn = renderHud().drawn();

        assertFalse(drawn.stream().anyMatch(call -> String.valueOf(call.subject()).contains("hud/heart")));
        // The 43 px sprite drawn 1.5 times as wide (64 px) is half filled from its right end.
        int x = (427 - 64) / 2 + 60;
        assertTrue(drawn.contains(new DrawCall("blit", BddCommon.Resource.guiTexture("dragon_health"), x + 32, 240 - 62, 32, 51, -1)));
        assertTrue(drawn.stream().anyMatch(call -> call.subject().equals(BddCommon.Resource.guiIcon("plasma_blast_ability_icon"))));
    }

    @Test
    void lookingAtADragonDrawsItsStatBox() {
        Dragons dragons = dragons(false);
        class_310.method_1551().field_1692 = dragons.client();

        var drawn = renderHud().drawn();

        // GUI scale 0 shifts the box 15 right and 80 up from 20 px off the bottom-right corner.
        int boxX = 427 - 100 - 20 + 15;
        int boxY = 240 - 115 - 20 - 80;
        assertTrue(drawn.contains(new DrawCall("fill", null, boxX, boxY, 100, 115, 0x901A3A84)));
        assertTrue(drawn.stream().anyMatch(call -> "Nightfury".equals(call.subject()) && call.x() == boxX + 5));
        int power = (int) (50 * dragons.client().getPower() / 10f);
        assertTrue(drawn.contains(new DrawCall("fill", null, boxX + 40, boxY + 60, power, 6, 0xFF00FF00)));
    }

    @Test
    void theFirstPersonCameraOfARiderSitsAtTheDragonsSeat() {
        Dragons dragons = dragons(true);
        class_4184 camera = new class_4184();

        camera.setup(dragons.client().method_37908(), class_310.method_1551().field_1724, false, false, 1.0F);

        class_243 seat = dragons.client().method_19538().method_1019(dragons.client().getRiderOffset(class_310.method_1551().field_1724, 1.0F));
        assertEquals(seat, camera.getPosition());
    }

    @Test
    void theDetachedCameraOfARiderMovesBackByTheDragonsIncrease() {
        Dragons dragons = dragons(true);
        class_4184 camera = new class_4184();

        camera.setup(dragons.client().method_37908(), class_310.method_1551().field_1724, true, false, 1.0F);

        // The player faces +z (yaw 0), so the view moves back along -z.
        double back = 4.0D + dragons.client().backCameraIncrease();
        assertEquals(class_310.method_1551().field_1724.method_23321() - back, camera.getPosition().method_10215(), 1.0E-6);
    }
}
