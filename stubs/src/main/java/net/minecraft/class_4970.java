// Stand-in for Minecraft 1.21.1: BlockBehaviour (intermediary class_4970), what a block does, with
// its Properties and the base of its states.
package net.minecraft;

import java.util.List;
import java.util.Map;

public abstract class class_4970 {
    /** BlockBehaviour.Properties: the physical traits shared by all states of a block. */
    public static class class_2251 {
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean isAir;
        boolean replaceable;
        boolean liquid;
        int lightEmission;
        float destroyTime;
        float explosionResistance;

        class_2251() {
        }

        /** of: properties of a plain solid block. */
        static class_2251 of() {
            return new class_2251();
        }

        /** ofFullCopy: a copy of every property of the given block. */
        public static class_2251 ofFullCopy(class_4970 pBlock) {
            class_2251 source = pBlock.properties;
            class_2251 copy = new class_2251();
            copy.hasCollision = source.hasCollision;
            copy.canOcclude = source.canOcclude;
            copy.isAir = source.isAir;
            copy.replaceable = source.replaceable;
            copy.liquid = source.liquid;
            copy.lightEmission = source.lightEmission;
            copy.destroyTime = source.destroyTime;
            copy.explosionResistance = source.explosionResistance;
            return copy;
        }

        /** noCollission: entities and rays pass through. */
        class_2251 noCollission() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        /** noOcclusion: the block does not hide its neighbours' faces. */
        class_2251 noOcclusion() {
            this.canOcclude = false;
            return this;
        }

        /** air */
        class_2251 air() {
            this.isAir = true;
            return this;
        }

        /** replaceable: placing a block here replaces it. */
        class_2251 replaceable() {
            this.replaceable = true;
            return this;
        }

        /** liquid */
        class_2251 liquid() {
            this.liquid = true;
            return this;
        }

        /** lightLevel: the same light for every state. */
        class_2251 lightLevel(int pLight) {
            this.lightEmission = pLight;
            return this;
        }

        /** strength */
        class_2251 strength(float pDestroyTime, float pExplosionResistance) {
            this.destroyTime = pDestroyTime;
            this.explosionResistance = Math.max(0.0F, pExplosionResistance);
            return this;
        }

        /** strength: the same value for both. */
        class_2251 strength(float pStrength) {
            return this.strength(pStrength, pStrength);
        }
    }

    /** BlockBehaviour.BlockStateBase: what a state answers, mostly handed on to its block. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        private Boolean solid;

        protected class_4971(class_2248 pOwner, Map<class_2688.Property<?>, Comparable<?>> pValues) {
            super(pOwner, pValues);
        }

        /** asState */
        protected abstract class_2680 asState();

        /** getBlock */
        public class_2248 method_26204() {
            return this.owner;
        }

        /** is */
        public boolean method_27852(class_2248 pBlock) {
            return this.owner == pBlock;
        }

        /** isAir */
        public boolean method_26215() {
            return this.owner.properties.isAir;
        }

        /** canBeReplaced: whether placing a block here replaces this state. */
        public boolean canBeReplaced() {
            return this.owner.properties.replaceable;
        }

        /** getLightEmission */
        public int method_26213() {
            return this.owner.properties.lightEmission;
        }

        /** getFluidState */
        public class_3610 method_26227() {
            return this.owner.method_9545(this.asState());
        }

        /** hasBlockEntity: no block of this stand-in is an EntityBlock, so never. */
        public boolean method_31709() {
            return false;
        }

        /** getShape */
        public class_265 getShape(class_1922 pLevel, class_2338 pPos) {
            return this.owner.method_9530(this.asState(), pLevel, pPos, class_3726.empty());
        }

        /** getCollisionShape: empty for blocks without collision. */
        public class_265 getCollisionShape(class_1922 pLevel, class_2338 pPos) {
            return this.owner.properties.hasCollision ? this.getShape(pLevel, pPos) : EMPTY_SHAPE;
        }

