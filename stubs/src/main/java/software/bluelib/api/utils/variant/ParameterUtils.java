// Stand-in for BlueLib: the loaded variant parameters per entity type (software.bluelib.api.utils.variant.ParameterUtils).
package software.bluelib.api.utils.variant;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ParameterUtils {
    /**
     * Entity type, then the name of the list the variants were filed under, then variant name to
     * its parameters.
     */
    private static final Map<class_2960, Map<String, Map<String, JsonObject>>> variants = new HashMap<>();

    /**
     * Same as the four-argument form with the entity's path as the list name.
     */
    public static @Nullable JsonElement getParameterDataForVariant(class_2960 pEntityName, String pVariantName, String pParameter) {
        return getParameterDataForVariant(pEntityName, pVariantName, pParameter, pEntityName.method_12832());
    }

    /**
     * The value of pParameter in that variant's data, or null when the entity type, list, variant
     * or parameter is unknown.
     */
    public static synchronized @Nullable JsonElement getParameterDataForVariant(class_2960 pEntityName, String pVariantName, String pParameter, String pListName) {
        JsonObject parameters = variants.getOrDefault(pEntityName, Map.of())
                .getOrDefault(pListName, Map.of())
                .get(pVariantName);
        return parameters == null ? null : parameters.get(pParameter);
    }

    /**
     * Files a variant's parameters for the entity type under pListName (the entity's path for the
     * three-argument lookups). A variant added again replaces the earlier one.
     */
    public static synchronized void addVariant(class_2960 pEntityName, String pListName, String pVariantName, JsonObject pParameters) {
        variants.computeIfAbsent(pEntityName, key -> new HashMap<>())
                .computeIfAbsent(pListName, key -> new LinkedHashMap<>())
                .put(pVariantName, pParameters);
    }

    /**
     * Forgets every loaded variant, for a reload.
     */
    public static synchronized void clearVariants() {
        variants.clear();
    }

    /**
     * The variant names filed under the entity's path, in the order they were added.
     */
    public static synchronized List<String> getVariantNames(class_2960 pEntityName) {
        return new ArrayList<>(variants.getOrDefault(pEntityName, Map.of())
                .getOrDefault(pEntityName.method_12832(), Map.of())
                .keySet());
    }
}
