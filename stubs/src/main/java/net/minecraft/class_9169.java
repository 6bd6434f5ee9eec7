// Stand-in for Minecraft 1.21.1: SpawnPlacementTypes (intermediary class_9169).
package net.minecraft;

public interface class_9169 {
    /** ON_GROUND */
    class_9168 field_48745 = new class_9168() {
        @Override
        public String toString() {
            return "on_ground";
        }
    };
}
