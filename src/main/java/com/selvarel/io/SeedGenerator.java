package com.selvarel.io;

public class SeedGenerator {
    // Expands two ints into a four-word state using a Mersenne-Twister style initialisation.
    static long[] newSeedState(int newHigh, int newLow) {
        long state[] = new long[4];
        state[0] = ((long) newHigh) << 32;
        state[0] = state[0] | (newLow & 0xFFFFFFFFL);
        for (int i = 1; i < 4; i++)
            state[i] = 1812433253L * (state[i - 1] ^ (state[i - 1] >> 30)) + i;

        return state;
    }

    public static int seed = 0;

    // Multiply-with-carry step modulo 2^31 - 1 on the given state and carry arrays.
    static void updateState(long[] state, long[] carry, int index) {
        int off2 = (index + 2) % 4;
        int off3 = (index + 3) % 4;
        int off1 = index % 4;

        long y = 2147483085L * state[off1] + carry[off2];
        long x = y % 2147483647L;
        carry[off3] = (2147483085L * state[off3] + carry[off2]) / 2147483647L;
        state[off3] = x;
    }

    // Refreshes the seed from the process start time once every 8889869 calls.
    public static int nextSeed() {
        int index = callCount % 8889869;
        callCount++;
        if (index == 0) {
            return seed = (int) android.os.Process.getStartElapsedRealtime();
        }

        return seed;
    }

    public static int callCount = 0;
}
