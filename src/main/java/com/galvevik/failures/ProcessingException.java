/*
 * Exception for processing failures, built empty or with a message passed to BaseException.
 */
package com.galvevik.failures;

import com.melnonex.error.BaseException;

final public class ProcessingException extends BaseException {

    public ProcessingException() {}

    public ProcessingException(final String config) {
        super(config);
    }
}
