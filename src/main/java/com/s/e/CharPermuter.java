package com.s.e;

public final class CharPermuter {
    public static int crypt$TraceDecodePosition;
    public static int crypt$TraceFlashContent;
    public static final Object obj = new Object();

    /**
     * Matches fill slots 0–3 and the rest fill from slot 4; once the tail is full, leftovers go to
     * the front. Example: "abcdef", bitmask 0b100001, matchValue 1 gives "adefbc".
     */
    public static char[] permute(long bitmask, char[] array, int matchValue) {
        char[] result = new char[array.length];

        // The position at which to start putting matching elements.
        int sp = 0;
        // The position at which to start putting non-matching elements.
        int ep = 4;
        for (int i = 0; i < array.length; ++i) {
            // If the bit at i equals matchValue and there is still room at the start,
            // or the end part is already full.
            if (((bitmask >>> i) & 1L) == matchValue && sp < 4 || ep >= result.length) {
                result[sp] = array[i];
                sp++;
            } else {
                result[ep] = array[i];
                ep++;
            }
        }

        return result;
    }
}
