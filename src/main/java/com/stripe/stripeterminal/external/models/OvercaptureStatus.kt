package com.stripe.stripeterminal.external.models

/**
 * Indicates whether overcapture is supported for a PaymentIntent or PaymentRecord
 *
 * @seealso PaymentIntent
 * @seealso PaymentRecord
 */
enum class OvercaptureStatus {

    /**
     * The overcapture status is unknown.
     */
    UNKNOWN,

    /**
     * Overcapture isn't supported
     */
    NOT_SUPPORTED,

    /**
     * Overcapture is supported
     */
    SUPPORTED
}
