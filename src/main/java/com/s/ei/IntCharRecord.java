/*
 * Mutable record of five ints and two chars in public fields.
 */
package com.s.ei;

public class IntCharRecord {
    public int firstInt;
    public char firstChar;
    public int secondInt;
    public char secondChar;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
}
