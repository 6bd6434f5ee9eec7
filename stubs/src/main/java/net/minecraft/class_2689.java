// Stand-in for Minecraft 1.21.1: StateDefinition (intermediary class_2689), every state of an owner:
// one per combination of its properties' values.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    /** StateDefinition.Builder: collects the properties of an owner. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2688.Property<?>> properties = new LinkedHashMap<>();

        public class_2690(O pOwner) {
            this.owner = pOwner;
        }

        /** add */
        public class_2690<O, S> method_11667(class_2688.Property<?>... pProperties) {
            for (class_2688.Property<?> property : pProperties) {
                // Only duplicate names are rejected here, while the game also throws for a name or
                // value name outside lower-case letters, digits and underscores, and for a
                // property with fewer than two values.
                if (properties.containsKey(property.getName())) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + property.getName());
                }
                properties.put(property.getName(), property);
            }
            return this;
        }

        /** create: makes every state with the factory (owner, property values). */
        public class_2689<O, S> create(BiFunction<O, Map<class_2688.Property<?>, Comparable<?>>, S> pFactory) {
            return new class_2689<>(owner, new ArrayList<>(properties.values()), pFactory);
        }
    }

    private final O owner;
    private final List<class_2688.Property<?>> properties;
    private final List<S> states;

    private class_2689(O pOwner, List<class_2688.Property<?>> pProperties, BiFunction<O, Map<class_2688.Property<?>, Comparable<?>>, S> pFactory) {
        this.owner = pOwner;
        // Properties keep the order they were added in, while the game sorts them by name, so
        // getPossibleStates can list the states in another order; the first state still has every
        // property at its first value.
        this.properties = List.copyOf(pProperties);
        List<Map<class_2688.Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new HashMap<>());
        for (class_2688.Property<?> property : properties) {
            List<Map<class_2688.Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2688.Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<class_2688.Property<?>, Comparable<?>> extended = new HashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<class_2688.Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
        List<S> created = new ArrayList<>();
        for (Map<class_2688.Property<?>, Comparable<?>> combination : combinations) {
            S state = pFactory.apply(owner, combination);
            byValues.put(state.getValues(), state);
            created.add(state);
        }
        Map<Map<class_2688.Property<?>, Comparable<?>>, S> siblings = Collections.unmodifiableMap(byValues);
        for (S state : created) {
            state.setSiblings(siblings);
        }
        this.states = List.copyOf(created);
    }

    /** any: the first state (every property at its first value). */
    public S method_11664() {
        return states.get(0);
    }

    /** getPossibleStates */
    public List<S> getPossibleStates() {
        return states;
    }
}
