package com.zaldanix.bytes;

/**
 * Bitwise operations over byte ranges. A byte past the end of either array counts as zero, so an
 * empty operand stands for an all-zero one.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** length bytes: a[aOffset + i] AND b[bOffset + i]. */
    public static byte[] and(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (at(a, aOffset + i) & at(b, bOffset + i));
        }
        return out;
    }

    /** length bytes: a[aOffset + i] OR b[bOffset + i]. */
    public static byte[] or(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (at(a, aOffset + i) | at(b, bOffset + i));
        }
        return out;
    }

    /**
     * Compares length bytes of a and b as unsigned numbers, most significant first: 1 when a's are
     * greater, -1 when smaller, 0 when equal.
     */
    public static int compare(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        for (int i = 0; i < length; i++) {
            int x = at(a, aOffset + i) & 0xFF;
            int y = at(b, bOffset + i) & 0xFF;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /** The bytes as an unsigned big-endian number. */
    public static long toLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    private static int at(byte[] array, int index) {
        return index < array.length ? array[index] : 0;
    }
}
