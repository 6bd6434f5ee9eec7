// Stand-in for Minecraft 1.21.1: EntityType (intermediary class_1299).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/**
 * An entity type: the factory that makes its entities, its category and size, whether it is fire
 * immune, its name and the entity type tags it is in (bound by whoever loads the tags).
 */
public class class_1299<T extends class_1297> {
    /** EntityType.EntityFactory */
    @FunctionalInterface
    public interface EntityFactory<T extends class_1297> {
        T create(class_1299<T> pType, class_1937 pLevel);
    }

    /** EntityType.Builder */
    public static class Builder<T extends class_1297> {
        private final EntityFactory<T> factory;
        private final class_1311 category;
        private float width = 0.6F;
        private float height = 1.8F;
        private boolean fireImmune;

        private Builder(EntityFactory<T> pFactory, class_1311 pCategory) {
            this.factory = pFactory;
            this.category = pCategory;
        }

        public static <T extends class_1297> Builder<T> of(EntityFactory<T> pFactory, class_1311 pCategory) {
            return new Builder<>(pFactory, pCategory);
        }

        public Builder<T> sized(float pWidth, float pHeight) {
            this.width = pWidth;
            this.height = pHeight;
            return this;
        }

        public class_1299<T> build(String pId) {
            class_1299<T> type = new class_1299<>(factory, category, width, height);
            type.fireImmune = this.fireImmune;
            type.name = pId;
            return type;
        }
    }

    /** AREA_EFFECT_CLOUD */
    public static final class_1299<class_1295> field_6083 = vanilla("area_effect_cloud", class_1295::new, class_1311.MISC, 6.0F, 0.5F);
    /** DRAGON_FIREBALL (no stand-in entity class: its factory makes nothing) */
    public static final class_1299<class_1297> field_6066 = vanilla("dragon_fireball", null, class_1311.MISC, 1.0F, 1.0F);
    public static final class_1299<class_1542> ITEM = vanilla("item", class_1542::new, class_1311.MISC, 0.25F, 0.25F);
    // Vanilla animals and monsters named by the mod's tags; no stand-in entity classes, so their
    // factories make nothing.
    public static final class_1299<class_1297> SHEEP = vanilla("sheep", null, class_1311.field_6294, 0.9F, 1.3F);
    public static final class_1299<class_1297> CHICKEN = vanilla("chicken", null, class_1311.field_6294, 0.4F, 0.7F);
    public static final class_1299<class_1297> COW = vanilla("cow", null, class_1311.field_6294, 0.9F, 1.4F);
    public static final class_1299<class_1297> GOAT = vanilla("goat", null, class_1311.field_6294, 0.9F, 1.3F);
    public static final class_1299<class_1297> PIG = vanilla("pig", null, class_1311.field_6294, 0.9F, 0.9F);
    public static final class_1299<class_1297> ZOMBIE = vanilla("zombie", null, class_1311.MONSTER, 0.6F, 1.95F);
    public static final class_1299<class_1297> RABBIT = vanilla("rabbit", null, class_1311.field_6294, 0.4F, 0.5F);

    private final EntityFactory<T> factory;
    private final class_1311 category;
    private final class_4048 dimensions;
    private boolean fireImmune;
    private String name;
    private final Set<class_6862<class_1299<?>>> tags = new HashSet<>();

    public class_1299(EntityFactory<T> pFactory, class_1311 pCategory, float pWidth, float pHeight) {
        this.factory = pFactory;
        this.category = pCategory;
        this.dimensions = class_4048.method_18384(pWidth, pHeight);
    }

    private static <T extends class_1297> class_1299<T> vanilla(String pName, EntityFactory<T> pFactory, class_1311 pCategory, float pWidth, float pHeight) {
        class_1299<T> type = new class_1299<>(pFactory, pCategory, pWidth, pHeight);
        type.name = "minecraft:" + pName;
        // BuiltInRegistries.ENTITY_TYPE holds the vanilla types under their ids.
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", pName), type);
        return type;
    }

    /** create: a new entity of this type in the level; null when the type has no factory. */
    public T method_5883(class_1937 pLevel) {
        return factory == null ? null : factory.create(this, pLevel);
    }

    /** getCategory */
    public class_1311 getCategory() {
        return category;
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    public boolean fireImmune() {
        return fireImmune;
    }

    /** is(TagKey) */
    public boolean method_20210(class_6862<class_1299<?>> pTag) {
        return tags.contains(pTag);
    }

    public void addTag(class_6862<class_1299<?>> pTag) {
        tags.add(pTag);
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}
