package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Refund

/**
 * Completion of a refund: the confirmed refund or the failure.
 */
interface RefundCallback : ErrorCallback {
    fun onSuccess(refund: Refund)
}
