/*
 * Contract for checking the IDs and secret of a confirm-refund request.
 */
package com.stripe.jvmcore.terminal.requestfactories.refund

interface RefundRequestValidator {
    fun validateConfirmRefundRequest(chargeId: String?, paymentIntentId: String?, clientSecret: String?)
}
