package com.galvevik.verification;

import com.s.dq.StatusByte;

/**
 * The Terminal Verification Results (95) as action analysis reads them: flagsTwo is byte 1,
 * flagsOne byte 2.
 */
public final class TerminalVerificationResults {
    public final StatusByte flagsTwo;
    public final StatusByte flagsOne;

    public TerminalVerificationResults(byte[] tvr) {
        this.flagsTwo = new StatusByte(tvr[0]);
        this.flagsOne = new StatusByte(tvr[1]);
    }

    /** Byte 1 bit 8: offline data authentication was not performed. */
    public boolean isOfflineDataAuthenticationNotPerformed() {
        return flagsTwo.isSet(StatusByte.Bit.EIGHTH);
    }

    /** Byte 1 bit 3: CDA failed. */
    public boolean isCdaFailed() {
        return flagsTwo.isSet(StatusByte.Bit.THIRD);
    }

    /** Byte 1 bit 5: the card appears on the terminal exception file. */
    public boolean isFifth() {
        return flagsTwo.isSet(StatusByte.Bit.FIFTH);
    }
}
