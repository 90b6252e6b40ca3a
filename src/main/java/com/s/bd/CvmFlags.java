/*
 * Decodes CVM flag bytes and exposes two results of the confirmation-code check, both read from
 * the second entry of the parsed byte list.
 */
package com.s.bd;

import com.galvevik.data.ByteInfoHolder;
import com.s.dq.StatusByte;

public final class CvmFlags extends ByteInfoHolder {
    private final int version;
    public final boolean ccvPerformed;
    public final boolean ccvPerformedAndFailed;
    
    public CvmFlags(byte[] bytes) {
        super(bytes, 8);
        this.version = 1;
        this.ccvPerformed = ((StatusByte) getByteInfoList().get(1)).isSet(StatusByte.Bit.SECOND);
        this.ccvPerformedAndFailed = ((StatusByte) getByteInfoList().get(1)).isSet(StatusByte.Bit.FIRST);
    }
}
