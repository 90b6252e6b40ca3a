package com.sdk.flow;

/**
 * Error codes a flow step fails a job with (FlowJob.fail(int)).
 */
public final class ErrorCodes {
    public static final int TLV_MISMATCH = 1;
    public static final int DUPLICATE_TAGS = 2;

    private ErrorCodes() {
    }
}
