/*
 * Application error type extending the base exception, optionally carrying a message.
 */
package com.app.errors;

public final class ProcessingException extends com.melnonex.error.BaseException {
    public ProcessingException() {
    }

    public ProcessingException(String message) {
        super(message);
    }
}
