package com.sdk.bytes;

import com.s.dq.StatusByte;
import com.s.dt.TlvValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed-length EMV bit-field value (qualifiers, capabilities, status bytes) held as one
 * {@link StatusByte} per byte. Subclasses read and set the flags of the bytes in place.
 */
public class ByteInfoContainer implements TlvValue {
    private final List<StatusByte> byteInfoList;
    private final int size;

    public ByteInfoContainer(List<StatusByte> byteInfoList, int size) {
        this.byteInfoList = byteInfoList;
        this.size = size;
    }

    /** A value of size cleared bytes. */
    public ByteInfoContainer(int size) {
        this(clearedBytes(size), size);
    }

    private static List<StatusByte> clearedBytes(int size) {
        List<StatusByte> bytes = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            bytes.add(new StatusByte());
        }
        return bytes;
    }

    public final List<StatusByte> getByteInfoList() {
        return byteInfoList;
    }

    /** The bytes in order, one per {@link StatusByte}. */
    @Override
    public byte[] toByteArray() {
        byte[] bytes = new byte[byteInfoList.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = byteInfoList.get(i).toByte();
        }
        return bytes;
    }

    /** The length in bytes that this value has in its EMV data object. */
    public final int getSize() {
        return size;
    }
}
