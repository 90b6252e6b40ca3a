package com.s.util;

public final class ByteUtils {
    private ByteUtils() {}

    /** The int as four big-endian bytes. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
