package com.s.ei;

/**
 * Working state of a string routine that reads its input from the end: the length of the input
 * and the position being written.
 */
public final class ReverseCursor {
    public int length;
    public int position;
}
