/*
 * Lists the barcode scanners available through the connected reader as a cancelable SDK operation.
 * If the operation is not canceled, DiscoverScannersOperation first requires a connected reader
 * and checks the barcode-scanning feature flag. It then asks the adapter for its scanners,
 * converts them to public ScannerInfo models and hands them to the callback. A disabled flag fails
 * with UNSUPPORTED_OPERATION instead. The cancel context comes from the shared
 * TransactionRepository.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.barcode

import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoverScannersCallback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

internal class DiscoverScannersOperation(
  private val adapter: Adapter,
  private val statusManager: TerminalStatusManager,
  private val transformer: BarcodeScannerModelTransformer,
  private val transactionRepository: TransactionRepository,
  private val featureFlagsProvider: ReaderFeatureFlagsProvider,
  callback: DiscoverScannersCallback,
  override val exceptionHandler: TerminalOperationExceptionHandler,
  override val repository: TerminalSessionRepository,
  override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : CancelableOperation<DiscoverScannersCallback>(callback) {
  /**
   * Read from the adapter on every access rather than captured at construction.
   */
  override val adapterType: AdapterType
    get() = adapter.adapterType()

  override val cancelableOperationContext: CancelableOperationContext
    get() = transactionRepository.cancelableOperationContext

  override fun executeIfNotCanceled() {
    statusManager.requireConnectedReader()
    // The reader requirement runs first, so the flag is checked only after a connected reader has
    // been required.
    if (!featureFlagsProvider.featureFlags.enable_barcodescanning) {
      // Returning onFailure ends the method here, so the adapter is never asked for scanners.
      return onFailure(
        TerminalException(
          errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
          errorMessage = "Barcode scanning is not enabled"
        )
      )
    }
    val scanners = adapter.discoverScanners()
    onSuccess(scanners = transformer.toPublic(scanners))
  }

  /**
   * super.onSuccess receives SdkResponse.success() before the user callback receives the list.
   */
  private fun onSuccess(scanners: List<com.stripe.stripeterminal.external.models.ScannerInfo>) {
    super.onSuccess(SdkResponse.success())
    callback.onSuccess(scanners)
  }

  override fun sdkRequest() = SdkRequest.discoverScanners()

  /**
   * Cancellation is reported as successful right after the base class handles it, and the adapter
   * is never called.
   */
  override fun startCancel(callback: Callback) {
    super.startCancel(callback)
    onCancelSuccess()
  }
}
