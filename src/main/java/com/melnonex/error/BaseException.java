/*
 * Exception type built on MposException, created either with a message or with an explicitly null
 * cause.
 */
package com.melnonex.error;

import com.talrolio.mpos.sdk.core.exception.MposException;

/**
 * Base exception built on {@link MposException}.
 */
public class BaseException extends MposException {
    public BaseException() {
        super((Throwable) null);
    }

    public BaseException(String message) {
        super(message);
    }

}
