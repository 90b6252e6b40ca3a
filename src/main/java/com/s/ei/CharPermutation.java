package com.s.ei;

/**
 * Reorders chars by the bits of a mask.
 */
public class CharPermutation {
    public int index;
    public int mask;

    /**
     * Moves up to four characters whose mask bit equals off to the front; the rest follow from index 4.
     */
    public static char[] permute(long mask, char[] args, int off) {
        int length = args.length;
        char[] parts = new char[length];
        int j = 0;
        int addPos = 4;

        for (int i = 0; i < args.length; ++i) {
            // off must be 0 or 1 to ever match.
            if ((mask >>> i & 1L) == off && j < 4) {
                parts[j] = args[i];
            } else {
                if (addPos < length) {
                    parts[addPos] = args[i];
                    ++addPos;
                    continue;
                }

                // Once the tail past index 4 is full, leftover chars fill the front slots in
                // order.
                parts[j] = args[i];
            }
            ++j;
        }

        return parts;
    }
}
