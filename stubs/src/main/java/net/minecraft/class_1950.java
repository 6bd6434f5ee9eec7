// Stand-in for Minecraft 1.21.1: PathNavigationRegion (intermediary class_1950), the part of a level
// a path search reads; it hands every read on to the level.
package net.minecraft;

public class class_1950 implements class_1922 {
    private final class_1937 level;
    private final class_2338 from;
    private final class_2338 to;

    public class_1950(class_1937 pLevel, class_2338 pFrom, class_2338 pTo) {
        this.level = pLevel;
        this.from = pFrom;
        this.to = pTo;
    }

    @Override
    public class_2680 method_8320(class_2338 pPos) {
        return level.method_8320(pPos);
    }

    @Override
    public class_3610 method_8316(class_2338 pPos) {
        return level.method_8316(pPos);
    }

    @Override
    public class_2586 method_8321(class_2338 pPos) {
        return level.method_8321(pPos);
    }

    @Override
    public int method_31607() {
        return level.method_31607();
    }

    @Override
    public int method_31600() {
        return level.method_31600();
    }
}
