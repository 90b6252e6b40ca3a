/*
 * Mutable holder for three ints in public fields a, b, c.
 */
package com.s.ei;

public class IntTripleHolder {
    public int a;
    public int b;
    public int c;
}
