// Stand-in for Minecraft 1.21.1: BlockPlaceContext (intermediary class_1750), a block being placed.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final boolean replaceClicked;

    public class_1750(class_1937 pLevel, class_1657 pPlayer, class_1268 pHand, class_1799 pItemStack, class_3965 pHitResult) {
        super(pLevel, pPlayer, pHand, pItemStack, pHitResult);
        this.replaceClicked = pLevel.method_8320(pHitResult.method_17777()).canBeReplaced();
    }

    /** The placement an item used on a block makes. */
    public class_1750(class_1838 pContext) {
        this(pContext.method_8045(), pContext.getPlayer(), pContext.getHand(), pContext.getItemInHand(), pContext.getHitResult());
    }

    /** getClickedPos: the clicked block if it can be replaced, else its neighbour on the clicked face. */
    @Override
    public class_2338 method_8037() {
        return replaceClicked ? super.method_8037() : super.method_8037().relative(this.getHitResult().getDirection());
    }
}
