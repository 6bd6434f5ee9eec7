// Stand-in for Minecraft 1.21.1: DifficultyInstance (intermediary class_1266), the difficulty at a
// place and time; here it records the level's game time it was taken at.
package net.minecraft;

public class class_1266 {
    private final long levelTime;

    public class_1266(long pLevelTime) {
        this.levelTime = pLevelTime;
    }
}
