// Stand-in for Minecraft 1.21.1: LevelReader (intermediary class_4538).
package net.minecraft;

public interface class_4538 extends class_1922, class_1924 {
    /** dimensionType */
    class_2874 method_8597();

    /** getBiome */
    class_6880<class_1959> method_23753(class_2338 pPos);
}
