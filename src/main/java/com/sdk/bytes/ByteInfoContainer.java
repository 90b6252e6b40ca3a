package com.sdk.bytes;

import com.s.dq.StatusByte;
import com.s.dt.TlvValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A fixed-length EMV bit-field value (qualifiers, capabilities, status bytes) held as one
 * {@link StatusByte} per byte. The given bytes are kept by reference, so subclasses set their flags
 * in place; bytes missing from a short list read as cleared, bytes past the size are ignored.
 */
public class ByteInfoContainer implements TlvValue {
    private final List<StatusByte> byteInfoList;
    private final int size;

    public ByteInfoContainer(List<StatusByte> byteInfoList, int size) {
        List<StatusByte> bytes = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            bytes.add(byteInfoList != null && i < byteInfoList.size() ? byteInfoList.get(i) : new StatusByte());
        }
        this.byteInfoList = Collections.unmodifiableList(bytes);
        this.size = size;
    }

    /** A value of size cleared bytes. */
    public ByteInfoContainer(int size) {
        this(Collections.<StatusByte>emptyList(), size);
    }

    public final List<StatusByte> getByteInfoList() {
        return byteInfoList;
    }

    /** The bytes in order, one per {@link StatusByte}. */
    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[byteInfoList.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = byteInfoList.get(i).toByte();
        }
        return result;
    }

    /** The length in bytes that this value has in its EMV data object. */
    public final int getSize() {
        return size;
    }
}
