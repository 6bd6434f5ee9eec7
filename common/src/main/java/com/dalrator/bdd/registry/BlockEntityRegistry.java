/*
 * An empty registry: no fields, and init does nothing.
 */
package com.dalrator.bdd.registry;

public class BlockEntityRegistry {

    public static void init() {}
}
