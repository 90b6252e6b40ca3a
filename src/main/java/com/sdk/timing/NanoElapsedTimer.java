/*
 * Stopwatch over System.nanoTime that adds each start-to-stop span into a nanosecond total and
 * reports it in whole milliseconds.
 */
package com.sdk.timing;

public final class NanoElapsedTimer implements ElapsedTimer {
    private long elapsedNanos;
    private long startNanos;
    private final int unitNanos = 1000000;

    @Override
    public final long getElapsedMillis() {
        // Integer division truncates, e.g. 2,999,999 ns reads as 2 ms.
        return elapsedNanos / this.unitNanos;
    }

    @Override
    public final void reset() {
        startNanos = 0;
        this.elapsedNanos = 0;
    }

    @Override
    public final void start() {
        this.startNanos = System.nanoTime();
    }

    @Override
    public final void stop() {
        // A zero start marks no running span, so stop without start, or a second stop, leaves the
        // total unchanged.
        if (startNanos > 0) {
            this.elapsedNanos = elapsedNanos + (System.nanoTime() - startNanos);
            this.startNanos = 0;
        }
    }
}
