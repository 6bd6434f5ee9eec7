// Stand-in for Minecraft 1.21.1: UseOnContext (intermediary class_1838), an item used on a block.
package net.minecraft;

public class class_1838 {
    private final class_1937 level;
    private final class_1657 player;
    private final class_1268 hand;
    private final class_1799 itemStack;
    private final class_3965 hitResult;

    public class_1838(class_1937 pLevel, class_1657 pPlayer, class_1268 pHand, class_1799 pItemStack, class_3965 pHitResult) {
        this.level = pLevel;
        this.player = pPlayer;
        this.hand = pHand;
        this.itemStack = pItemStack;
        this.hitResult = pHitResult;
    }

    /** getClickedPos: the block that was clicked. */
    public class_2338 method_8037() {
        return hitResult.method_17777();
    }

    /** getLevel */
    public class_1937 method_8045() {
        return level;
    }

    /** getPlayer (may be null) */
    public class_1657 getPlayer() {
        return player;
    }

    /** getHand */
    public class_1268 getHand() {
        return hand;
    }

    /** getItemInHand */
    public class_1799 getItemInHand() {
        return itemStack;
    }

    /** getHitResult */
    protected class_3965 getHitResult() {
        return hitResult;
    }
}
