// Stand-in for Minecraft 1.21.1: BlockItem (no intermediary number in the tree), the item that
// places a block.
package net.minecraft.world.item;

import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class BlockItem extends class_1792 {
    private final class_2248 block;

    public BlockItem(class_2248 pBlock, class_1792.class_1793 pProperties) {
        super(pProperties);
        this.block = pBlock;
        BY_BLOCK.put(pBlock, this);
    }

    public class_2248 getBlock() {
        return block;
    }
}
