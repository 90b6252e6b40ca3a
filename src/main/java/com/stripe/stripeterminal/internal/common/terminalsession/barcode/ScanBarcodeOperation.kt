/*
 * Runs a single barcode scan on the connected reader as a cancelable SDK operation.
 * ScanBarcodeOperation requires a connected reader and checks the barcode-scanning feature flag.
 * It then converts the public ScanOptions to the internal model, calls the adapter's scanBarcode,
 * and maps the ScanResult back: a Success goes to the callback, and anything else becomes a
 * TerminalException. Cancelling asks the adapter to cancel the scan before reporting success.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.barcode

import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ScanBarcodeResultCallback
import com.stripe.stripeterminal.external.models.ScanOptions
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

internal class ScanBarcodeOperation(
  private val adapter: Adapter,
  private val statusManager: TerminalStatusManager,
  private val options: ScanOptions,
  private val transformer: BarcodeScannerModelTransformer,
  private val transactionRepository: TransactionRepository,
  private val featureFlagsProvider: ReaderFeatureFlagsProvider,
  callback: ScanBarcodeResultCallback,
  override val exceptionHandler: TerminalOperationExceptionHandler,
  override val repository: TerminalSessionRepository,
  override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : CancelableOperation<ScanBarcodeResultCallback>(callback) {
  override val adapterType: AdapterType
    get() = adapter.adapterType()

  override val cancelableOperationContext: CancelableOperationContext
    get() = transactionRepository.cancelableOperationContext

  override fun executeIfNotCanceled() {
    statusManager.requireConnectedReader()
    if (!featureFlagsProvider.featureFlags.enable_barcodescanning) {
      // A disabled flag fails with UNSUPPORTED_OPERATION and returns before any options conversion
      // or adapter call.
      return onFailure(
        TerminalException(
          errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
          errorMessage = "Barcode scanning is not enabled"
        )
      )
    }
    val internalScanOptions = transformer.toInternal(options)
    // The adapter's result goes straight to onResult, which chooses between the success and
    // failure paths.
    onResult(result = adapter.scanBarcode(options = internalScanOptions))
  }

  /**
   * ScanResult here is the internal barcodescanning type; the public type with the same name is
   * written out in full in onSuccess to avoid the clash.
   */
  private fun onResult(result: ScanResult) {
    if (result is ScanResult.Success) {
      onSuccess(scanResult = transformer.toPublic(result))
    } else {
      // Every non-Success result fails. If the transformer maps it to no exception (null),
      // UNEXPECTED_SDK_ERROR with a fixed message is used instead.
      onFailure(
        transformer.toPublicException(result)
          ?: TerminalException(
            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            errorMessage = "Unexpected barcode scanning result"
          )
      )
    }
  }

  private fun onSuccess(scanResult: com.stripe.stripeterminal.external.models.ScanResult) {
    // super.onSuccess receives SdkResponse.success() before the user callback receives the
    // converted result.
    super.onSuccess(SdkResponse.success())
    callback.onSuccess(scanResult)
  }

  override fun sdkRequest() = SdkRequest.scanBarcode()

  /**
   * The base class handles the cancel first, then the adapter is asked to cancel the scan, and
   * success is reported once that call returns.
   */
  override fun startCancel(callback: Callback) {
    super.startCancel(callback)
    adapter.cancelScanBarcode()
    onCancelSuccess()
  }
}
