package com.s.decoding;

/**
 * Shared working fields of the classes that decode their own strings; users hold lock while they
 * use the other fields. No decoding happens here.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;
    public static int shift;
    public static int key;
    public static char current;

    private DecoderState() {
    }
}
