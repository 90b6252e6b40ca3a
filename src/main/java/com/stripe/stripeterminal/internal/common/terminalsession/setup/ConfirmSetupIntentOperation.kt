/*
 * Confirms a collected setup intent as a cancelable operation that also registers with the
 * CancelIntentManager. Construction registers it under the confirmable's uniqueId. When it runs,
 * it checks the reader and the collected payment method, moves the status to processing, turns
 * cancel off and confirms through the ResourceRepository. Success and failure both unregister it
 * and end the payment flow, and only success reaches the callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.awaitCancel
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

/**
 * Confirms a setup intent whose payment method was collected. The intent is read from the
 * confirmable when the operation runs, so a collect queued before it in the same process
 * operation hands on its result.
 */
internal class ConfirmSetupIntentOperation(
    private val confirmableSetupIntent: Confirmable<SetupIntent>,
    callback: SetupIntentCallback,
    private val transactionRepository: TransactionRepository,
    private val adapter: Adapter,
    private val resourceRepository: ResourceRepository,
    private val statusManager: TerminalStatusManager,
    private val cancelIntentManager: CancelIntentManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : CancelableOperation<SetupIntentCallback>(callback), CancelableIntentOperation {
    override val adapterType: AdapterType
        get() = adapter.adapterType()
    override val cannotCurrentlyBeCanceledMessage: String = "Cannot cancel this operation while it is waiting for a network response"
    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    /**
     * A delegated property: each read, in executeIfNotCanceled and in sdkRequest alike, goes back
     * to the confirmable, and this class keeps no copy.
     */
    private val intent: SetupIntent by confirmableSetupIntent
    /**
     * Taken once at construction, so registration, unregistration and awaitCancel all use the same
     * key even though the intent itself is read later.
     */
    private val intentId: String = confirmableSetupIntent.uniqueId

    init {
        // Registered at construction; each completion path below unregisters it.
        cancelIntentManager.onQueueIntentOperation(intentId, this, adapter.adapterType())
    }

    override fun executeIfNotCanceled() {
        // Checked before the intent is touched, so a missing reader is reported ahead of an
        // unready intent.
        statusManager.requireConnectedReader()

        // Only an intent with a collected payment method can be confirmed.
        if (intent.paymentMethodData == null) {
            throw TerminalException(
                TerminalErrorCode.CONFIRM_INVALID_SETUP_INTENT,
                "The SetupIntent is not ready for processing."
            )
        }

        // Status moves to processing only after both checks pass; a throw above leaves it
        // untouched.
        statusManager.processing()
        // Confirmation waits on a network response, during which cancel is refused.
        setIsCurrentlyCancelable(false)
        // The confirmed intent comes back directly; if the call throws instead, onSuccess is
        // skipped.
        onSuccess(resourceRepository.confirmSetupIntent(intent))
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.confirmSetupIntent(intent.id)

    /**
     * Runs the base class's failure handling first, then releases the intent id and ends the
     * payment flow, as onSuccess does but without the callback.
     */
    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        cancelIntentManager.onCompleteIntentOperation(intentId, this)
        statusManager.endPaymentFlow()
    }

    private fun onSuccess(confirmedIntent: SetupIntent) {
        super.onSuccess(SdkResponse.success(confirmedIntent))
        cancelIntentManager.onCompleteIntentOperation(intentId, this)
        statusManager.endPaymentFlow()
        // The callback comes last, so by the time the caller hears of success the operation is
        // unregistered and the payment flow has ended.
        callback.onSuccess(confirmedIntent)
    }

    override fun cancelIntent() {
        // A completed operation has nothing to cancel.
        if (completed) return
        // Otherwise cancelling goes to awaitCancel, tagged with the operation name and the intent
        // id.
        awaitCancel(logger, "confirmSetupIntent", intentId)
    }
}
