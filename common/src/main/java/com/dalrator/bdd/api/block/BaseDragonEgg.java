/*
 * Abstract egg block that hatches in stages while one of four listed blocks sits in the 3x3x3 cube
 * around it. Placement, or a neighbour update near that heat, schedules a block tick; each warm
 * tick raises HATCH by one and schedules the next, and the tick after HATCH reaches
 * MAX_HATCH_LEVEL sets HATCHED and spawns the entity the subclass supplies. HATCHED then stops
 * further progress and empties the drops, while WATERLOGGED feeds the fluid state and the size
 * marker interface picks the shape.
 */
package com.dalrator.bdd.api.block;

import com.dalrator.bdd.api.entity.core_classes.BddBaseDragon;
import com.dalrator.bdd.api.util.interfaces.ILargeEgg;
import com.dalrator.bdd.api.util.interfaces.ISmallEgg;
import com.dalrator.bdd.blocks.IDragonProof;
import com.dalrator.bdd.util.BddUtil;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3730;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseDragonEgg extends class_2248 implements IDragonProof, class_3737 {

    /**
     * HATCH runs from 0 to MAX_HATCH_LEVEL; from 0 it takes three stage ticks to reach 3 and a
     * fourth to hatch, about 24000 ticks if every tick finds heat.
     */
    public static final int MAX_HATCH_LEVEL = 3;

    /**
     * Boxes are in sixteenths of a block; LARGE_EGG_AABB reaches 20 in height, so it rises above
     * the block space.
     */
    private static final class_265 SMALL_EGG_AABB = class_2248.method_9541(5, 0, 5, 11, 8, 11);
    private static final class_265 MEDIUM_EGG_AABB = class_2248.method_9541(2.5, 0, 2.5, 13.5, 12, 13.5);
    private static final class_265 LARGE_EGG_AABB = class_2248.method_9541(0.5, 1, 1, 15.5, 20, 15);
    public static final class_2758 HATCH = class_2758.method_11867("hatch", 0, MAX_HATCH_LEVEL);
    /**
     * A quarter of a Minecraft day in ticks (6000). It is used as the delay between scheduled
     * ticks.
     */
    private static final int TICKS_PER_STAGE = BddUtil.secondsToTicks(BddUtil.minutesToSeconds(BddUtil.mcDaysToMinutes(1))) / 4;
    public static final class_2746 HATCHED = class_2746.method_11825("hatched");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public BaseDragonEgg(class_4970.class_2251 pProperties) {
        super(pProperties);
        this.method_9590(this.field_10647.method_11664().method_11657(HATCH, 0).method_11657(HATCHED, false).method_11657(WATERLOGGED, false));
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 pContext) {
        // WATERLOGGED is true only when the fluid already at the placement position is
        // class_3612.field_15910.
        var isWaterlogged = pContext.method_8045().method_8316(pContext.method_8037()).method_15772() == class_3612.field_15910;
        return this.method_9564().method_11657(HATCH, 0).method_11657(WATERLOGGED, isWaterlogged);
    }

    @Override
    public void method_9588(class_2680 pState, @NotNull class_3218 pLevel, @NotNull class_2338 pPos, @NotNull class_5819 pRandom) {
        // A hatched egg ignores ticks, and a cold egg simply stops: nothing reschedules here, so
        // hatching resumes only when method_9615 or method_9559 schedules again.
        if (pState.method_11654(HATCHED)) return;
        if (!isWarmEnvironment(pLevel, pPos)) return;

        int hatchLevel = pState.method_11654(HATCH);
        if (hatchLevel < MAX_HATCH_LEVEL) {
            // progression des phases de l'éclosion :
            pLevel.method_8396(null, pPos, class_3417.field_15109, class_3419.field_15245, 0.7f, 0.9f + pRandom.method_43057() * 0.2f);
            pLevel.method_8652(pPos, pState.method_11657(HATCH, hatchLevel + 1), 3);
            pLevel.method_43276(class_5712.field_28733, pPos, class_5712.class_7397.method_43287(pState));
            // Only this branch reschedules, keeping the chain of stage ticks going until the final
            // stage.
            pLevel.method_39279(pPos, this, TICKS_PER_STAGE);
        } else {
            // fin de l'éclosion :
            pLevel.method_8396(null, pPos, class_3417.field_14902, class_3419.field_15245, 0.7f, 0.9f + pRandom.method_43057() * 0.2f);
            // HATCHED is set before spawning, so any later tick returns at the first check.
            pLevel.method_8652(pPos, pState.method_11657(HATCHED, true), 3);
            pLevel.method_43276(class_5712.field_28733, pPos, class_5712.class_7397.method_43287(pState));
            pLevel.method_20290(2001, pPos, class_2248.method_9507(pState));
            // A null from the subclass still leaves the block hatched, just with no entity
            // spawned.
            var dragon = getHatchedEntity(pLevel);
            if (dragon != null) {
                dragon.method_5943(pLevel, pLevel.method_8404(pPos), class_3730.field_16459, null);
                dragon.setAgeInDays(0);
                // Spawns at the block's integer corner plus 0.3 on X and Z; an egg at (10, 64, -5)
                // puts the dragon at (10.3, 64, -4.7), with zero yaw and pitch.
                dragon.method_5808(pPos.method_10263() + 0.3d, pPos.method_10264(), pPos.method_10260() + 0.3d, 0, 0);
                pLevel.method_8649(dragon);
            }
        }

    }

    /**
     * Subclasses supply the creature only; method_9588 positions it and adds it to the level.
     */
    public abstract BddBaseDragon getHatchedEntity(class_1937 pLevel);

    @Override
    public void method_9615(@NotNull class_2680 pState, class_1937 pLevel, @NotNull class_2338 pPos, @NotNull class_2680 pOldState, boolean pIsMoving) {
        if (pLevel.field_9236) return;
        if (!isWarmEnvironment(pLevel, pPos)) return;

        pLevel.method_20290(2012, pPos, 15);
        // Placing an egg beside heat starts the stage chain; a cold placement schedules nothing
        // until a neighbour update finds heat.
        pLevel.method_39279(pPos, this, TICKS_PER_STAGE);
    }

    // Cherche une source de chaleur dans les blocs voisins (cube 3x3x3)
    private boolean isWarmEnvironment(class_1937 pLevel, class_2338 pPos) {
        // The cube spans -1 to +1 on each axis and includes the egg's own position, 27 positions
        // in all, returning on the first match.
        for (var nearbyPos : class_2338.method_10097(pPos.method_10069(-1, -1, -1), pPos.method_10069(1, 1, 1))) {
            var nearbyState = pLevel.method_8320(nearbyPos);
            if (
                    nearbyState.method_27852(class_2246.field_10164) ||
                            nearbyState.method_27852(class_2246.field_10036) ||
                            nearbyState.method_27852(class_2246.field_10092) ||
                            nearbyState.method_27852(class_2246.field_10336)
            ) return true;
        }
        return false;
    }

    @Override
    public @NotNull List<class_1799> method_9560(class_2680 pState, class_8567.@NotNull class_8568 pParams) {
        // A hatched egg drops nothing; before hatching the normal drops apply.
        return pState.method_11654(HATCHED) ? List.of() : super.method_9560(pState, pParams);
    }

    @Override
    public void method_9556(@NotNull class_1937 pLevel, @NotNull class_1657 pPlayer, @NotNull class_2338 pPos, @NotNull class_2680 pState, @Nullable class_2586 pBlockEntity, @NotNull class_1799 pStack) {
        super.method_9556(pLevel, pPlayer, pPos, pState, pBlockEntity, pStack);
        pLevel.method_8396(null, pPos, class_3417.field_14687, class_3419.field_15245, 0.7f, 0.9f + pLevel.field_9229.method_43057() * 0.2f);
        pLevel.method_22352(pPos, false);
        pLevel.method_43276(class_5712.field_28165, pPos, class_5712.class_7397.method_43287(pState));
        pLevel.method_20290(2001, pPos, class_2248.method_9507(pState));
    }

    @Override
    public @NotNull class_265 method_9530(@NotNull class_2680 pState, @NotNull class_1922 pLevel, @NotNull class_2338 pPos, @NotNull class_3726 pContext) {
        // ISmallEgg is checked first, so a subclass implementing both markers gets the small box,
        // and one with neither gets the medium box.
        if (this instanceof ISmallEgg) {
            return SMALL_EGG_AABB;
        } else if (this instanceof ILargeEgg) {
            return LARGE_EGG_AABB;
        } else {
            return MEDIUM_EGG_AABB;
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
        pBuilder.method_11667(HATCH, HATCHED, WATERLOGGED);
    }

    @Override
    public @NotNull class_3610 method_9545(class_2680 pState) {
        // Reports the class_3612.field_15910 fluid state only while WATERLOGGED is set.
        return pState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(pState);
    }

    @Override
    public @NotNull class_2680 method_9559(class_2680 pState, @NotNull class_2350 pFacing, @NotNull class_2680 pFacingState, @NotNull class_1936 pLevel, @NotNull class_2338 pCurrentPos, @NotNull class_2338 pFacingPos) {
        if (pState.method_11654(WATERLOGGED)) {
            // Schedules a tick for class_3612.field_15910 at this position, delayed by that
            // fluid's own method_15789 value.
            pLevel.method_39281(pCurrentPos, class_3612.field_15910, class_3612.field_15910.method_15789(pLevel));
        }
        // Heat placed next to an egg after the egg starts (or restarts) its hatching ticks.
        if (pLevel instanceof class_1937 level && !level.field_9236 && isWarmEnvironment(level, pCurrentPos)) {
            pLevel.method_39279(pCurrentPos, this, TICKS_PER_STAGE);
        }
        return super.method_9559(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public boolean method_9579(class_2680 pState, @NotNull class_1922 pReader, @NotNull class_2338 pPos) {
        // Returns true only when the state's fluid is empty, so a waterlogged egg gives false.
        return pState.method_26227().method_15769();
    }

}
