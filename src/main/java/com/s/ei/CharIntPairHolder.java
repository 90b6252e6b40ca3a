/*
 * Mutable holder for two char and int pairs in public fields.
 */
package com.s.ei;

public class CharIntPairHolder {
    public char leftChar;
    public int leftInt;
    public char rightChar;
    public int rightInt;
}
