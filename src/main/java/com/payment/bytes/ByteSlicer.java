package com.payment.bytes;

import java.util.Arrays;

/**
 * Cuts a part out of a byte buffer: the bytes from start (inclusive) to end (exclusive).
 */
public class ByteSlicer {
    public byte[] slice(byte[] source, int start, int end) {
        if (start < 0 || end > source.length || start > end) {
            throw new IndexOutOfBoundsException("Slice " + start + ".." + end + " of " + source.length + " bytes");
        }
        return Arrays.copyOfRange(source, start, end);
    }
}
