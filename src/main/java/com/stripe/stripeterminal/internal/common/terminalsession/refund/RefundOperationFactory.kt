/*
 * Builds the process-refund flow from two steps: first collect a refund payment method, then
 * confirm the refund. Implementers supply the two step builders. processRefundOperation chains
 * them, in that order, into a CompositeOperation.Cancelable named ProcessRefundOperation.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refund

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.models.CollectRefundConfiguration
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation

internal interface RefundOperationFactory {

    fun processRefundOperation(
        refundParams: RefundParameters,
        config: CollectRefundConfiguration,
        callback: RefundCallback
    ): CompositeOperation.Cancelable {
        // Both steps get the same refundParams. Only the collect step uses config.
        val operations = listOf(
            collectRefundPaymentMethodOperation(
                refundParams,
                config,
                // Swallows Success value from CollectRefundPaymentMethod
                object : Callback, ErrorCallback by callback {
                    // Through delegation, a failure in the collect step still reaches the caller's
                    // RefundCallback error handling. The caller's success path receives only the
                    // Refund from the confirm step.
                    override fun onSuccess() { /* no-op */ }
                }
            ),
            confirmRefundOperation(refundParams, callback)
        )

        return CompositeOperation.Cancelable(operations, "ProcessRefundOperation")
    }

    /**
     * Implementers build the collect step. Inside processRefundOperation it receives the
     * success-swallowing callback instead of the caller's.
     */
    fun collectRefundPaymentMethodOperation(
        refundParams: RefundParameters,
        config: CollectRefundConfiguration,
        callback: Callback
    ): CollectRefundPaymentMethodOperation

    /**
     * Implementers build the confirm step, which receives the caller's RefundCallback directly.
     */
    fun confirmRefundOperation(
        refundParameters: RefundParameters,
        callback: RefundCallback
    ): ConfirmRefundOperation
}
