// Stand-in for Minecraft 1.21.1: RegistryAccess (intermediary class_5455), the registries that item
// stacks are saved and loaded against.
package net.minecraft;

public interface class_5455 {
}
