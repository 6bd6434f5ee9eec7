// Stand-in for Minecraft 1.21.1: Blocks (intermediary class_2246), the vanilla blocks the mod uses,
// with their Minecraft strengths and light levels.
package net.minecraft;

/**
 * Each block here is only constructed and never added to a registry, unlike Minecraft, which
 * registers every one of these blocks under its id when the class loads.
 */
public class class_2246 {
    /** AIR */
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.of().noCollission().air().replaceable());
    /** STONE */
    public static final class_2248 field_10340 = new class_2248(class_4970.class_2251.of().strength(1.5F, 6.0F));
    /** GRASS_BLOCK */
    public static final class_2248 field_10219 = new class_2248(class_4970.class_2251.of().strength(0.6F));
    /** DIRT */
    public static final class_2248 field_10566 = new class_2248(class_4970.class_2251.of().strength(0.5F));
    /** COARSE_DIRT */
    public static final class_2248 field_10253 = new class_2248(class_4970.class_2251.of().strength(0.5F));
    /** COBBLESTONE */
    public static final class_2248 field_10445 = new class_2248(class_4970.class_2251.of().strength(2.0F, 6.0F));
    /** BEDROCK */
    public static final class_2248 field_9987 = new class_2248(class_4970.class_2251.of().strength(-1.0F, 3600000.0F));
    /** WATER */
    public static final class_2248 field_10382 = new LiquidBlock(class_3612.field_15910, class_4970.class_2251.of().noCollission().replaceable().liquid().strength(100.0F));
    /** LAVA */
    public static final class_2248 field_10164 = new LiquidBlock(class_3612.LAVA, class_4970.class_2251.of().noCollission().replaceable().liquid().strength(100.0F).lightLevel(15));
    /** SAND */
    public static final class_2248 field_10102 = new class_2248(class_4970.class_2251.of().strength(0.5F));
    /** GLASS */
    public static final class_2248 field_10033 = new class_2248(class_4970.class_2251.of().strength(0.3F).noOcclusion());
    /** OBSIDIAN */
    public static final class_2248 field_10540 = new class_2248(class_4970.class_2251.of().strength(50.0F, 1200.0F));
    /** ICE */
    public static final class_2248 field_10295 = new class_2248(class_4970.class_2251.of().strength(0.5F).noOcclusion());
    /** MAGMA_BLOCK */
    public static final class_2248 field_10092 = new class_2248(class_4970.class_2251.of().strength(0.5F).lightLevel(3));
    /** FIRE */
    public static final class_2248 field_10036 = new FireBlock(class_4970.class_2251.of().noCollission().replaceable().strength(0.0F).lightLevel(15));
    /** TORCH */
    public static final class_2248 field_10336 = new class_2248(class_4970.class_2251.of().noCollission().strength(0.0F).lightLevel(14));
    /** SHORT_GRASS */
    public static final class_2248 field_10479 = new GrassBlock(class_4970.class_2251.of().noCollission().replaceable().strength(0.0F));
    /** TALL_GRASS */
    public static final class_2248 field_10214 = new GrassBlock(class_4970.class_2251.of().noCollission().replaceable().strength(0.0F));
    /** SNIFFER_EGG */
    public static final class_2248 SNIFFER_EGG = new class_2248(class_4970.class_2251.of().strength(0.5F).noOcclusion());
    /** IRON_BLOCK */
    public static final class_2248 IRON_BLOCK = new class_2248(class_4970.class_2251.of().strength(5.0F, 6.0F));

    private class_2246() {
    }

    /** LiquidBlock: a block whose states hold a still source of its fluid. */
    private static final class LiquidBlock extends class_2248 {
        private final class_3609 fluid;

        LiquidBlock(class_3609 pFluid, class_4970.class_2251 pProperties) {
            super(pProperties);
            this.fluid = pFluid;
        }

        @Override
        protected class_265 method_9530(class_2680 pState, class_1922 pLevel, class_2338 pPos, class_3726 pContext) {
            return EMPTY_SHAPE;
        }

        @Override
        protected class_3610 method_9545(class_2680 pState) {
            // Every state yields a still source here, because this block defines no level
            // property; Minecraft's LiquidBlock has a level from 0 to 15 and gives flowing fluid
            // for any level above 0.
            return fluid.method_15729(false);
        }
    }

    /** FireBlock */
    private static final class FireBlock extends class_4770 {
        FireBlock(class_4970.class_2251 pProperties) {
            super(pProperties);
        }

        @Override
        protected class_265 method_9530(class_2680 pState, class_1922 pLevel, class_2338 pPos, class_3726 pContext) {
            return class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
        }
    }

    /** TallGrassBlock: short and tall grass. */
    private static final class GrassBlock extends class_2261 {
        GrassBlock(class_4970.class_2251 pProperties) {
            super(pProperties);
        }

        @Override
        protected class_265 method_9530(class_2680 pState, class_1922 pLevel, class_2338 pPos, class_3726 pContext) {
            // Tall grass uses this box too, whereas Minecraft builds tall grass as a
            // two-block-high double plant rather than as this class.
            return class_2248.method_9541(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);
        }
    }
}
