/*
 * Mutable holder for one char and one int in public fields.
 */
package com.s.ei;

public class CharIntHolder {
    public char right;
    public int left;
}
