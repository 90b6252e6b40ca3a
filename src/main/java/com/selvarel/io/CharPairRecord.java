/*
 * Mutable holder pairing two chars with a count and an offset.
 */
package com.selvarel.io;

public class CharPairRecord {
    public char firstChar;
    public int count;
    public int offset;
    public char secondChar;
}
