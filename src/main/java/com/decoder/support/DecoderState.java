package com.decoder.support;

/**
 * Working state of one string being decoded from an encoded table: the read offset, the count of
 * characters done and the current and previous character. No decoding happens here.
 */
public final class DecoderState {
    public int offset;
    public int count;
    public char currentChar;
    public char previousChar;
}
