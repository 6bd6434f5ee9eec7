// Stand-in for BlueLib: MoLang evaluation against an entity (software.bluelib.api.molang.MoLangUtils).
package software.bluelib.api.molang;

import java.util.List;

import net.minecraft.class_1297;

import software.bluelib.api.molang.context.BaseMoLangContext;
import software.bluelib.internal.registry.molang.BlueMoLangContextRegistry;

public class MoLangUtils {
    /**
     * Evaluates the expression in the entity's registered contexts. The stand-in understands a
     * variable name, with or without a "v."/"variable."/"q."/"query." prefix, and a leading "!"
     * on a boolean one. Gives null when no context holds the variable.
     */
    public static Object entity(String pExpression, class_1297 pEntity) {
        String expression = pExpression.trim();
        boolean negate = expression.startsWith("!");
        if (negate) {
            expression = expression.substring(1).trim();
        }
        for (String prefix : List.of("variable.", "v.", "query.", "q.")) {
            if (expression.startsWith(prefix)) {
                expression = expression.substring(prefix.length());
                break;
            }
        }
        for (BaseMoLangContext context : BlueMoLangContextRegistry.createEntityContexts(pEntity)) {
            if (context.hasVariable(expression)) {
                Object value = context.getVariable(expression);
                return negate && value instanceof Boolean bool ? !bool : value;
            }
        }
        return null;
    }
}
