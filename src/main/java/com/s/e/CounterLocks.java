/*
 * Holds five public mutable static int fields, one char field and a lock object, with no methods.
 */
package com.s.e;

public final class CounterLocks {
    public static int crypt$TraceByteArray;
    public static int crypt$TraceDecodePosition;
    public static int crypt$TraceFlashContent;
    public static int index;
    public static char ch;
    public static int counterA;
    public static final Object obj = new Object();
}
