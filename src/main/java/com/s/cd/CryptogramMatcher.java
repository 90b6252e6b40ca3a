/*
 * Tests a segmented record against three one-byte values. The first segment must equal 106, the
 * last must equal -68, and the second must equal the format byte given to the constructor. Checks
 * run in that order and stop at the first mismatch.
 */
package com.s.cd;

import com.transaction.recovered.SegmentedRecord;

import java.util.Arrays;

public final class CryptogramMatcher
{
    private final byte[] firstExpected  ;
    private final byte[] secondExpected ;
    private final byte[]  thirdExpected ;

    public CryptogramMatcher(byte formatByte)
    {
        // Each expected value is a one-element array, so a segment matches only if it is exactly
        // one byte long. With formatByte 5, the segment {5} matches but {5,0} does not.
        firstExpected = new byte[]{formatByte};
        secondExpected = new byte[]{106};
        thirdExpected = new byte[] {-68};
    }

    public final boolean matches(SegmentedRecord record)
    {
        byte[] firstSegment = record.readFirstSegment();
        boolean matched = true;
        // A null segment never equals these non-null arrays, so it yields false.
        boolean equal = Arrays.equals(firstSegment, secondExpected);
        if (!equal)
        {
            Object[] logArgs = new Object[1];
            logArgs[0] = firstSegment;
        }
        if (equal)
        {
            byte[] lastSegment = record.readLastSegment();
            equal = Arrays.equals(lastSegment, thirdExpected);
            if (!equal)
            {
                Object[] logArgs = new Object[1];
                logArgs[0] = lastSegment;
            }

            if (equal)
            {
                byte[] secondSegment = record.readSecondSegment();
                equal = Arrays.equals(secondSegment, firstExpected);
                if (!equal)
                {
                    Object[] logArgs = new Object[2];
                    logArgs[0] = firstExpected;
                    logArgs[1] = secondSegment;
                }

                if (equal)
                {
                    // The matched flag is never reassigned, so this keeps the result true.
                    equal = matched;
                }
            }
            else
            {
                equal = false;
            }
        }
        else
        {
            equal = false;
        }
        return equal;
    }
}
