/*
 * Parses a response into a one-byte prefix, tag, length and flags field, then a nested
 * FrameContent whose size is given by the flags byte, a variable payload, a 20-byte checksum and a
 * one-byte suffix. Fields are read in order from one shared offset, and toString gives the whole
 * frame as hex.
 */
package com.payment.response;

import com.payment.bytes.ByteSlicer;
import com.payment.frame.Frame;
import com.support.util.HexEncoder;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

public final class ResponseFrame implements Frame {

    private final byte[] data;

    private final ByteSlicer parser;
    private final AtomicInteger offset;
    private final int headerLength;

    final byte[] checksum;
    final FrameContent content;
    final byte[] flags;
    final byte[] length;
    final byte[] payload;
    private final byte[] prefix;
    final byte[] tag;
    private final byte[] suffix;


    public ResponseFrame(byte[] data, ByteSlicer parser, boolean flag) {

        this.data = data;
        this.parser = parser;
        offset = new AtomicInteger(0);
        // Counts the bytes that follow the payload: 20 of checksum plus 1 of suffix.
        headerLength = 21;

        prefix = readBytes(1);
        tag = readBytes(1);
        length = readBytes(1);
        flags = readBytes(1);
        content = new FrameContent(readBytes(ArraysKt.first(this.flags)), flag, parser);
        // The payload takes whatever lies between the content and the trailer. For example, 50
        // bytes with a flags value of 10 leave the offset at 14 here, which gives a payload of 50
        // - (14 + 21) = 15 bytes, the checksum at bytes 29 to 48 and the suffix at byte 49.
        payload = readBytes(data.length - (offset.get() + headerLength));
        checksum = readBytes(20);
        suffix = readBytes(1);

    }


    @Override
    public final byte[] readFirstSegment() {
        return prefix;
    }

    @Override
    public final byte[] readTag() {
        return tag;
    }

    @Override
    public final byte[] readLastSegment() {
        return suffix;
    }

    private final byte[] readBytes(int n) {

        int from = offset.getAndAdd(n);
        byte[] result = parser.slice(data, from, offset.get());

        return result;
    }


    @Override
    public final String toString() {
        return HexEncoder.encode(data);
    }


}
