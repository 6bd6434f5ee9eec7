// Stand-in for Minecraft 1.21.1: VoxelShape (intermediary class_265), here a list of boxes in
// block-local coordinates (0 to 1).
package net.minecraft;

import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> pBoxes) {
        this.boxes = List.copyOf(pBoxes);
    }

    /** toAabbs */
    public List<class_238> toAabbs() {
        return boxes;
    }

    /** isEmpty */
    public boolean isEmpty() {
        return boxes.isEmpty();
    }

    /** bounds: the smallest box holding every box of the shape; the shape must not be empty. */
    public class_238 bounds() {
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, minZ = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE, maxZ = -Double.MAX_VALUE;
        for (class_238 box : boxes) {
            minX = Math.min(minX, box.field_1323);
            minY = Math.min(minY, box.field_1322);
            minZ = Math.min(minZ, box.field_1321);
            maxX = Math.max(maxX, box.field_1320);
            maxY = Math.max(maxY, box.field_1325);
            maxZ = Math.max(maxZ, box.field_1324);
        }
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        return new class_238(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
