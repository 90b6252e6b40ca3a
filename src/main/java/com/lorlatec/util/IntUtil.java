/*
 * Decrements an int, throwing NullPointerException for zero instead of returning -1.
 */
package com.lorlatec.util;

public abstract class IntUtil {
    public static int decrement(int x) {
        if (x == 0) {
            throw null;
        }
        return x - 1;
    }
}
