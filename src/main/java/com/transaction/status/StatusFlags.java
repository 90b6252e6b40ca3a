package com.transaction.status;

import com.sdk.tvr.TerminalVerificationResults;

/**
 * The offline data authentication bits of the TVR's first byte: not performed (8), ICC data
 * missing (6) and CDA failed (3).
 */
public final class StatusFlags {
    private final TerminalVerificationResults tvr;

    public StatusFlags(TerminalVerificationResults tvr) {
        this.tvr = tvr;
    }

    public void setEighth(boolean value) {
        tvr.set(1, 8, value);
    }

    public void setDataMissing() {
        tvr.set(1, 6, true);
    }

    public void setFailed() {
        tvr.set(1, 3, true);
    }

    @Override
    public String toString() {
        return tvr.toHexString();
    }
}
