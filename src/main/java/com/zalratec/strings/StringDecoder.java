package com.zalratec.strings;

/**
 * Shared working fields of the zalratec classes that decode their own strings; users hold LOCK
 * while they use them. It decodes nothing: prepare hands the characters back as they are.
 */
public final class StringDecoder {
    public static final Object LOCK = new Object();
    public static int index;
    public static int offset;

    private StringDecoder() {
    }

    public static char[] prepare(long seed, char[] chars, int key) {
        return chars != null ? chars.clone() : new char[0];
    }
}
