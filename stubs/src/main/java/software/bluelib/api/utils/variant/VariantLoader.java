// Stand-in for BlueLib: loads an entity's variants from a data file on the class path
// (software.bluelib.api.utils.variant.VariantLoader).
package software.bluelib.api.utils.variant;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.class_2960;

public class VariantLoader {
    /**
     * Reads data/<namespace>/<path> of pFile, an object of variant names to their parameters, and
     * files each variant under the entity. A missing file loads nothing.
     */
    public static void loadVariants(class_2960 pEntityName, class_2960 pFile) {
        String[] id = pFile.toString().split(":", 2);
        try (InputStream stream = VariantLoader.class.getClassLoader().getResourceAsStream("data/" + id[0] + "/" + id[1])) {
            if (stream == null) {
                return;
            }
            JsonObject variants = JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> variant : variants.entrySet()) {
                ParameterUtils.addVariant(pEntityName, pEntityName.method_12832(), variant.getKey(), variant.getValue().getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + pFile, e);
        }
    }
}
