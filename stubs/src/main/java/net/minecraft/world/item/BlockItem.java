// Stand-in for Minecraft 1.21.1: BlockItem (no intermediary number in the tree), the item that
// places a block.
package net.minecraft.world.item;

import net.minecraft.class_1269;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_7923;

public class BlockItem extends class_1792 {
    private final class_2248 block;

    public BlockItem(class_2248 pBlock, class_1792.class_1793 pProperties) {
        super(pProperties);
        this.block = pBlock;
        BY_BLOCK.put(pBlock, this);
    }

    /** A block item is named by its block: "block.<namespace>.<path>". */
    @Override
    protected String descriptionId() {
        return "block." + class_7923.field_41175.method_10221(block).toString().replace(':', '.');
    }

    /**
     * useOn: places the block (place): the state the block gives for the placement is set there
     * (flags 11), and one of the stack is used up unless the player builds instantly.
     */
    @Override
    public class_1269 useOn(class_1838 pContext) {
        class_1750 placement = new class_1750(pContext);
        class_2338 pos = placement.method_8037();
        class_2680 state = block.method_9605(placement);
        if (!placement.method_8045().method_8320(pos).canBeReplaced() || state == null || !placement.method_8045().method_8652(pos, state, 11)) {
            return class_1269.field_5814;
        }
        class_1799 stack = placement.getItemInHand();
        if (placement.getPlayer() == null || !placement.getPlayer().method_31549().field_7477) {
            stack.method_7934(1);
        }
        return class_1269.field_5812;
    }
}
