// Stand-in for Minecraft 1.21.1: InputConstants (intermediary class_3675).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3675 {
    /**
     * Translation-key names of the keyboard keys, by GLFW key code, as InputConstants builds them
     * from the GLFW_KEY_* constants ("key.keyboard." + the constant's suffix in lower case, '_' as
     * '.'). Printable keys 39..96 are not listed: GLFW names them by their character.
     */
    private static final Map<Integer, String> KEYBOARD_NAMES = new HashMap<>();

    static {
        String[] named = {
            "32 space", "161 world.1", "162 world.2", "256 escape", "257 enter", "258 tab",
            "259 backspace", "260 insert", "261 delete", "262 right", "263 left", "264 down",
            "265 up", "266 page.up", "267 page.down", "268 home", "269 end", "280 caps.lock",
            "281 scroll.lock", "282 num.lock", "283 print.screen", "284 pause",
            "330 keypad.decimal", "331 keypad.divide", "332 keypad.multiply",
            "333 keypad.subtract", "334 keypad.add", "335 keypad.enter", "336 keypad.equal",
            "340 left.shift", "341 left.control", "342 left.alt", "343 left.win",
            "344 right.shift", "345 right.control", "346 right.alt", "347 right.win", "348 menu"
        };
        for (String entry : named) {
            int space = entry.indexOf(' ');
            KEYBOARD_NAMES.put(Integer.parseInt(entry.substring(0, space)), entry.substring(space + 1));
        }
        // GLFW_KEY_F1..F25 are 290..314, GLFW_KEY_KP_0..KP_9 are 320..329.
        for (int i = 0; i < 25; i++) {
            KEYBOARD_NAMES.put(290 + i, "f" + (i + 1));
        }
        for (int i = 0; i < 10; i++) {
            KEYBOARD_NAMES.put(320 + i, "keypad." + i);
        }
    }

    /**
     * The text a key shows in menus and key hints: the character for a printable key (as GLFW
     * reports it, upper-cased), otherwise the key's translatable name.
     */
    static class_2561 keyboardDisplayName(int pKeyCode) {
        if (pKeyCode >= 39 && pKeyCode <= 96 && !KEYBOARD_NAMES.containsKey(pKeyCode)) {
            return class_2561.method_43470(String.valueOf((char) pKeyCode));
        }
        String name = KEYBOARD_NAMES.get(pKeyCode);
        return class_2561.method_43471(name == null ? "key.keyboard.unknown" : "key.keyboard." + name);
    }

    /** InputConstants.Type: where a key code comes from. */
    public enum class_307 {
        /** A keyboard key code. */
        field_1668
    }
}
