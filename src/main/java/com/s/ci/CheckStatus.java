/*
 * Wraps a single StatusByte whose EIGHTH bit is driven by setFlag; its bytes and its reset come
 * straight from that status byte.
 */
package com.s.ci;

import com.s.dq.StatusByte;
import com.support.types.ByteData;

public final class CheckStatus implements ByteData {

    StatusByte status = new StatusByte();
    final int capacity = 0x1F;

    public final void setFlag(boolean value) {
        this.status.set(StatusByte.Bit.EIGHTH, value);
    }

    @Override
    public final byte[] toByteArray() {
        return status.toByteArray();
    }

    @Override
    public final void clear() {
        status.reset();
    }
}
