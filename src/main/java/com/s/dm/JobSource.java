/*
 * Task factory with a helper that applies a default delay.
 */
package com.s.dm;

public interface JobSource {
    <R> Task<R> newJob(long delay);

    void cancelAll();

    final class Defaults {
        public static Task newJob(JobSource source, long delay, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJob");
            }
            // Mask bit 1 replaces the delay with 0, so mask 1 with delay 500 calls newJob(0).
            return source.newJob((mask & 1) != 0 ? 0L : delay);
        }
    }
}
