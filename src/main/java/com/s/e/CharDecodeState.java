/*
 * Holds seven shared static fields, five int and two char, plus one lock object; no method in the
 * class sets or reads them.
 */
package com.s.e;

public final class CharDecodeState {
    public static int crypt$TraceByteArray;
    public static int crypt$TraceComplexDecode;
    public static char crypt$TraceFlashContent;
    public static int crypt$TraceLengthPrefixed;
    public static char crypt$TraceOriginalLength;
    public static int crypt$TraceOutputLength;
    public static int crypt$TraceXorComplexDecode;
    public static final Object obj = new Object();
}
