// Stand-in for BlueLib: a set of MoLang variables (software.bluelib.api.molang.context.BaseMoLangContext).
package software.bluelib.api.molang.context;

import java.util.HashMap;
import java.util.Map;

public class BaseMoLangContext {
    private final Map<String, Object> variables = new HashMap<>();

    /**
     * A variable set again keeps only the newest value.
     */
    public void setVariable(String pName, boolean pValue) {
        variables.put(pName, pValue);
    }

    /**
     * The value last set under pName, or null when it was never set.
     */
    public Object getVariable(String pName) {
        return variables.get(pName);
    }

    public boolean hasVariable(String pName) {
        return variables.containsKey(pName);
    }
}
