/*
 * Runs the Blowfish Feistel rounds on one 64-bit block held as two ints and writes the result to
 * output[0] and output[1].
 */
package com.s.ei;

public class Blowfish {
    /**
     * Runs one Blowfish block; when encrypt is false the subkeys are used in reverse order.
     */
    public static void process(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] output) {
        // Decryption reuses the loop by reversing subkeys in place; the array is reversed back
        // before returning.
        if (!encrypt) {
            reverse(subkeys);
        }

        for (int round = 0; round < rounds; ++round) {
            int mixed = left ^ subkeys[round];
            left = right ^ roundFunction(mixed, sBoxes);
            right = mixed;
        }

        // Undoes the last swap and whitens the two words with the final two subkeys.
        int outRight = left ^ subkeys[subkeys.length - 2];
        int outLeft = right ^ subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverse(subkeys);
        }

        output[0] = outLeft;
        output[1] = outRight;
    }

    private static void reverse(int[] subkeys) {
        for (int i = 0; i < subkeys.length / 2; i++) {
            int swap = subkeys[i];
            subkeys[i] = subkeys[subkeys.length - i - 1];
            subkeys[subkeys.length - i - 1] = swap;
        }
    }

    /**
     * + binds tighter than ^, so this computes ((S0 + S1) ^ S2) + S3, with int overflow wrapping.
     */
    private static int roundFunction(int value, int[][] sBoxes) {
        return (sBoxes[0][value >>> 24 & 0xff] + sBoxes[1][value >>> 16 & 0xff] ^ sBoxes[2][value >>> 8 & 0xff])
                + sBoxes[3][value & 0xff];
    }
}
