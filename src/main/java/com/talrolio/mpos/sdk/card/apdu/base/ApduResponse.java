package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

/**
 * The basic APDU Response interface.
 *
 * <p>APDU Commands return a response by successful executed or an error if it
 * failed.</p>
 */
public interface ApduResponse<T, E extends ApduError> {

    /**
     * Returns the content value part of this response
     * <p>Mapped by a Apdu Command</p>
     * @return The content of the specific class.
     */
    T getContent();

    /**
     * Sets the content given by an APDU Command
     * @param value The value to set.
     */
    void setContent(T value);

    /**
     * Returns the error value part of this response
     * <p>May return null for an successful operation.</p>
     * @return The error of the specific class.
     */
    E getError();

    /**
     * Sets an error to this response.
     * @param ex The exception containing the error.
     */
    void setError(E ex);

    /**
     * Tells the caller whether the response was successful or failed.
     */
    default boolean isSuccessful() {
        return ResponseChecks.hasNoError(this);
    }

    /**
     * Preparation to check if response was a failed execution.
     */
    default boolean isExecutionFailed() {
        return ResponseChecks.hasMissingContent(this);
    }

    final class ResponseChecks {

        public static <T, E extends ApduError> boolean hasNoError(ApduResponse<T, E> response) {
            return response.getError() == null;
        }

        public static <T, E extends ApduError> boolean hasMissingContent(ApduResponse<T, E> response) {
            E error = response.getError();
            return error != null && error.isContentMissing();
        }

    }
}