        /**
         * isSolid: set for blocks with forced solidity in Minecraft, computed from the collision
         * shape otherwise: solid when its bounds average at least 0.729 of a block per side, or
         * reach the full height.
         */
        public boolean method_51367() {
            if (this.solid == null) {
                class_265 shape = this.getCollisionShape(null, new class_2338(0, 0, 0));
                if (shape.isEmpty()) {
                    this.solid = false;
                } else {
                    class_238 bounds = shape.bounds();
                    double xSize = bounds.field_1320 - bounds.field_1323;
                    double ySize = bounds.field_1325 - bounds.field_1322;
                    double zSize = bounds.field_1324 - bounds.field_1321;
                    this.solid = (xSize + ySize + zSize) / 3.0D >= 0.7291666666666666D || ySize >= 1.0D;
                }
            }
            return this.solid;
        }

        /** isSolidRender: an occluding block whose shape is the full cube. */
        public boolean method_26216(class_1922 pLevel, class_2338 pPos) {
            return this.owner.properties.canOcclude && isFullCube(this.getShape(pLevel, pPos));
        }

        /** entityCanStandOn: the collision shape covers the whole top face. */
        public boolean method_26168(class_1922 pLevel, class_2338 pPos, class_1297 pEntity) {
            for (class_238 box : this.getCollisionShape(pLevel, pPos).toAabbs()) {
                if (box.field_1325 >= 1.0D && box.field_1323 <= 0.0D && box.field_1321 <= 0.0D && box.field_1320 >= 1.0D && box.field_1324 >= 1.0D) {
                    return true;
                }
            }
            return false;
        }

        /** getDrops */
        public List<class_1799> method_26189(class_8567.class_8568 pParams) {
            return this.owner.method_9560(this.asState(), pParams);
        }

        /** updateShape: the state after the neighbour on pDirection became pNeighborState. */
        public class_2680 updateShape(class_2350 pDirection, class_2680 pNeighborState, class_1936 pLevel, class_2338 pPos, class_2338 pNeighborPos) {
            return this.owner.method_9559(this.asState(), pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
        }
    }

    static final class_265 EMPTY_SHAPE = new class_265(List.of());
    static final class_265 FULL_SHAPE = new class_265(List.of(new class_238(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D)));

    protected final class_2251 properties;

    public class_4970(class_2251 pProperties) {
        this.properties = pProperties;
    }

    static boolean isFullCube(class_265 pShape) {
        for (class_238 box : pShape.toAabbs()) {
            if (box.field_1323 <= 0.0D && box.field_1322 <= 0.0D && box.field_1321 <= 0.0D
                    && box.field_1320 >= 1.0D && box.field_1325 >= 1.0D && box.field_1324 >= 1.0D) {
                return true;
            }
        }
        return false;
    }

    /** getExplosionResistance */
    public float getExplosionResistance() {
        return properties.explosionResistance;
    }

    /** getShape: the full cube, or nothing for air. */
    protected class_265 method_9530(class_2680 pState, class_1922 pLevel, class_2338 pPos, class_3726 pContext) {
        return properties.isAir ? EMPTY_SHAPE : FULL_SHAPE;
    }

    /** getFluidState: no fluid. */
    protected class_3610 method_9545(class_2680 pState) {
        return class_3612.EMPTY.defaultFluidState();
    }

    /** updateShape: unchanged by its neighbours. */
    protected class_2680 method_9559(class_2680 pState, class_2350 pDirection, class_2680 pNeighborState, class_1936 pLevel, class_2338 pPos, class_2338 pNeighborPos) {
        return pState;
    }

    /** getDrops: this world loads no loot tables, so a block rolls no drops. */
    protected List<class_1799> method_9560(class_2680 pState, class_8567.class_8568 pParams) {
        return List.of();
    }

    /** propagatesSkylightDown: a block that is not a full cube and holds no fluid. */
    protected boolean method_9579(class_2680 pState, class_1922 pLevel, class_2338 pPos) {
        return !isFullCube(this.method_9530(pState, pLevel, pPos, class_3726.empty())) && pState.method_26227().method_15769();
    }

    /** tick: a scheduled tick; nothing by default. */
    protected void method_9588(class_2680 pState, class_3218 pLevel, class_2338 pPos, class_5819 pRandom) {
    }

    /** onPlace: the state was just set in the level; nothing by default. */
    protected void method_9615(class_2680 pState, class_1937 pLevel, class_2338 pPos, class_2680 pOldState, boolean pMovedByPiston) {
    }
}
