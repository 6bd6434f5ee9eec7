// Stand-in for Mojang brigadier: a cursor over command input (com.mojang.brigadier.StringReader).
package com.mojang.brigadier;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String pString) {
        this.string = pString;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int pCursor) {
        this.cursor = pCursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    /**
     * Reads up to the next space or the end.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') {
            skip();
        }
        return string.substring(start, cursor);
    }
}
