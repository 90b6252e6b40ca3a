/*
 * Next to three shared int fields and a lock object, provides an in-place array reversal and a
 * byte-wise table mix over BlowfishKey.shared.
 */
package com.s.e;

public final class SboxCipher {
    public static int crypt$TraceByteArray;
    public static int crypt$TraceFlashContent;
    public static int crypt$TraceXorComplexDecode;
    public static final Object obj = new Object();

    /**
     * Swaps element i with its mirror across the first half; an odd-length middle element stays
     * put, e.g. {1,2,3} becomes {3,2,1}, and an empty array is left as is.
     */
    public static void reverse(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int value = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = value;
        }
    }

    /**
     * Same mixing as BlockCipher.roundFunction, reading BlowfishKey.shared's four tables,
     * which must be set before the first call.
     */
    public static int sboxLookup(int sample) {
        // Since + binds tighter than ^, the result is ((S0 + S1) ^ S2) + S3 with int overflow
        // wrapping; e.g. sample 0x01020304 reads index 1, 2, 3 and 4 of tables 0 to 3.
        return (com.s.ei.BlowfishKey.shared.sBoxes[0][sample >>> 24]
                + com.s.ei.BlowfishKey.shared.sBoxes[1][(sample >>> 16) & 0xff]
                ^ com.s.ei.BlowfishKey.shared.sBoxes[2][(sample >>> 8) & 0xff])
                + com.s.ei.BlowfishKey.shared.sBoxes[3][sample & 0xff];
    }
}
