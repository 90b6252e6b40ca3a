/*
 * Splits recovered bytes into consecutive segments, cutting each one at a shared, advancing
 * offset. From the front, the sizes are 1, 1, numsubfields, 2, 3 and then four single bytes. Next
 * comes everything except the final 21 bytes, then 20 bytes, then 1. The constructor's assignment
 * order defines the layout.
 */
package com.transaction.recovered;

import com.payment.bytes.ByteSlicer;
import com.transaction.util.ByteConversions;
import com.support.util.HexEncoder;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

public final class RecoveredRecord implements SegmentedRecord
{
    private final byte[] recoveredBytes;
    public final byte[] firstSegment;
    public final byte[] secondSegment;
    public final byte[] thirdSegment;
    public final byte[] fourthSegment;
    public final byte[] fifthSegment;
    public final byte[] sixthSegment;
    public final byte[] seventhSegment;
    public final byte[] eighthSegment;
    public final byte[] ninthSegment;
    private final ByteSlicer slicer;
    public final byte[] eleventhSegment;

    public final byte[] lastSegment;
    /**
     * The running read position, which every nextSegment call advances.
     */
    private final AtomicInteger offset;
    public final byte[] tenthSegment;
    public final byte[] prefix;

    public RecoveredRecord(byte[] recoveredBytes, ByteSlicer slicer, int numsubfields)
    {
        this.recoveredBytes = recoveredBytes;
        this.slicer = slicer;
        this.offset = new AtomicInteger(0);
        this.firstSegment = nextSegment(1);
        this.secondSegment = nextSegment(1);
        this.thirdSegment = nextSegment((int)numsubfields);
        this.fourthSegment = nextSegment(2);
        this.fifthSegment = nextSegment(3);
        this.sixthSegment = nextSegment(1);
        this.seventhSegment = nextSegment(1);
        this.eighthSegment = nextSegment(1);
        this.ninthSegment = nextSegment(1);
        // everything up to the last 21 bytes
        byte[] remainderBytes = nextSegment((int)(this.recoveredBytes.length - (this.offset.get() + 21)));
        this.tenthSegment = remainderBytes;
        byte[] psc = remainderBytes;
        // the eighth segment gives the length the prefix is cut to
        int numPscSegments = ByteConversions.toUnsigned(ArraysKt.first(this.eighthSegment));
        // If the tenth segment is no longer than the stated length, the whole segment is used as
        // the prefix. With a tenth segment of 6 bytes, a length byte of 4 gives 4 bytes, and a
        // length byte of 10 gives all 6.
        if (this.tenthSegment.length > numPscSegments)
        {
            psc = ArraysKt.copyOfRange(this.tenthSegment, 0, numPscSegments);
        }

        this.prefix = psc;
        this.eleventhSegment = nextSegment(20);
        // In the 40-byte example, these read bytes 19 to 38 and byte 39.
        this.lastSegment = nextSegment((int)1);
    }

    @Override
    public final byte[] readFirstSegment()
    {
        return this.firstSegment;
    }

    @Override
    public final byte[] readSecondSegment()
    {
        return this.secondSegment;
    }

    @Override
    public final byte[] readLastSegment()
    {
        return this.lastSegment;
    }

    private final byte[] nextSegment(int segments)
    {
        // getAndAdd returns the old position and moves the offset forward by the requested count.
        // The slice therefore runs from the old position to the new one.
        int start = offset.getAndAdd(segments);
        return slicer.slice(this.recoveredBytes, start, this.offset.get());
    }

    @Override
    public final String toString()
    {
      // Shows the whole recovered buffer as hex, not the individual segments.
      return HexEncoder.encode(this.recoveredBytes);
    }
}
