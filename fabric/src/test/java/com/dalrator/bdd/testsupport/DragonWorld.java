package com.dalrator.bdd.testsupport;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

/**
 * Dragons and players in the started game's overworld, and a player's use of a held item on an
 * entity, as the game runs it (Player.interactOn).
 */
public final class DragonWorld {
    private DragonWorld() {
    }

    public static class_3218 level() {
        return FabricGame.start().overworld();
    }

    /** A dragon spawned naturally (finalizeSpawn) on a stone block at pPos. */
    public static <T extends BddBaseDragon> T spawn(Supplier<class_1299<T>> pType, class_2338 pPos) {
        class_3218 level = level();
        level.method_8652(pPos.method_10074(), class_2246.field_10340.method_9564(), 3);
        T dragon = pType.get().method_5883(level);
        dragon.method_5808(pPos.method_10263() + 0.5D, pPos.method_10264(), pPos.method_10260() + 0.5D, 0.0F, 0.0F);
        dragon.method_5943(level, level.method_8404(pPos), class_3730.field_16459, null);
        level.method_8649(dragon);
        return dragon;
    }

    /** A player of that name standing two blocks from pNear. */
    public static class_3222 player(String pName, class_1297 pNear) {
        class_3222 player = new class_3222(level(), UUID.nameUUIDFromBytes(pName.getBytes()), pName);
        player.method_5808(pNear.method_23317() + 2.0D, pNear.method_23318(), pNear.method_23321(), 0.0F, 0.0F);
        level().method_8649(player);
        return player;
    }

    /** The player uses pItem (nothing for null) from the main hand on pTarget. */
    public static class_1269 use(class_3222 pPlayer, class_1297 pTarget, class_1792 pItem) {
        pPlayer.setItemSlot(class_1304.field_6173, pItem == null ? class_1799.field_8037 : new class_1799(pItem));
        return pPlayer.interactOn(pTarget, class_1268.MAIN_HAND);
    }
}
