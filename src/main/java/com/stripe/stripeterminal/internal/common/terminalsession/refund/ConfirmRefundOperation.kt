/*
 * Confirms an already collected refund through the proxy resource repository and passes the
 * resulting Refund to a RefundCallback. executeIfNotCanceled requires a connected reader, sets
 * processing status and requires refund parameters. It then marks itself as not cancelable before
 * calling confirmRefund with the adapter's collectible payment. TLV data from the confirm's auth
 * response is handed back to the adapter, which also acts as the state listener. Success, failure
 * and a successful cancel each end the payment flow.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refund

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

internal class ConfirmRefundOperation(
    callback: RefundCallback,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val refundParameters: RefundParameters?
) : CancelableOperation<RefundCallback>(callback) {
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.getCancelableOperationContext()

    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()
        statusManager.processing()

        // A null refundParameters is treated as no collected refund and fails with
        // UNEXPECTED_OPERATION. By this point processing status has already been set.
        refundParameters ?: throw TerminalException(
            TerminalErrorCode.UNEXPECTED_OPERATION,
            "No refund has been collected yet"
        )

        // Cancelability is turned off before the confirm request goes out.
        // cannotCurrentlyBeCanceledMessage below supplies the text for cancels made in this
        // window.
        setIsCurrentlyCancelable(false)
        // The Refund returned by confirmRefund goes straight to the onSuccess(Refund) overload.
        onSuccess(
            proxyResourceRepository.confirmRefund(
                refundParams = refundParameters,
                collectiblePayment = adapter.collectiblePayment(),
                confirmRefundCallbackListener = { tlvBlob ->
                    adapter.handleAuthResponse(tlvBlob)
                },
                stateListener = adapter
            )
        )
    }

    override val cannotCurrentlyBeCanceledMessage: String
        get() = "Cannot cancel this operation while it is waiting for a network response"

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.confirmRefund()
    }

    /**
     * Unlike the collect step, the base failure handling runs before the payment flow is ended.
     */
    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        statusManager.endPaymentFlow()
    }

    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        // Only cancel the pending confirm if it was canceled before starting or is still cancelable.
        if ((!started && canceled) || canCurrentlyBeCancelled()) {
            // Cancel completion waits for the repository's callback. Only on its success is the
            // adapter's collection canceled (skipped for REMOTE adapters), the flow ended and
            // onCancelSuccess reported. A failure goes to onCancelFailure and leaves the flow as
            // it is.
            proxyResourceRepository.cancelConfirmRefund(object : Callback {
                override fun onSuccess() {
                    if (adapter.adapterType() != AdapterType.REMOTE) {
                        adapter.cancelCollectPaymentMethod()
                    }
                    statusManager.endPaymentFlow()
                    this@ConfirmRefundOperation.onCancelSuccess()
                }

                override fun onFailure(e: TerminalException) {
                    this@ConfirmRefundOperation.onCancelFailure(e)
                }
            })
        }
    }

    /**
     * This overload passes a success response carrying the refund to the base class, ends the
     * payment flow and then hands the refund to the callback.
     */
    fun onSuccess(refund: Refund) {
        super.onSuccess(SdkResponse.success(refund))
        statusManager.endPaymentFlow()
        callback.onSuccess(refund)
    }
}
