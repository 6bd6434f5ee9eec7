// Stand-in for Minecraft 1.21.1: FriendlyByteBuf (intermediary class_2540), a growable byte buffer
// read in the order it was written.
package net.minecraft;

import java.util.Arrays;

public class class_2540 {
    private byte[] bytes = new byte[64];
    private int writerIndex;
    private int readerIndex;

    public class_2540() {
    }

    private class_2540 writeByte(int pValue) {
        if (writerIndex == bytes.length) {
            bytes = Arrays.copyOf(bytes, bytes.length * 2);
        }
        bytes[writerIndex++] = (byte) pValue;
        return this;
    }

    /** Throws when nothing is left to read. */
    private byte readByte() {
        if (readerIndex >= writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex " + readerIndex + " reached writerIndex " + writerIndex);
        }
        return bytes[readerIndex++];
    }

    /** ByteBuf.writeInt: four bytes, big-endian. */
    public class_2540 writeInt(int pValue) {
        writeByte(pValue >>> 24);
        writeByte(pValue >>> 16);
        writeByte(pValue >>> 8);
        writeByte(pValue);
        return this;
    }

    /** ByteBuf.readInt */
    public int readInt() {
        return (readByte() & 0xFF) << 24 | (readByte() & 0xFF) << 16 | (readByte() & 0xFF) << 8 | readByte() & 0xFF;
    }

    /** FriendlyByteBuf.writeBoolean: one byte, 1 or 0. */
    public class_2540 method_52964(boolean pValue) {
        return writeByte(pValue ? 1 : 0);
    }

    /** ByteBuf.readBoolean */
    public boolean readBoolean() {
        return readByte() != 0;
    }

    /** FriendlyByteBuf.writeVarInt: seven bits a byte, low bits first. */
    public class_2540 method_10804(int pValue) {
        while ((pValue & -128) != 0) {
            writeByte(pValue & 127 | 128);
            pValue >>>= 7;
        }
        return writeByte(pValue);
    }

    /** FriendlyByteBuf.readVarInt: throws when it runs past five bytes. */
    public int method_10816() {
        int value = 0;
        int shift = 0;
        byte current;
        do {
            current = readByte();
            value |= (current & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((current & 128) != 0);
        return value;
    }

    /** FriendlyByteBuf.writeEnum: the constant's ordinal as a VarInt. */
    public class_2540 method_10817(Enum<?> pValue) {
        return method_10804(pValue.ordinal());
    }

    /** FriendlyByteBuf.readEnum */
    public <T extends Enum<T>> T method_10818(Class<T> pEnumClass) {
        return pEnumClass.getEnumConstants()[method_10816()];
    }
}
