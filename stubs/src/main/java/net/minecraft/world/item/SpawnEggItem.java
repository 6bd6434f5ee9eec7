// Stand-in for Minecraft 1.21.1: SpawnEggItem (no intermediary number in the tree), the item that
// spawns an entity type.
package net.minecraft.world.item;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

public class SpawnEggItem extends class_1792 {
    private final class_1299<? extends class_1308> type;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(class_1299<? extends class_1308> pType, int pBackgroundColor, int pHighlightColor, class_1792.class_1793 pProperties) {
        super(pProperties);
        this.type = pType;
        this.backgroundColor = pBackgroundColor;
        this.highlightColor = pHighlightColor;
    }

    /**
     * useOn: on the server, a new entity of the type stands at the clicked block (or beside it on
     * the clicked face when that block is solid), is given its spawn-egg start (finalizeSpawn with
     * SPAWN_EGG) and joins the level; one egg is used up.
     */
    @Override
    public class_1269 useOn(class_1838 pContext) {
        if (!(pContext.method_8045() instanceof class_3218 level)) {
            return class_1269.field_5812;
        }
        class_2338 pos = new class_1750(pContext).method_8037();
        class_1308 mob = type.method_5883(level);
        if (mob != null) {
            mob.method_5808(pos.method_10263() + 0.5D, pos.method_10264(), pos.method_10260() + 0.5D, level.field_9229.method_43057() * 360.0F, 0.0F);
            mob.method_5943(level, level.method_8404(pos), class_3730.field_16465, null);
            level.method_8649(mob);
            pContext.getItemInHand().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
