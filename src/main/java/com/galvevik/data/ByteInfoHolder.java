package com.galvevik.data;

import com.s.dq.StatusByte;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A fixed number of flag bytes read from a card or terminal field, one StatusByte each. Bytes
 * missing from a null or short field read as 0 (no flag set); bytes past the count are ignored.
 */
public class ByteInfoHolder {
    private final List<StatusByte> byteInfoList;

    public ByteInfoHolder(byte[] bytes, int count) {
        List<StatusByte> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(new StatusByte(bytes != null && i < bytes.length ? bytes[i] : 0));
        }
        this.byteInfoList = Collections.unmodifiableList(list);
    }

    public ByteInfoHolder(List<StatusByte> bytes, int count) {
        List<StatusByte> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(bytes != null && i < bytes.size() ? bytes.get(i) : new StatusByte());
        }
        this.byteInfoList = Collections.unmodifiableList(list);
    }

    public final List<StatusByte> getByteInfoList() {
        return byteInfoList;
    }

    /**
     * No flag set in any byte, as for a field the card did not return.
     */
    public final boolean isEmpty() {
        for (StatusByte b : byteInfoList) {
            if (b.toByte() != 0) {
                return false;
            }
        }
        return true;
    }
}
