package com.zaldanix.payloads;

import com.s.gt.Action;

/** A request's payload: length bytes of data from offset. Dispatching it runs nothing. */
public final class ByteRangePayload implements Action {
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteRangePayload(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void perform() {
    }
}
