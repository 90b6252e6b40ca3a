package com.pelvinex.vac.tc.emvconverter.model;

/**
 * Holds the seed step of the encoded string table that TCErrorTypes reads its messages from. The
 * table's key is not part of this tree, so combine throws and those messages are not available.
 */
public final class TransactionCompletion {
    private TransactionCompletion() {
    }

    /** The table position or length that a seed pair names. */
    public static int combine(int seed, int key) {
        throw new UnsupportedOperationException("Encoded string table entry " + seed + " is not available");
    }
}
