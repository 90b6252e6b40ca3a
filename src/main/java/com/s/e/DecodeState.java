/*
 * Holds two int and two char shared static fields plus a lock object; the class has no methods.
 */
package com.s.e;

public final class DecodeState {
    public static int crypt$TraceByteArray;
    public static char crypt$TraceFlashContent;
    public static char crypt$TraceLengthPrefixed;
    public static int crypt$TraceOriginalLength;
    public static final Object obj = new Object();
}
