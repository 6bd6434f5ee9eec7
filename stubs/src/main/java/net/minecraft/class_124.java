// Stand-in for Minecraft 1.21.1: ChatFormatting (intermediary class_124).
package net.minecraft;

/**
 * Only BLUE is defined here, unlike Minecraft's full set.
 */
public enum class_124 {
    /** ChatFormatting.BLUE */
    field_1078("blue", '9');

    private final String name;
    private final char code;

    class_124(String pName, char pCode) {
        this.name = pName;
        this.code = pCode;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
