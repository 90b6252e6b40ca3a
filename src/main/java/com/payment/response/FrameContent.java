/*
 * Splits a byte array into consecutive fields by advancing one cursor: a one-byte count, that many
 * entry bytes, a one-byte marker, an 8-byte checksum, a 20-byte digest and, when withExtra is set,
 * 20 extra bytes. The order of the reads in the constructor defines the layout, so reordering them
 * changes what each field holds.
 */
package com.payment.response;

import com.payment.bytes.ByteSlicer;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

public final class FrameContent {

    private final byte[] countField;
    private final byte[] entries;
    final byte[] checksum;
    final byte[] digest;
    final byte[] extra;
    final byte[] marker;
    final byte[] source;

    private final AtomicInteger cursor;
    private final int extraSize;
    private final int flagSize;
    private final int keySize;
    private final ByteSlicer slicer;
    private final boolean withExtra;
    final int count;
    final IntRange range;
    private final int prefixSize;
    private final int suffixSize;
    private final int tagSize;


    public FrameContent(byte[] source, boolean withExtra, ByteSlicer slicer) {

        this.source = source;
        this.withExtra = withExtra;
        this.slicer = slicer;

        keySize = 20;
        tagSize = 8;
        flagSize = 1;
        range = new IntRange(2, 8);
        prefixSize = 1;
        suffixSize = 20;

        extraSize = withExtra ? 20 : 0;

        cursor = new AtomicInteger(0);

        countField = readBytes(1);
        count = ArraysKt.first(countField);
        // With a count of 3, the entries take bytes 1 to 3, the marker is byte 4, the checksum
        // takes 5 to 12 and the digest takes 13 to 32.
        entries = readBytes(count);
        marker = readBytes(1);
        checksum = readBytes(8);
        digest = readBytes(20);
        extra = withExtra ? readBytes(extraSize) : new byte[0];

    }


    private final byte[] readBytes(int n) {
        // getAndAdd returns the old position and advances the cursor by n, so start and
        // cursor.get() bound exactly n bytes.
        int start = cursor.getAndAdd(n);
        byte[] result = slicer.slice(source, start, cursor.get());
        return result;
    }


}
