package com.sdk.bytes;

import com.galvevik.data.ByteInfoHolder;
import com.s.dq.StatusByte;
import com.s.dt.TlvValue;

import java.util.Collections;
import java.util.List;

/**
 * A fixed-length EMV bit-field value (qualifiers, capabilities, status bytes) held as one
 * {@link StatusByte} per byte, as {@link ByteInfoHolder} keeps them. Subclasses read and set the
 * flags of the bytes in place.
 */
public class ByteInfoContainer extends ByteInfoHolder implements TlvValue {
    private final int size;

    public ByteInfoContainer(List<StatusByte> byteInfoList, int size) {
        super(byteInfoList, size);
        this.size = size;
    }

    /** A value of size cleared bytes. */
    public ByteInfoContainer(int size) {
        this(Collections.<StatusByte>emptyList(), size);
    }

    /** The bytes in order, one per {@link StatusByte}. */
    @Override
    public byte[] toByteArray() {
        List<StatusByte> bytes = getByteInfoList();
        byte[] result = new byte[bytes.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = bytes.get(i).toByte();
        }
        return result;
    }

    /** The length in bytes that this value has in its EMV data object. */
    public final int getSize() {
        return size;
    }
}
