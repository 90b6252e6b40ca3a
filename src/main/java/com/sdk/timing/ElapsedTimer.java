/*
 * Stopwatch contract: start and stop measurement spans, read the total in milliseconds, reset to
 * zero.
 */
package com.sdk.timing;

public interface ElapsedTimer {

    long getElapsedMillis();

    void reset();

    void start();

    void stop();
}
