/*
 * Accepts a length between two bounds inclusive; with 2 and 4, lengths 2, 3 and 4 pass.
 */
package com.s.hn;

public class RangeChecker implements LengthChecker {
    private final int min;
    private final int max;

    public RangeChecker(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean check(int lengthToCheck) {
        // If min exceeds max, no length passes.
        return lengthToCheck >= min && lengthToCheck <= max;
    }
}
