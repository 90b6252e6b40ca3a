package com.zalratec.transform;

/**
 * Transforms the first length bytes of its input into a new array.
 */
public interface ByteTransform {
    byte[] apply(byte[] input, int length);
}
