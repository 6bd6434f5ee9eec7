// Stand-in for Minecraft 1.21.1: MutableComponent (intermediary class_5250), a text with its
// formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final String translationKey;
    private final Object[] args;
    private final List<class_124> formatting = new ArrayList<>();

    private class_5250(String pText, String pTranslationKey, Object[] pArgs) {
        this.text = pText;
        this.translationKey = pTranslationKey;
        this.args = pArgs;
    }

    static class_5250 literal(String pText) {
        return new class_5250(pText, null, new Object[0]);
    }

    static class_5250 translatable(String pKey, Object[] pArgs) {
        return new class_5250(null, pKey, pArgs.clone());
    }

    /** MutableComponent.withStyle: adds the formats and returns this component. */
    public class_5250 method_27695(class_124... pFormats) {
        formatting.addAll(Arrays.asList(pFormats));
        return this;
    }

    /** The literal's text, or the translation in the client's language filled with the arguments. */
    @Override
    public String getString() {
        class_310 client = class_310.method_1551();
        return text != null ? text : String.format(client != null ? client.translate(translationKey) : translationKey, args);
    }

    @Override
    public String toString() {
        return text != null ? "literal{" + text + "}" : "translation{key='" + translationKey + "', args=" + Arrays.toString(args) + "}";
    }
}
