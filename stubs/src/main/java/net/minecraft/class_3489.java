// Stand-in for Minecraft 1.21.1: ItemTags (intermediary class_3489). The tags hold the vanilla
// members among the items this stand-in defines (class_1802).
package net.minecraft;

public class class_3489 {
    private static final class_5321<class_2378<class_1792>> ITEM_REGISTRY = new class_5321<>(id("root"), id("item"));

    /** ItemTags.FISHES */
    public static final class_6862<class_1792> field_15527 = create("fishes", class_1802.field_8429, class_1802.field_8209);
    /** ItemTags.SAND */
    public static final class_6862<class_1792> field_15532 = create("sand");
    /** ItemTags.GOLD_ORES */
    public static final class_6862<class_1792> field_23065 = create("gold_ores");
    /** ItemTags.IRON_ORES (tag id unverified) */
    public static final class_6862<class_1792> field_28994 = create("iron_ores");
    /** ItemTags.COPPER_ORES (tag id unverified) */
    public static final class_6862<class_1792> field_28995 = create("copper_ores");
    /** ItemTags.COAL_ORES (tag id unverified) */
    public static final class_6862<class_1792> field_29197 = create("coal_ores");
    /** ItemTags.MEAT */
    public static final class_6862<class_1792> field_49932 = create("meat", class_1802.field_8046, class_1802.field_8726, class_1802.field_8504);

    private static class_6862<class_1792> create(String pName, class_1792... pMembers) {
        class_6862<class_1792> tag = class_6862.create(ITEM_REGISTRY, id(pName));
        for (class_1792 member : pMembers) {
            member.addTag(tag);
        }
        return tag;
    }

    private static class_2960 id(String pPath) {
        return class_2960.method_60655("minecraft", pPath);
    }
}
