/*
 * Exception type that takes another exception and passes it to the MposException constructor.
 */
package com.s.error;

import com.talrolio.mpos.sdk.core.exception.MposException;

public final class WrappedMposException extends MposException {
    public WrappedMposException(Exception sourceException) {
        super(sourceException);
    }
}
