package com.s.codes;

/**
 * The code of an error the card reader reports, passed back to the requester in an ErrorPayload.
 */
public final class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ErrorCode(" + code + ")";
    }
}
