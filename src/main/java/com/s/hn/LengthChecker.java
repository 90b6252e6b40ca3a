/*
 * Yes-or-no test on a length, implemented here by RangeChecker and EndpointMatcher.
 */
package com.s.hn;

public interface LengthChecker {
    boolean check(int lengthToCheck);
}
