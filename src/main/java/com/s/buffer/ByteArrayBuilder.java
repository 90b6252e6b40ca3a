/*
 * Collects byte arrays as a list of chunks plus a running total length, and joins them into one
 * array only when build is called. Each append overload funnels into the byte[] one, which skips
 * null, so totalLength always equals the sum of the stored chunk lengths. build copies the chunks
 * in insertion order, and clear empties both.
 */
package com.s.buffer;

import com.s.model.Clearable;
import com.s.dt.TlvValue;

import java.util.ArrayList;
import java.util.List;

public final class ByteArrayBuilder implements Clearable {
    /**
     * Chunks are kept by reference, so changing a passed array before build changes the output.
     */
    private final List<byte[]> chunks = new ArrayList<>();
    private int totalLength = 0;

    public final ByteArrayBuilder append(byte[] byteArray) {
        if (byteArray != null) {
            this.chunks.add(byteArray);
            this.totalLength += byteArray.length;
        }
        return this;
    }

    public final ByteArrayBuilder append(ByteArrayBuilder builder) {
        // Takes the other builder's chunk references as they are, and builder must be non-null.
        this.chunks.addAll(builder.chunks);
        this.totalLength += builder.totalLength;
        return this;
    }

    public final ByteArrayBuilder append(TlvValue tlvValue) {
        return append(tlvValue != null ? tlvValue.toByteArray() : null);
    }

    public final ByteArrayBuilder append(Byte singleByte) {
        if (singleByte != null) {
            return append(new byte[]{singleByte.byteValue()});
        }
        return this;
    }

    public final ByteArrayBuilder appendAll(List<? extends TlvValue> tlvValueList) {
        // Unlike the single TlvValue overload, a null list or null element throws here.
        for (TlvValue tlvValue : tlvValueList) {
            append(tlvValue.toByteArray());
        }
        return this;
    }

    public final byte[] build() {
        // totalLength sizes the result exactly: chunks of 2 and 3 bytes give a 5-byte array, with
        // the second chunk starting at offset 2.
        byte[] result = new byte[this.totalLength];
        int offset = 0;
        for (byte[] chunk : this.chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override // com.s.model.Clearable
    public final void clear() {
        this.chunks.clear();
        this.totalLength = 0;
    }
}
