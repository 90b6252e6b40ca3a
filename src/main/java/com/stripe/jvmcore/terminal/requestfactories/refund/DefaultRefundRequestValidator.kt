/*
 * Checks that a confirm-refund request names exactly one refund target, either a charge ID alone
 * or a PaymentIntent ID with its client secret, and otherwise throws IllegalArgumentException with
 * a message for the case.
 */
package com.stripe.jvmcore.terminal.requestfactories.refund

class DefaultRefundRequestValidator : RefundRequestValidator {

    override fun validateConfirmRefundRequest(
        chargeId: String?,
        paymentIntentId: String?,
        clientSecret: String?
    ) {
        val hasChargeId = !chargeId.isNullOrBlank()
        val hasPaymentIntentId = !paymentIntentId.isNullOrBlank()
        // Unlike the two IDs, an empty or blank client secret still counts as present.
        val hasClientSecret = clientSecret != null
        require(
            // set chargeId xor set clientSecret with paymentIntent
            (hasChargeId && !hasPaymentIntentId && !hasClientSecret) ||
                (!hasChargeId && hasPaymentIntentId && hasClientSecret)
        ) {
            // Branches are tried in order; for example, a blank chargeId with a paymentIntentId
            // and no secret gets the second message.
            when {
                !hasChargeId && !hasPaymentIntentId ->
                    "You must provide `chargeId` or `paymentIntentId` to refund."
                hasPaymentIntentId && !hasClientSecret ->
                    "You must provide `clientSecret` together with `paymentIntentId` to refund."
                hasChargeId && hasClientSecret ->
                    "You should not provide `clientSecret` together with `chargeId` to refund."
                else -> "You should only provide either `chargeId` or `paymentIntentId` to refund, not both."
            }
        }
    }
}
