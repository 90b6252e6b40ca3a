/*
 * Read access to the first, second and last segments of a segmented record, as used by
 * CryptogramMatcher.
 */
package com.transaction.recovered;

public interface SegmentedRecord
{
    byte[] readFirstSegment();

    byte[] readSecondSegment();

    byte[] readLastSegment();
}
