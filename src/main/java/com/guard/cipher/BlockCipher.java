package com.guard.cipher;

/**
 * Block state of the obfuscated helpers' string cipher (position and the two half-blocks). Its key
 * schedule and round tables are not part of this tree, so expandKey and round fail and nothing is
 * deciphered here.
 */
public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    public static void expandKey(int[] schedule) {
        throw new IllegalStateException("Cipher key schedule not available");
    }

    public static int round(int half) {
        throw new IllegalStateException("Cipher round tables not available");
    }
}
