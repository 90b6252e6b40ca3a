/*
 * Runs one reader discovery request as a cancelable terminal operation. Constructing it queues it
 * with the single-discover guard, and both onSuccess and onFailure tell that guard it has
 * finished. Execution refuses to run while a reader is connecting, reconnecting or connected.
 * Otherwise it marks discovery as started, checks permissions and location services, starts
 * location updates and hands the configuration and listener to the adapter. Cancellation stops the
 * adapter on the background scope and then reports the cancel as done, whether the caller asked
 * for it or a newer discovery forced it.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.discovery

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.discoverreaders.CancelableDiscoverReadersOperation
import com.stripe.discoverreaders.EnsureSingleDiscoverOperation
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DiscoverReadersOperation(
    private val config: DiscoveryConfiguration,
    private val listener: DiscoveryListener,
    private val ensureSingleDiscoverOperation: EnsureSingleDiscoverOperation,
    private val backgroundScope: CoroutineScope,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val transactionRepository: TransactionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val locationValidator: LocationServicesValidator,
    private val permissionsValidator: PermissionsValidator,
    private val locationUpdateListener: GeolocationUpdateListener,
    callback: Callback
) : CancelableOperation<Callback>(callback), CancelableDiscoverReadersOperation {

    /**
     * Registering in init means the guard learns of this operation when it is constructed, before
     * executeIfNotCanceled ever runs.
     */
    init {
        ensureSingleDiscoverOperation.onQueueDiscoverOperation(this)
    }

    /**
     * Both properties read through on every access, so they reflect the adapter and transaction
     * repository as they are at that moment rather than at construction.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()
    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    override fun executeIfNotCanceled() {
        // DISCOVERING and any other status not listed fall to the else branch, so this check does
        // not reject a discovery started while another is already marked as discovering.
        when (statusManager.connectionStatus) {
            ConnectionStatus.CONNECTING, ConnectionStatus.RECONNECTING, ConnectionStatus.CONNECTED ->
                throw TerminalException(
                    TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                    "You must disconnect from reader before discovering readers."
                )
            else -> {
                // Discovery status is set before the validators run. If a later step fails,
                // onFailure can still undo it, because onFailure only ends discovery while the
                // status is DISCOVERING.
                statusManager.startDiscovery()
                permissionsValidator.validateForDiscoveryConfiguration(config)
                locationValidator.validateLocationServicesForDiscoveryConfiguration(config)
                locationUpdateListener.startListening()
                proxyResourceRepository.setResourceRepository(config)
                // The adapter receives the caller's listener directly, so reader updates go to it
                // without passing through this operation.
                adapter.discoverReaders(config, listener)
                chargeAttemptManager.setChargeAttemptListener(adapter as ChargeAttemptChangeListener)

                // Success is reported as soon as the adapter calls above have returned, without
                // waiting for readers to be found.
                onSuccess(SdkResponse.success())
            }
        }
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.discoverReaders(config)
    }

    /**
     * The callback goes to the base class first. The adapter stop is launched on backgroundScope
     * so this call returns without waiting, and onCancelSuccess follows only after
     * cancelDiscoverReaders returns.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)

        backgroundScope.launch {
            adapter.cancelDiscoverReaders(CancelDiscoverReadersReason.MerchantRequestedCancellation)
            onCancelSuccess()
        }
    }

    /**
     * Ends discovery status unconditionally. It then runs base success handling and the caller's
     * callback before telling the guard, so the guard hears of completion last.
     */
    override fun onSuccess() {
        statusManager.endDiscovery()
        super.onSuccess()
        callback.onSuccess()
        ensureSingleDiscoverOperation.onCompleteDiscoverOperation(this)
    }

    override fun onFailure(e: TerminalException) {
        // Failure can arrive while the status is a connected state, such as in the
        // ALREADY_CONNECTED_TO_READER case. Without this check, ending discovery there would
        // change that status.
        if (statusManager.connectionStatus == ConnectionStatus.DISCOVERING) {
            statusManager.endDiscovery()
        }
        super.onFailure(e)
        ensureSingleDiscoverOperation.onCompleteDiscoverOperation(this)
    }

    /**
     * Runs the same stop sequence as startCancel but with the NewDiscoverReadersQueued reason. Its
     * callback ignores both outcomes, so the base cancel's result is reported nowhere.
     */
    override fun cancelBecauseMultipleDiscoveryOperations() {
        // Cancel through the base class with a no-op callback, then stop discovery on the adapter
        super.startCancel(object : Callback {
            override fun onSuccess() {}

            override fun onFailure(e: TerminalException) {}
        })

        backgroundScope.launch {
            adapter.cancelDiscoverReaders(CancelDiscoverReadersReason.NewDiscoverReadersQueued)
            onCancelSuccess()
        }
    }
}
