package com.s.er;

/**
 * Enumeration of Transaction Outcomes.<br>
 * <p/>
 * Note: In case {@link #ONLINE_REQUEST online authorisation} is returned as the outcome then the software<br>
 * is expected to provide one the following outcomes to complete the transaction:</br>
 * <ul>
 * <li>{@link #APPROVED}</li>
 * <li>{@link #DECLINED}</li>
 * <li>{@link #TRY_AGAIN}</li>
 * </ul>
 */
public enum Outcome {
    /**
     * Transaction Approved.
     */
    APPROVED(0x10),

    /**
     * Transaction Declined.
     */
    DECLINED(0x20),

    /**
     * Transaction requires Online approval.
     */
    ONLINE_REQUEST(0x30),

    /**
     * Transaction to be discarded and card to be removed.
     */
    TRY_AGAIN(0x70);

    /**
     * The outcome code is private with no accessor. The values jump from 0x30 to 0x70, leaving a
     * gap.
     */
    private final int code;

    Outcome(int code) {
        this.code = code;
    }
}
