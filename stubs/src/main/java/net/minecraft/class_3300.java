// Stand-in for Minecraft 1.21.1: ResourceManager (intermediary class_3300), finds resources by id.
package net.minecraft;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

@FunctionalInterface
public interface class_3300 {
    /** ResourceManager.getResourceOrThrow: the resource at pLocation, or FileNotFoundException. */
    Resource getResourceOrThrow(class_2960 pLocation) throws FileNotFoundException;

    /** Resource: a found resource. */
    @FunctionalInterface
    interface Resource {
        /** Resource.open */
        InputStream open() throws IOException;
    }
}
