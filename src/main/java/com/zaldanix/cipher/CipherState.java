package com.zaldanix.cipher;

/**
 * Shared working fields of the zaldanix classes that decode their own strings by character pairs
 * (the pair, and the row and column of each in the table); users hold LOCK while they use them.
 * No decoding happens here.
 */
public final class CipherState {
    public static final Object LOCK = new Object();
    public static int index;
    public static char left;
    public static char right;
    public static int leftRow;
    public static int leftColumn;
    public static int rightRow;
    public static int rightColumn;

    private CipherState() {
    }
}
