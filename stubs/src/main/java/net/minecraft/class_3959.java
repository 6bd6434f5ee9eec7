// Stand-in for Minecraft 1.21.1: ClipContext (intermediary class_3959), what a ray through blocks
// stops at.
package net.minecraft;

public class class_3959 {
    /** ClipContext.Fluid */
    public enum class_242 {
        /** NONE: fluids never stop the ray. */
        field_1348
    }

    /** ClipContext.Block */
    public enum class_3960 {
        /** COLLIDER: the ray stops at the shapes entities collide with. */
        field_17558;

        /** get: the shape of the state that this mode tests the ray against. */
        public class_265 get(class_2680 pState, class_1922 pLevel, class_2338 pPos) {
            return pState.getCollisionShape(pLevel, pPos);
        }
    }

    private final class_243 from;
    private final class_243 to;
    private final class_3960 block;
    private final class_242 fluid;
    private final class_1297 entity;

    public class_3959(class_243 pFrom, class_243 pTo, class_3960 pBlock, class_242 pFluid, class_1297 pEntity) {
        this.from = pFrom;
        this.to = pTo;
        this.block = pBlock;
        this.fluid = pFluid;
        this.entity = pEntity;
    }

    /** getFrom */
    public class_243 getFrom() {
        return from;
    }

    /** getTo */
    public class_243 getTo() {
        return to;
    }

    /** getBlockShape */
    public class_265 getBlockShape(class_2680 pState, class_1922 pLevel, class_2338 pPos) {
        return block.get(pState, pLevel, pPos);
    }
}
