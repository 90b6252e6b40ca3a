/*
 * Mutable holder for a left and right int in public fields.
 */
package com.s.ei;

public class IntPairHolder {
    public int left;
    public int right;
}
