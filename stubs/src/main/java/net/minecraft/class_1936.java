// Stand-in for Minecraft 1.21.1: LevelAccessor (intermediary class_1936).
package net.minecraft;

public interface class_1936 extends class_4538, class_1945 {
    /** getCurrentDifficultyAt */
    class_1266 method_8404(class_2338 pPos);

    /** levelEvent: a numbered effect at a position (2001 block broken, with the state's id). */
    void levelEvent(class_1657 pPlayer, int pType, class_2338 pPos, int pData);

    /** gameEvent */
    void gameEvent(class_6880<class_5712> pEvent, class_243 pPosition, class_5712.class_7397 pContext);

    /** scheduleTick: the block gets a tick after pDelay game ticks, if it is still there. */
    void method_39279(class_2338 pPos, class_2248 pBlock, int pDelay);

    /** scheduleTick: the fluid gets a tick after pDelay game ticks. */
    void method_39281(class_2338 pPos, class_3611 pFluid, int pDelay);

    /** levelEvent: with no player. */
    default void method_20290(int pType, class_2338 pPos, int pData) {
        this.levelEvent(null, pType, pPos, pData);
    }

    /** gameEvent: at the centre of the position, from the entity. */
    default void method_33596(class_1297 pEntity, class_6880<class_5712> pEvent, class_2338 pPos) {
        this.gameEvent(pEvent, class_243.method_24953(pPos), new class_5712.class_7397(pEntity, null));
    }

    /** gameEvent: at the centre of the position. */
    default void method_43276(class_6880<class_5712> pEvent, class_2338 pPos, class_5712.class_7397 pContext) {
        this.gameEvent(pEvent, class_243.method_24953(pPos), pContext);
    }
}
