// Stand-in for Minecraft 1.21.1: SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
    /** SoundEvents.LAVA_POP */
    public static final class_3414 field_14576 = create("block.lava.pop");
    /** SoundEvents.ENDER_DRAGON_GROWL */
    public static final class_3414 field_14671 = create("entity.ender_dragon.growl");
    /** SoundEvents.TURTLE_EGG_BREAK */
    public static final class_3414 field_14687 = create("entity.turtle.egg_break");
    /** The horse saddle sound. */
    public static final class_3414 field_14704 = create("entity.horse.saddle");
    /** SoundEvents.PLAYER_ATTACK_SWEEP */
    public static final class_3414 field_14706 = create("entity.player.attack.sweep");
    /** SoundEvents.RAVAGER_ROAR */
    public static final class_3414 field_14733 = create("entity.ravager.roar");
    /** SoundEvents.ITEM_FRAME_REMOVE_ITEM */
    public static final class_3414 field_14770 = create("entity.item_frame.remove_item");
    /** SoundEvents.TURTLE_EGG_HATCH */
    public static final class_3414 field_14902 = create("entity.turtle.egg_hatch");
    /** SoundEvents.VILLAGER_NO */
    public static final class_3414 field_15008 = create("entity.villager.no");
    /** SoundEvents.TURTLE_EGG_CRACK */
    public static final class_3414 field_15109 = create("entity.turtle.egg_crack");
    /** SoundEvents.FLINTANDSTEEL_USE */
    public static final class_3414 field_15145 = create("item.flintandsteel.use");
    /** SoundEvents.GENERIC_EXPLODE, a registered holder. */
    public static final class_6880.class_6883<class_3414> field_15152 = new class_6880.class_6883<>(
            new class_5321<>(class_2960.method_60655("minecraft", "sound_event"), class_2960.method_60655("minecraft", "entity.generic.explode")),
            create("entity.generic.explode"));
    /** SoundEvents.CAMPFIRE_CRACKLE */
    public static final class_3414 field_17483 = create("block.campfire.crackle");
    /** SoundEvents.GENERIC_EAT */
    public static final class_3414 field_20614 = create("entity.generic.eat");

    /**
     * Unlike Minecraft's SoundEvents, which registers each event in the sound event registry, this
     * stub only wraps the path in the minecraft namespace and registers nothing.
     */
    private static class_3414 create(String pPath) {
        return new class_3414(class_2960.method_60655("minecraft", pPath));
    }
}
