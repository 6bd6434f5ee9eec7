// Stand-in for Minecraft 1.21.1: SpawnEggItem (no intermediary number in the tree), the item that
// spawns an entity type.
package net.minecraft.world.item;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;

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

    public class_1299<? extends class_1308> getType() {
        return type;
    }
}
