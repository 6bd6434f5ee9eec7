/*
 * Named priority levels whose numeric values run from 3 for HIGH down to 1 for LOW.
 */
package com.dalrator.bdd.api.entity.ai;

public enum BehaviorPriority {
    HIGH(3),
    NORMAL(2),
    LOW(1);

    private final int value;

    BehaviorPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
