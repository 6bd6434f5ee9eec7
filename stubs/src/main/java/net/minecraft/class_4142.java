// Stand-in for Minecraft 1.21.1: WalkTarget (intermediary class_4142), the value type of a memory.
package net.minecraft;

public class class_4142 {
}
