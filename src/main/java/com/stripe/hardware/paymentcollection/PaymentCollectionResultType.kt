/*
 * How a payment collection ended; CollectionCompletedModel carries it, saying where a TIMEOUT
 * happened and whether a CANCELLED collection leaves the screen as it is.
 */
package com.stripe.hardware.paymentcollection

/** How a payment collection ended. */
enum class PaymentCollectionResultType {
    SUCCESS,
    NOT_FINISHED,
    CANCELLED,
    TIMEOUT,
    DEVICE_DECLINED,
    DEVICE_FAILURE,
    COLLECT_PAYMENT_METHOD_API_ERROR,
    ONLINE_CONFIRMATION_DECLINED,
    ONLINE_CONFIRMATION_UNKNOWN_FAILURE,
    SCA_NEEDED,
}
