package com.galvevik.data;

import com.s.dq.StatusByte;

import java.util.ArrayList;
import java.util.List;

/**
 * A ByteInfoContainer read from a card or terminal field given as bytes. Bytes missing from a
 * null or short field read as 0 (no flag set); bytes past the count are ignored.
 */
public class ByteInfoHolder extends com.sdk.bytes.ByteInfoContainer {

    public ByteInfoHolder(byte[] bytes, int count) {
        super(statusBytes(bytes, count), count);
    }

    private static List<StatusByte> statusBytes(byte[] bytes, int count) {
        List<StatusByte> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(new StatusByte(bytes != null && i < bytes.length ? bytes[i] : 0));
        }
        return list;
    }
}
