package com.s.decoder;

/**
 * Working state of a class that decodes its own strings: the seed key and the position of the
 * character being worked on. It holds no table and decodes nothing.
 */
public final class DecoderState {
    public int key;
    public int index;
}
