package com.transaction.util;

/**
 * Byte conversions of the transaction records.
 */
public final class ByteConversions {
    private ByteConversions() {
    }

    /** The byte as an unsigned value, 0..255. */
    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }
}
