/*
 * Holds one shared static int and a lock object, with no methods.
 */
package com.s.e;

public final class CounterLock {
    public static int crypt$TraceDecodePosition;
    public static final Object obj = new Object();
}
