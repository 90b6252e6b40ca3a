package com.sdk.tsi;

import java.util.Locale;

/**
 * Transaction Status Information (tag 9B) : 2 bytes of bit flags, all clear at first.
 */
public final class TransactionStatusInfo {
    private final byte[] bytes = new byte[2];

    /** Sets or clears bit (1 = least significant .. 8) of byte (1..2). */
    public void set(int byteNumber, int bit, boolean value) {
        int mask = 1 << (bit - 1);
        bytes[byteNumber - 1] = (byte) (value ? (bytes[byteNumber - 1] | mask) : (bytes[byteNumber - 1] & ~mask));
    }

    public boolean isSet(int byteNumber, int bit) {
        return (bytes[byteNumber - 1] & (1 << (bit - 1))) != 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toHexString() {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
