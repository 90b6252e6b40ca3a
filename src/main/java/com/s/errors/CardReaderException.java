package com.s.errors;

import com.s.codes.ErrorCode;

/**
 * A failure of the card reader, with the code the reply reports.
 */
public final class CardReaderException extends Exception {
    private final ErrorCode errorCode;

    public CardReaderException(ErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
