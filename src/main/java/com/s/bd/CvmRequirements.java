/*
 * Parses CVM requirement data into two status bytes and answers single-bit questions about them.
 * The plain helpers test the first byte, and the Connect helpers test the second.
 */
package com.s.bd;

import com.galvevik.data.ByteInfoHolder;
import com.s.dq.StatusByte;

public final class CvmRequirements extends ByteInfoHolder {
    private int index = 0;
    private final int version;
    public final StatusByte firstByte;
    public final StatusByte secondByte;

    public CvmRequirements(byte[] bytes) {
        super(bytes, 2);
        this.version = 1;
        // index is 0 here because field initializers run after super returns and before this line,
        // so firstByte is the list's first entry.
        this.firstByte = (StatusByte) getByteInfoList().get(index);
        this.secondByte = (StatusByte) getByteInfoList().get(1);
    }

    public final boolean hasEighthFlag() {
        return this.firstByte.isSet(StatusByte.Bit.EIGHTH);
    }

    public final boolean hasSeventhFlag() {
        return this.firstByte.isSet(StatusByte.Bit.SEVENTH);
    }

    public final boolean hasSixthFlag() {
        return this.firstByte.isSet(StatusByte.Bit.SIXTH);
    }


    public final boolean hasConnectEighthFlag() {
        return this.secondByte.isSet(StatusByte.Bit.EIGHTH);
    }

    public final boolean hasConnectSecondFlag() {
        return this.secondByte.isSet(StatusByte.Bit.SECOND);
    }

    public final boolean hasConnectFirstFlag() {
        return this.secondByte.isSet(StatusByte.Bit.FIRST);
    }
}
