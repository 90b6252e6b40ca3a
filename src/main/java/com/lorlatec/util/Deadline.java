/*
 * Single-instance enum holding a shared, mutable start time in milliseconds.
 */
package com.lorlatec.util;

public enum Deadline {
    TIMEOUT,
    ;

    public long startTime;

    public final boolean isExpired(long longValue) {
        return System.currentTimeMillis() - startTime > longValue;
    }
}
