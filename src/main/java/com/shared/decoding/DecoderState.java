package com.shared.decoding;

/**
 * Working fields of one run of a class that decodes its own strings: the read position, the
 * character count and the last two characters. No decoding happens here.
 */
public final class DecoderState {
    public int index;
    public int count;
    public char current;
    public char previous;
}
