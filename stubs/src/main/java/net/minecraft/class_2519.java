// Stand-in for Minecraft 1.21.1: StringTag (intermediary class_2519), one string value.
package net.minecraft;

public class class_2519 implements class_2520 {
    private final String value;

    private class_2519(String pValue) {
        this.value = pValue;
    }

    /** StringTag.valueOf */
    public static class_2519 method_23256(String pValue) {
        return new class_2519(pValue);
    }

    /** The string held. */
    String text() {
        return value;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof class_2519 other && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // The value is wrapped in double quotes with no escaping, unlike the game, which escapes
        // quotes and backslashes inside it.
        return "\"" + value + "\"";
    }
}
