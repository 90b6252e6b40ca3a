/*
 * Holds one shared static int and a lock object; the class defines no methods.
 */
package com.s.e;

public final class CounterLockA {
    public static int crypt$TraceByteArray;
    public static final Object obj = new Object();
}
