package com.s.ei;

/**
 * State of a pairwise (digraph) table decryption: the index, the current pair of characters, their
 * table rows and columns.
 */
public class DigraphState {
    public int first;
    public char leftChar;
    public char rightChar;
    public int leftRow;
    public int rightRow;
    public int sixth;
    public int seventh;
}
