// Stand-in for Minecraft 1.21.1: StateHolder (intermediary class_2688), one combination of property
// values of an owner (a block); its siblings are the owner's other combinations.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_2688<O, S> {
    /**
     * Property: a named state property and its allowed values (Minecraft's Property class, which
     * has no intermediary name in this tree).
     */
    public abstract static class Property<T extends Comparable<T>> {
        private final String name;
        private final Class<T> valueClass;

        protected Property(String pName, Class<T> pValueClass) {
            this.name = pName;
            this.valueClass = pValueClass;
        }

        /** getName */
        public String getName() {
            return name;
        }

        /** getValueClass */
        public Class<T> getValueClass() {
            return valueClass;
        }

        /** getPossibleValues, in their order. */
        public abstract List<T> getPossibleValues();

        @Override
        public String toString() {
            return name;
        }
    }

    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    private Map<Map<Property<?>, Comparable<?>>, S> siblings = Map.of();

    protected class_2688(O pOwner, Map<Property<?>, Comparable<?>> pValues) {
        this.owner = pOwner;
        this.values = Collections.unmodifiableMap(new HashMap<>(pValues));
    }

    /** Called by StateDefinition once every state of the owner exists. */
    void setSiblings(Map<Map<Property<?>, Comparable<?>>, S> pSiblings) {
        this.siblings = pSiblings;
    }

    /** getValues */
    public Map<Property<?>, Comparable<?>> getValues() {
        return values;
    }

    /** getValue: throws IllegalArgumentException when the owner has no such property. */
    public <T extends Comparable<T>> T method_11654(Property<T> pProperty) {
        Comparable<?> value = values.get(pProperty);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + pProperty + " as it does not exist in " + owner);
        }
        return pProperty.getValueClass().cast(value);
    }

    /** setValue: the sibling state with this one value changed. */
    public <T extends Comparable<T>, V extends T> S method_11657(Property<T> pProperty, V pValue) {
        if (!values.containsKey(pProperty)) {
            throw new IllegalArgumentException("Cannot set property " + pProperty + " as it does not exist in " + owner);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(pProperty, pValue);
        S sibling = siblings.get(changed);
        if (sibling == null) {
            throw new IllegalArgumentException("Cannot set property " + pProperty + " to " + pValue + " on " + owner + ", it is not an allowed value");
        }
        return sibling;
    }

    @Override
    public String toString() {
        return owner + (values.isEmpty() ? "" : values.toString());
    }
}
