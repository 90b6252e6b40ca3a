/*
 * Mixes two 32-bit halves through a given number of rounds using a subkey array and four 256-entry
 * tables, then writes the halves swapped into result; decryption runs the same loop over the
 * reversed keys.
 */
package com.s.e;

public final class BlockCipher {

    // Feistel rounds over two 32-bit halves; the key schedule is reversed for decryption.
    public static void encipher(int part1Position, int part2Position, boolean encrypting, int rounds, int[] keys, int[][] sBoxes, int[] result) {
        if (!encrypting) {
            reverse(keys);
        }

        int part1 = part1Position;
        int part2 = part2Position;

        for (int i = 0; i < rounds; ++i) {
            int key = keys[i];
            int _part1 = part1 ^ key;
            part1 = part2 ^ roundFunction(_part1, sBoxes);
            part2 = _part1;
        }

        // The last two keys whiten the output, and after reversal they are the original keys[1]
        // and keys[0]; the second reversal below puts the caller's array back in its original
        // order.
        int _part1 = part1 ^ keys[keys.length - 2];
        int _part2 = part2 ^ keys[keys.length - 1];

        if (!encrypting) {
            reverse(keys);
        }

        result[0] = _part2;
        result[1] = _part1;
    }

    private static void reverse(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int value = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = value;
        }
    }

    private static int roundFunction(int key, int[][] sBoxes) {
        return (sBoxes[0][key >>> 24] + sBoxes[1][(key >>> 16) & 0xff]
                ^ sBoxes[2][(key >>> 8) & 0xff]) + sBoxes[3][key & 0xff];
    }
}
