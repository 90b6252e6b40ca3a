/*
 * Mutable holder for a single int in a public field.
 */
package com.s.ei;

public class IntValueHolder {
    public int value;
}
