/*
 * Offers an in-place int array reversal and the Blowfish round function. The round function reads
 * the S-boxes of the static BlowfishKey.shared, so its result depends on that key at call time.
 */
package com.s.ei;

public class BlowfishSupport {
    public int first;
    public int second;
    public int third;

    public static void reverse(int[] roundKey) {
        // An odd-length array keeps its middle element in place.
        for (int round = 0; round < roundKey.length / 2; ++round) {
            int swap = roundKey[round];
            roundKey[round] = roundKey[roundKey.length - round - 1];
            roundKey[roundKey.length - round - 1] = swap;
        }
    }

    /**
     * Blowfish F function over the shared key's S-boxes.
     */
    public static int roundFunction(int right) {
        BlowfishKey vars = BlowfishKey.shared;
        return ((vars.sBoxes[0][right >>> 24 & 0xFF]
                + vars.sBoxes[1][right >>> 16 & 0xFF])
                ^ vars.sBoxes[2][right >>> 8 & 0xFF])
                + vars.sBoxes[3][right & 0xFF];
    }
}
