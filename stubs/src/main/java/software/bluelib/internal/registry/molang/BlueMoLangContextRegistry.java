// Stand-in for BlueLib: the registered MoLang context factories (software.bluelib.internal.registry.molang.BlueMoLangContextRegistry).
package software.bluelib.internal.registry.molang;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1297;

import software.bluelib.api.molang.context.BaseMoLangContext;

public class BlueMoLangContextRegistry {
    private static final List<Function<class_1297, BaseMoLangContext>> entityContexts = new ArrayList<>();

    /**
     * The factory may return null for entities it does not serve.
     */
    public static synchronized void registerEntityContext(Function<class_1297, BaseMoLangContext> pFactory) {
        entityContexts.add(pFactory);
    }

    /**
     * Builds the contexts of every registered factory for the entity, in registration order,
     * leaving out the nulls.
     */
    public static synchronized List<BaseMoLangContext> createEntityContexts(class_1297 pEntity) {
        List<BaseMoLangContext> contexts = new ArrayList<>();
        for (Function<class_1297, BaseMoLangContext> factory : entityContexts) {
            BaseMoLangContext context = factory.apply(pEntity);
            if (context != null) {
                contexts.add(context);
            }
        }
        return contexts;
    }
}
