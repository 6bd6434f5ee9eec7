package com.dalrator.bdd.testsupport;

import com.dalrator.bdd.api.entity.BddDragon;
import com.dalrator.bdd.registry.BddKeybinds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * A grown dragon tamed by the local player, standing at (pX + 0.5, 64, 0.5) on a stone block of
 * the started game's overworld, facing +z. mount() seats the player on it; withClient() gives the
 * client its copy of the dragon, with the same id, ridden by the client's player, as the server
 * would have sent them. close() releases the keys, dismounts and removes what the ride added.
 */
public final class DragonRide<T extends BddDragon> implements AutoCloseable {
    public final class_3218 level = FabricGame.start().overworld();
    public final class_310 client = class_310.method_1551();
    public final class_3222 player = (class_3222) level.method_18470(client.field_1724.method_5667());
    public final T dragon;
    public T copy;
    private final List<class_1297> added = new ArrayList<>();
    private final int x;

    private DragonRide(class_1299<T> pType, int pX) {
        x = pX;
        level.method_8652(new class_2338(pX, 63, 0), class_2246.field_10340.method_9564(), 3);
        dragon = grown(pType.method_5883(level), pX);
        dragon.setOnGround(true);
        dragon.method_6170(player);
        player.method_5808(pX + 0.5, 64, -2.5, 0, 0);
    }

    public static <T extends BddDragon> DragonRide<T> of(class_1299<T> pType, int pX) {
        return new DragonRide<>(pType, pX);
    }

    private T grown(T pDragon, int pX) {
        pDragon.setAgeInDays(100);
        pDragon.method_5808(pX + 0.5, 64, 0.5, 0, 0);
        pDragon.field_6002.method_8649(pDragon);
        added.add(pDragon);
        return pDragon;
    }

    public DragonRide<T> mount() {
        player.method_5804(dragon);
        return this;
    }

    @SuppressWarnings("unchecked")
    public DragonRide<T> withClient() {
        copy = grown((T) dragon.method_5864().method_5883(client.field_1687), x);
        copy.setId(dragon.method_5628());
        copy.setOnGround(true);
        copy.method_6170(client.field_1724);
        client.field_1724.method_5804(copy);
        return this;
    }

    /** A second player standing at the position, for the dragon to hit. */
    public class_3222 target(double pX, double pY, double pZ) {
        class_3222 target = new class_3222(level, UUID.randomUUID(), "Target");
        target.method_5808(pX, pY, pZ, 0, 0);
        level.method_8649(target);
        added.add(target);
        return target;
    }

    /** pTicks game ticks: the client's level, then the server. */
    public void tick(int pTicks) {
        for (int i = 0; i < pTicks; i++) {
            client.field_1687.tick();
            FabricGame.tick(1);
        }
    }

    @Override
    public void close() {
        for (class_304 key : new class_304[]{BddKeybinds.HOVER, BddKeybinds.FLIGHT_LOCK, BddKeybinds.ROAR, BddKeybinds.BITE, BddKeybinds.BLAST_KEY,
                BddKeybinds.TAIL_WHIP, BddKeybinds.SECONDARY_ABILITY_KEY, BddKeybinds.SPEED_UP, BddKeybinds.SPEED_DOWN}) {
            key.setDown(false);
            while (key.method_1436()) {
            }
        }
        player.stopRiding();
        client.field_1724.stopRiding();
        player.field_6250 = 0;
        player.field_6241 = 0;
        player.method_36457(0);
        added.forEach(class_1297::method_31472);
    }
}
