/*
 * Two-valued enum whose constants are HANDLED and SKIPPED.
 */
package com.dalrator.bdd.api.util;

public enum BehaviorResult {
    HANDLED, SKIPPED
}
