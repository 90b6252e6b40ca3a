package com.stripe.stripeterminal.external.callable

/** Represents the completion of a QR code display flow. */
public interface QrCodeDisplayCallback {
    /** Called when the QR code display flow completes successfully. */
    public fun onSuccess()

    /**
     * Called when an error occurs while displaying or clearing the QR code.
     *
     * @param exception The error as an [Exception].
     */
    public fun onFailure(exception: Exception)
}
