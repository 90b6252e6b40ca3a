package com.zaldanix.outcomes;

/**
 * Level 3 (transaction) errors of an error indication, with their codes.
 */
public enum TransactionError {
    AMOUNT_NOT_PRESENT(0x03);

    public final byte code;

    TransactionError(int code) {
        this.code = (byte) code;
    }
}
