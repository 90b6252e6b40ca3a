package com.s.ei;

/**
 * Key schedule of the Blowfish string cipher: the round subkeys and the four S-boxes.
 *
 * The schedule starts from the cipher's initial P-array and S-box tables, which are not part of
 * this tree, so no key can be set up here: the constructor fails and nothing is decrypted.
 */
public final class BlowfishKey {
    /** The key that the shared round function reads; null until a key is set up. */
    public static BlowfishKey shared;

    /** rounds + 2 subkeys; the last two whiten the output. */
    public int[] subkeys;
    /** Four S-boxes of 256 entries each. */
    public int[][] sBoxes;

    public BlowfishKey(int[] keyData, int rounds, boolean encrypt, boolean keyFlag) {
        throw new IllegalStateException("Blowfish initial tables not available (" + rounds + " rounds)");
    }
}
