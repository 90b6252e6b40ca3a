/*
 * Installs a pending reader software update as a cancelable operation and records its end-to-end
 * timing as a health metric. The timer starts when the object is constructed. executeIfNotCanceled
 * needs a connected reader, tags the metric with the connection type, asks the adapter to install,
 * and reports success. Both the success and failure paths close the timer with the collected tags,
 * and success also records the update on the active reader. Cancellation is forwarded to the
 * adapter.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.update

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.EndToEndScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.getConnectionType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

internal class InstallUpdateOperation(
  private val update: ReaderSoftwareUpdate?,
  callback: Callback,
  private val statusManager: TerminalStatusManager,
  private val adapter: Adapter,
  private val updatesHealthLogger: HealthLogger<UpdatesDomain, UpdatesDomain.Builder, EndToEndScope, EndToEndScope.Builder>,
  private val transactionRepository: TransactionRepository,
  override val repository: TerminalSessionRepository,
  override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  override val exceptionHandler: TerminalOperationExceptionHandler,
) : CancelableOperation<Callback>(callback) {
  /**
   * Started during field initialization, so the measured time includes any wait before execution.
   * If this is null, neither outcome ends a metric.
   */
  private val timer = updatesHealthLogger.startTimer { scope, timer -> scope.install_vendor_update = timer }
  /**
   * Filled during execution and attached when the timer ends on either path. It stays empty if the
   * reader reports no connection type.
   */
  private val healthMetricTags = mutableMapOf<String, String>()

  override val adapterType: AdapterType
    get() = adapter.adapterType()

  override val identifier = "sdk_install_update_operation"

  override fun executeIfNotCanceled() {
    // Thrown before any install is attempted, so no update reaches the adapter without a connected
    // reader.
    val activeReader = statusManager.activeReader
      ?: throw TerminalException(
        TerminalErrorCode.NOT_CONNECTED_TO_READER,
        "No connected reader on installAvailableUpdate call",
      )

    val connectionType = activeReader.getConnectionType()
    connectionType?.let { healthMetricTags["connection_type"] = it.name }

    // A null update skips the install but still falls through to report success.
    update?.let { adapter.installUpdate(it) }
    onSuccess(SdkResponse.success())
  }

  override fun sdkRequest(): SdkRequest = SdkRequest.installUpdate()

  override fun onFailure(e: TerminalException) {
    // The failure outcome is derived from the exception itself through toFailureOutcome.
    timer?.let { updatesHealthLogger.endTimer(it, e.toFailureOutcome(), tags = healthMetricTags) }
    super.onFailure(e)
  }

  override fun onSuccess() {
    timer?.let { updatesHealthLogger.endTimer(it, Outcome.Ok, tags = healthMetricTags) }
    super.onSuccess()
    // The active reader is looked up again here, so a reader that disconnected during the install
    // is skipped rather than updated.
    update?.let { statusManager.activeReader?.update(it) }
    callback.onSuccess()
  }

  /**
   * Cancels the update.
   *
   * @param callback the callback to execute when cancel is complete
   */
  override fun startCancel(callback: Callback) {
    // Base cancellation runs first. Then the adapter is told to stop the install in progress.
    super.startCancel(callback)
    adapter.cancelInstallUpdate()
  }

  override val cancelableOperationContext: CancelableOperationContext
    get() = transactionRepository.getCancelableOperationContext()
}
