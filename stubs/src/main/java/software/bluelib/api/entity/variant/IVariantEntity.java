// Stand-in for BlueLib: an entity with named variants (software.bluelib.api.entity.variant.IVariantEntity).
package software.bluelib.api.entity.variant;

import java.util.List;

import net.minecraft.class_2960;

import software.bluelib.api.utils.variant.ParameterUtils;

public interface IVariantEntity<T> {
    /**
     * The entity itself; its variant name is stored against it.
     */
    T getEntity();

    /**
     * The names of the variants loaded for that entity type, in load order; empty when none are
     * loaded.
     */
    default List<String> getEntityVariants(class_2960 pEntityName) {
        return ParameterUtils.getVariantNames(pEntityName);
    }

    /**
     * The name last set with setVariantName, or "" when none was set.
     */
    default String getVariantName() {
        return VariantNameStore.get(getEntity());
    }

    default void setVariantName(String pName) {
        VariantNameStore.set(getEntity(), pName);
    }
}
