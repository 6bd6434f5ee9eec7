// Stand-in for Minecraft 1.21.1: DamageType (intermediary class_8110).
package net.minecraft;

/** A kind of damage, named by its message id. */
public record class_8110(String msgId) {
}
