/*
 * Checked exception carrying a message, a cause, or both; each constructor hands its arguments
 * straight to Exception.
 */
package com.talrolio.mpos.sdk.core.exception;

/**
 * Base of the SDK's checked failures.
 */
public class MposException extends Exception {
    public MposException(String message) {
        super(message);
    }

    public MposException(Throwable cause) {
        super(cause);
    }

    public MposException(String message, Throwable cause) {
        super(message, cause);
    }
}
