package com.zaldanix.outcomes;

/**
 * Level 2 errors of an error indication, with their codes.
 */
public enum OutcomeReason {
    CARD_DATA_MISSING(0x01),
    MAX_LIMIT_EXCEEDED(0x05),
    CARD_DATA_ERROR(0x06),
    TERMINAL_DATA_ERROR(0x0F);

    public final byte code;

    OutcomeReason(int code) {
        this.code = (byte) code;
    }
}
