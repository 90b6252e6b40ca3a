package com.s.ei;

/**
 * Position and last output character of a stream decryption.
 */
public class CipherCursor {
    public int position;
    public char output;
}
