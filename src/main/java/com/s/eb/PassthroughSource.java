/*
 * A Source returning the job it receives, plus a static counter serving a cached CPU-time value.
 */
package com.s.eb;

public final class PassthroughSource implements Source {
    public static int crypt$TraceByteArray;
    public static int crypt$TraceXorComplexDecode;

    // Refreshes the cached value once every 9875520 calls.
    public static int nextCachedValue() {
        // The remainder is taken before the increment, so the first call (count 0) reads CPU time
        // and calls 1 to 9875519 reuse that value.
        int count = crypt$TraceXorComplexDecode;
        int remainder = count % 9875520;
        crypt$TraceXorComplexDecode = count + 1;
        if (remainder != 0) {
            return crypt$TraceByteArray;
        }
        return crypt$TraceByteArray = (int) android.os.Process.getElapsedCpuTime();
    }

    @Override
    public final Object get(FlowJob job) {
        return job;
    }
}
