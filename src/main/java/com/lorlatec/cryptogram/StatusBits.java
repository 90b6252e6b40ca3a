/*
 * Reads one status byte from raw bytes and precomputes flags from its fifth to eighth bits,
 * exposing three combinations of the seventh and eighth bits for callers to test.
 */
package com.lorlatec.cryptogram;

import com.s.dq.StatusByte;
import com.galvevik.data.ByteInfoHolder;

public final class StatusBits extends ByteInfoHolder {
    private final boolean eighthFlag;
    private final boolean fifthFlag;
    private final boolean seventhAndEighthFlag;
    private final boolean seventhFlag;
    private final boolean sixthFlag;
    private final StatusByte statusByte;
    public final boolean onlyEighthFlag;
    public final boolean onlySeventhFlag;
    public final boolean neitherFlag;
    private final boolean noFifthOrSixthFlag;

    public StatusBits(byte[] bytes) {
        super(bytes, 1);
        // The first parsed entry is cast to StatusByte, and every flag below is read from it.
        this.statusByte = (StatusByte) getByteInfoList().get(0);
        this.fifthFlag = this.statusByte.isSet(StatusByte.Bit.FIFTH);
        this.sixthFlag = this.statusByte.isSet(StatusByte.Bit.SIXTH);
        this.seventhFlag = this.statusByte.isSet(StatusByte.Bit.SEVENTH);
        this.eighthFlag = this.statusByte.isSet(StatusByte.Bit.EIGHTH);
        this.seventhAndEighthFlag = this.seventhFlag && this.eighthFlag;
        // Exactly one of onlyEighthFlag, onlySeventhFlag, neitherFlag and seventhAndEighthFlag is
        // true; for example, seventh set and eighth clear makes only onlySeventhFlag true.
        this.onlyEighthFlag = !this.seventhFlag && this.eighthFlag;
        this.onlySeventhFlag = this.seventhFlag && !this.eighthFlag;
        this.neitherFlag = (this.seventhFlag || this.eighthFlag) ? false : true;
        this.noFifthOrSixthFlag = (this.fifthFlag || this.sixthFlag) ? false : true;
    }
}
