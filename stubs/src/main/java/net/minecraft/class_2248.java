// Stand-in for Minecraft 1.21.1: Block (intermediary class_2248), a block with its states.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 {
    /** Block.BLOCK_STATE_REGISTRY: every state of every block, numbered in creation order. */
    private static final List<class_2680> STATES_BY_ID = new ArrayList<>();
    private static final Map<class_2680, Integer> IDS_BY_STATE = new HashMap<>();

    /** stateDefinition */
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 pProperties) {
        super(pProperties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.create(class_2680::new);
        synchronized (STATES_BY_ID) {
            for (class_2680 state : this.field_10647.getPossibleStates()) {
                IDS_BY_STATE.put(state, STATES_BY_ID.size());
                STATES_BY_ID.add(state);
            }
        }
        this.method_9590(this.field_10647.method_11664());
    }

    /** getId: the number of the state in the block state registry. */
    public static int method_9507(class_2680 pState) {
        synchronized (STATES_BY_ID) {
            Integer id = IDS_BY_STATE.get(pState);
            return id == null ? -1 : id;
        }
    }

    /** box: a shape from coordinates in sixteenths of a block. */
    public static class_265 method_9541(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) {
        return new class_265(List.of(new class_238(pX1 / 16.0D, pY1 / 16.0D, pZ1 / 16.0D, pX2 / 16.0D, pY2 / 16.0D, pZ2 / 16.0D)));
    }

    /**
     * dropResources: rolls the state's drops in a server level and spawns each one as an item
     * entity at the centre of the position.
     */
    public static void method_9511(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_2586 pBlockEntity, class_1297 pEntity, class_1799 pTool) {
        if (pLevel instanceof class_3218 serverLevel) {
            class_8567.class_8568 params = new class_8567.class_8568(serverLevel)
                    .method_51874(class_181.field_24424, class_243.method_24953(pPos))
                    .method_51874(class_181.field_1229, pTool)
                    .method_51877(class_181.field_1226, pEntity)
                    .method_51877(class_181.field_1228, pBlockEntity);
            for (class_1799 stack : pState.method_26189(params)) {
                if (!stack.method_7960()) {
                    class_243 centre = class_243.method_24953(pPos);
                    pLevel.method_8649(new class_1542(pLevel, centre.field_1352, centre.field_1351, centre.field_1350, stack));
                }
            }
        }
    }

    /** createBlockStateDefinition: adds the block's properties; none by default. */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
    }

    /** registerDefaultState */
    protected final void method_9590(class_2680 pState) {
        this.defaultState = pState;
    }

    /** defaultBlockState */
    public final class_2680 method_9564() {
        return this.defaultState;
    }

    /** getStateForPlacement: the default state. */
    public class_2680 method_9605(class_1750 pContext) {
        return this.method_9564();
    }

    /** playerDestroy: drops what the broken state yields. */
    public void method_9556(class_1937 pLevel, class_1657 pPlayer, class_2338 pPos, class_2680 pState, class_2586 pBlockEntity, class_1799 pTool) {
        method_9511(pState, pLevel, pPos, pBlockEntity, pPlayer, pTool);
    }
}
