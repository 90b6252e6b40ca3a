package com.s.e;

/**
 * Static int fields plus one shared monitor object, with no methods.
 */
public final class CounterLocks {
    public static int crypt$TraceByteArray;
    public static int crypt$TraceDecodePosition;
    public static int crypt$TraceFlashContent;
    public static final Object obj = new Object();
}
