// Stand-in for Minecraft 1.21.1: Component (intermediary class_2561), a piece of chat text.
package net.minecraft;

public interface class_2561 {
    /** The plain text: a literal's text, or a translatable's text in the client's language (its key without a client). */
    String getString();

    /** Component.literal */
    static class_5250 method_43470(String pText) {
        return class_5250.literal(pText);
    }

    /** Component.translatable */
    static class_5250 method_43471(String pKey) {
        return class_5250.translatable(pKey, new Object[0]);
    }

    /** Component.translatable with arguments */
    static class_5250 method_43469(String pKey, Object... pArgs) {
        return class_5250.translatable(pKey, pArgs);
    }
}
