package com.pelvinex.app.ttpkernel;

/**
 * Final outcome of a Tap to Pay kernel transaction (EMV contactless outcomes).
 */
public enum TtpOutcome {
    APPROVED,
    DECLINED,
    ONLINE_REQUEST,
    TRY_ANOTHER_INTERFACE,
    TRY_AGAIN,
    END_APPLICATION,
    ABORTED
}
