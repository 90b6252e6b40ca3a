package com.s.ek;

/**
 * This exception represents an issue in building a correct APDU command
 * which doesn't follow the correct
 * ISO/IEC 7816-4 Specification.
 */
public final class ApduException extends RuntimeException {

    /**
     * Create a new exception with the given message.
     *
     * @param message A description of the exception.
     */
    public ApduException(String message) {
        super(message);
    }

    /**
     * Create a new exception wrapping the given exception.
     *
     * @param e The reason for this exception.
     */
    public ApduException(Throwable e) {
        super(e);
    }
}
