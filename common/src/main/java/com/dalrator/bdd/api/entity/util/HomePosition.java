/*
 * Keeps a home as a fixed block position plus a dimension id string, loaded from or saved into an
 * NBT compound. Both constructors need a level: reading uses it only when the compound has no
 * dimension key, and building from a position always uses it. write stores all four keys, so a
 * saved home reloads with its own dimension whatever level loads it.
 */
package com.dalrator.bdd.api.entity.util;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

/**
 * A dragon's home: a block position and the name of the dimension it lies in, stored in NBT under
 * HomeAreaX, HomeAreaY, HomeAreaZ and HomeDimension.
 */
public class HomePosition {

    private final class_2338 position;
    private final String dimension;

    public HomePosition(class_2487 pCompound, class_1937 pLevel) {
        // Absent coordinate keys read as 0.
        this.position = new class_2338(pCompound.method_10550("HomeAreaX"), pCompound.method_10550("HomeAreaY"), pCompound.method_10550("HomeAreaZ"));
        // Without a stored dimension, the level passed in decides it.
        this.dimension = pCompound.method_10545("HomeDimension") ? pCompound.method_10558("HomeDimension") : getDimensionName(pLevel);
    }

    public HomePosition(class_2338 pPos, class_1937 pLevel) {
        this.position = pPos;
        this.dimension = getDimensionName(pLevel);
    }

    public void write(class_2487 pCompound) {
        pCompound.method_10569("HomeAreaX", this.position.method_10263());
        pCompound.method_10569("HomeAreaY", this.position.method_10264());
        pCompound.method_10569("HomeAreaZ", this.position.method_10260());
        pCompound.method_10582("HomeDimension", this.dimension);
    }

    public class_2338 getPosition() {
        return this.position;
    }

    public String getDimension() {
        return this.dimension;
    }

    /**
     * The dimension's id, e.g. "minecraft:overworld".
     */
    public static String getDimensionName(class_1937 pLevel) {
        return pLevel.method_27983().method_29177().toString();
    }
}
