/*
 * Collects a payment method for a refund on the connected reader, as an operation that can be
 * canceled. executeIfNotCanceled first checks the reader connection, the customer-cancellation
 * setting for the reader's device type, and location permission and services. It then puts the
 * status manager into waiting-for-input and asks the adapter to collect a Refund-type payment
 * method built from refundParams. A cancel and a failure both end the payment flow in the status
 * manager, so the state set by waitForInput does not linger. Nothing from the collection is
 * returned to the caller; the confirm step later reads adapter.collectiblePayment().
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refund

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.CollectRefundConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.RefundCollection
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository
import java.util.Locale

internal class CollectRefundPaymentMethodOperation constructor(
    override val refundParams: RefundParameters,
    val config: CollectRefundConfiguration,
    callback: Callback,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val statusManager: TerminalStatusManager,
    private val permissionsValidator: PermissionsValidator,
    private val locationValidator: LocationServicesValidator,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : CancelableOperation<Callback>(callback), RefundCollection {
    /**
     * This is read from the adapter on every access rather than fixed at construction.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * The context is whatever the transaction repository holds at the moment it is read.
     */
    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.getCancelableOperationContext()

    /**
     * Every check comes before waitForInput, so a failing check throws before the reader is put
     * into waiting-for-input state.
     */
    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()

        // The flag comes from the config's customerCancellation and the reader's device type. The
        // same value is checked below and then sent with the collection request.
        val customerCancellationFlag = getCustomerCancellationFlagOrDefault(
            deviceType = statusManager.activeReader?.deviceType,
            customerCancellation = config.customerCancellation
        )
        // A missing reader or device type becomes DeviceType.UNKNOWN for the feature check. The
        // flag lookup above received the raw nullable value instead.
        val deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN
        checkCustomerCancellationFeature(customerCancellationFlag, deviceType)

        permissionsValidator.validateLocationBeforeOperation()
        locationValidator.validateLocationServices()

        statusManager.waitForInput()
        // The currency string is upper-cased with Locale.ROOT before CurrencyCode.valueOf, so
        // "usd" becomes "USD" whatever the device locale is. The amount is passed through
        // unchanged from refundParams.
        adapter.collectPaymentMethod(
            PaymentMethodCollectionType.Refund(
                chargeId = refundParams.chargeId,
                paymentIntentId = refundParams.paymentIntentId,
                clientSecret = refundParams.clientSecret,
                amount = Amount(
                    refundParams.amount,
                    CurrencyCode.valueOf(refundParams.currency.uppercase(Locale.ROOT))
                ),
                customerCancellation = customerCancellationFlag
            )
        )
        // Success is reported once collectPaymentMethod returns. This callback receives no payment
        // data.
        onSuccess(SdkResponse.success())
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.collectRefundPaymentMethod(refundParams)

    /**
     * After the base cancel handling, the adapter's collection is canceled and the payment flow is
     * ended before cancel success is reported. No reply from the reader is awaited.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        adapter.cancelCollectPaymentMethod()
        statusManager.endPaymentFlow()
        onCancelSuccess()
    }

    /**
     * The payment flow is ended before the base failure handling runs, which is the reverse of the
     * order used in the confirm step.
     */
    override fun onFailure(e: TerminalException) {
        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    /**
     * The base class's handling runs first, then the caller's callback.
     */
    override fun onSuccess() {
        super.onSuccess()
        callback.onSuccess()
    }
}
