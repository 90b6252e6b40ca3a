/*
 * Mutable holder for two ints in public fields first and second.
 */
package com.s.ei;

public class IntTuple {
    public int first;
    public int second;
}
