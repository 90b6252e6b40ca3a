/*
 * Accepts a length equal to either of two values and nothing in between; with 2 and 4, a length of
 * 3 fails.
 */
package com.s.hn;

public class EndpointMatcher implements LengthChecker {
    private final int first;
    private final int end;

    public EndpointMatcher(int first, int end) {
        this.first = first;
        this.end = end;
    }

    @Override
    public boolean check(int lengthToCheck) {
        return lengthToCheck == first || lengthToCheck == end;
    }
}
