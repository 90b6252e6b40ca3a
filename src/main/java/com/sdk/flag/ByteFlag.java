/*
 * Holds a single byte flag value; the int given is narrowed to a byte, so only its low eight bits
 * are kept.
 */
package com.sdk.flag;

public final class ByteFlag {

    public final byte value;

    public ByteFlag(int value) {
        this.value = (byte) value;
    }

    public static final ByteFlag NONE = new ByteFlag(0x00);
    public static final ByteFlag FLAG_80;
    public static final ByteFlag FLAG_90;

    static {
        new ByteFlag(0x40);
        // 0x80 is outside the signed byte range, so value holds -128 here.
        FLAG_80 = new ByteFlag(0x80);
        new ByteFlag(0x50);
        FLAG_90 = new ByteFlag(0x90);
        new ByteFlag(0x10);
    }

}
