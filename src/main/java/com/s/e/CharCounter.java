/*
 * Holds a shared int, a shared char and a lock object; the class has no methods.
 */
package com.s.e;

public final class CharCounter {
    public static int crypt$TraceByteArray;
    public static char crypt$TraceFlashContent;
    public static final Object obj = new Object();
}
