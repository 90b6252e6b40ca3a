/*
 * Result of sending a payment intent's email receipt.
 */
package com.stripe.stripeterminal.internal.common.api

/**
 * Response model for send_email_receipt API call
 */
internal data class SendEmailReceiptResponse(
    val paymentIntentId: String,
    val emailTo: List<String>,
    val sent: Boolean
) {
    /**
     * Prints a fixed placeholder instead of the recipient addresses.
     */
    override fun toString(): String {
        return "SendEmailReceiptResponse(paymentIntentId=$paymentIntentId, emailTo=\u2588\u2588, sent=$sent)"
    }
}
