// Stand-in for Minecraft 1.21.1: Direction (intermediary class_2350), the six sides of a block.
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final int stepX;
    private final int stepY;
    private final int stepZ;

    class_2350(int pStepX, int pStepY, int pStepZ) {
        this.stepX = pStepX;
        this.stepY = pStepY;
        this.stepZ = pStepZ;
    }

    /** getStepX */
    public int getStepX() {
        return stepX;
    }

    /** getStepY */
    public int getStepY() {
        return stepY;
    }

    /** getStepZ */
    public int getStepZ() {
        return stepZ;
    }

    /** getOpposite */
    public class_2350 getOpposite() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** getNearest: the side whose normal points most along the given vector. */
    public static class_2350 getNearest(double pX, double pY, double pZ) {
        class_2350 nearest = NORTH;
        // Starting below any dot product means a zero vector gives DOWN, the first side checked;
        // Minecraft starts at Float.MIN_VALUE and returns NORTH for it.
        double best = -Double.MAX_VALUE;
        for (class_2350 direction : values()) {
            double dot = pX * direction.stepX + pY * direction.stepY + pZ * direction.stepZ;
            if (dot > best) {
                best = dot;
                nearest = direction;
            }
        }
        return nearest;
    }
}
