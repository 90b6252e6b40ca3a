/*
 * Holds two shared static int fields and a lock object; the class has no methods.
 */
package com.s.e;

public final class ByteUtil {
    public static int crypt$TraceFlashContent;
    public static int crypt$TraceLengthPrefixed;
    public static final Object obj = new Object();
}
