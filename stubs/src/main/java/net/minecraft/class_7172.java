// Stand-in for Minecraft 1.21.1: OptionInstance (intermediary class_7172). One option value with its caption key.
package net.minecraft;

public class class_7172<T> {
    private final String captionKey;
    private T value;

    public class_7172(String pCaptionKey, T pInitialValue) {
        this.captionKey = pCaptionKey;
        this.value = pInitialValue;
    }

    /** OptionInstance.get: the current value. */
    public T method_41753() {
        return this.value;
    }
}
