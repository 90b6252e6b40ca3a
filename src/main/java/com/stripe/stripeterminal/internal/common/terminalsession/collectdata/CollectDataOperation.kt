/*
 * Runs one collect-data request on the connected reader. It first checks that the reader and
 * feature flags allow the requested passthrough type. It then asks the adapter to collect a
 * payment method in passthrough mode and sends the result to the caller's callback. Magstripe data
 * goes through the resource repository before it reaches the callback, while an NFC UID is wrapped
 * locally with a timestamp. Each stage is reported to the passthrough logger, and success,
 * cancellation and failure are passed on to the CancelableOperation base class.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.collectdata

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.stripeterminal.external.models.CollectDataConfiguration
import com.stripe.stripeterminal.external.models.CollectDataType
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkNfcUidFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.time.Clock
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType.MAGSTRIPE
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType.NFC_UID
import com.stripe.transaction.TransactionRepository

internal class CollectDataOperation(
    private val adapter: Adapter,
    private val featureFlags: ReaderFeatureFlags,
    private val resourceRepository: ResourceRepository,
    private val config: CollectDataConfiguration,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val clock: Clock,
    callback: CollectedDataCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val passthroughLogger: PassthroughLogger
) : CancelableOperation<CollectedDataCallback>(callback) {
    /**
     * Read from the transaction repository on every access rather than captured at construction.
     */
    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.getCancelableOperationContext()

    /**
     * Maps the public CollectDataType to the transaction-layer passthrough type once. The result
     * drives the support checks, the adapter request, logging and sdkRequest.
     */
    private val passthroughType = when (config.type) {
        CollectDataType.MAGSTRIPE -> MAGSTRIPE
        CollectDataType.NFC_UID -> NFC_UID
    }
    private val customerCancellation = config.customerCancellation

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    @Throws(TerminalException::class)
    override fun executeIfNotCanceled() {
        // The checks run in a fixed order before anything reaches the adapter: connected reader,
        // device support, customer cancellation, then the NFC UID flag. Any failed check throws a
        // TerminalException.
        statusManager.requireConnectedReader()
        // With no active reader, the safe call skips the device-support check.
        statusManager.getActiveReader()?.deviceType?.let { deviceType ->
            if (!with(DeviceTypeExtensions) { deviceType.supportsCollectData(passthroughType) }) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Collect data is not currently supported for this reader type."
                )
            }
        }
        val customerCancellationEnabled = getCustomerCancellationFlagOrDefault(
            statusManager.getActiveReader()?.deviceType,
            customerCancellation
        )
        // When no reader is active, the device type passed here falls back to DeviceType.UNKNOWN.
        checkCustomerCancellationFeature(
            customerCancellationEnabled,
            statusManager.getActiveReader()?.deviceType ?: DeviceType.UNKNOWN
        )

        // Only NFC UID collection is gated by a reader feature flag. Magstripe collection skips
        // this check.
        if (passthroughType == NFC_UID) {
            checkNfcUidFeature(featureFlags)
        }

        val paymentMethodCollectionType =
            PaymentMethodCollectionType.Passthrough(
                passthroughType = passthroughType,
                allowCustomerCancellation = customerCancellationEnabled,
            )
        passthroughLogger.collectionStarted()
        // The adapter returns one result for both types. Which part is used depends on the
        // passthrough type below.
        val data = adapter.collectPaymentMethod(paymentMethodCollectionType)
        when (passthroughType) {
            MAGSTRIPE -> {
                passthroughLogger.networkCallStarted()
                // Magstripe data needs a network call to become CollectedData. If this call
                // throws, the completion and success logging and the callback are all skipped.
                val magstripeData = resourceRepository.createReaderCollectedData(data)
                passthroughLogger.networkCallCompleted()
                passthroughLogger.collectionSucceeded(adapterType, passthroughType)
                callback.onSuccess(magstripeData)
            }
            NFC_UID -> {
                passthroughLogger.collectionSucceeded(adapterType, passthroughType)
                // The NFC UID is wrapped locally with no network call. Its timestamp is taken from
                // the injected clock when collection succeeds.
                callback.onSuccess(
                    CollectedData.NfcUid(
                        clock.currentTimeMillis(),
                        false,
                        data.nfcUid
                    )
                )
            }
            else -> {}
        }
        // Runs only after the callback has received its data, so the base class records success
        // last.
        super.onSuccess(SdkResponse.success())
    }

    override fun sdkRequest() = SdkRequest.collectData(passthroughType)

    /**
     * The base class does its cancel bookkeeping before the adapter is told to stop collecting.
     * Cancel success is then reported right away, without waiting for the adapter.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        adapter.cancelCollectPaymentMethod()
        passthroughLogger.collectionCancelled(passthroughType)
        onCancelSuccess()
    }

    override fun onFailure(e: TerminalException) {
        // Failures caused by a newer operation replacing this one are not logged.
        if (e.errorMessage != "Operation in progress wasn't completed before starting new operation") {
            passthroughLogger.collectionFailed(adapterType, passthroughType, e)
        }
        // The base class handles every failure, including the replaced-operation case that is not
        // logged.
        super.onFailure(e)
    }
}
