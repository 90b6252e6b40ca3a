/*
 * Holds the kernel version as a two-byte array and returns it through a static getter.
 */
package com.pelvinex.app.ttpkernel;

public class Version {
    private static final byte[] version = new byte[]{3, 16};
    // counters stepped on each call for parity checks
    private static int counterA = 1;
    private static int counterB = 1;
    private static int counterC;
    private static int counterD;

    static {
        int step = 1 + 71;
        counterC = step % 128;
        int parity = step % 2;
    }

    public Version() {
    }

    public static byte[] getVersion() {
        int zero = 2 % 2;
        int step = counterD + 47;
        int reduced = counterB = step % 128;
        int parity = step % 2;
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes what later calls receive.
        byte[] current = Version.version;
        int nextStep = reduced + 47;
        counterD = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return current;
    }
}
